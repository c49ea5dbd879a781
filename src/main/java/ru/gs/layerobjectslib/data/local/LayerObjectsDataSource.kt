/*
 * Declares the local storage contract for layers, layer groups, layer objects, field and geometry
 * edits, and object media. Lookups take a layer id and usually an object id. Every read is a
 * suspend function; every write and removal is an ordinary non-suspending function.
 */
package ru.gs.layerobjectslib.data.local

import kotlin.coroutines.cancellation.CancellationException
import ru.gs.layerobjectslib.controllers.LayerNotFoundException
import ru.gs.layerobjectslib.models.LayerInfo
import ru.gs.layerobjectslib.models.LayerInfoLite
import ru.gs.layerobjectslib.models.LayerObject
import ru.gs.layerobjectslib.models.LayerObjectItem
import ru.gs.layerobjectslib.models.LayerObjectsMedia
import ru.gs.layerobjectslib.models.LayersGroup
import ru.gs.layerobjectslib.models.LocalChanges
import ru.gs.layerobjectslib.models.LocalFile
import ru.gs.layerobjectslib.models.ObjectFile
import ru.gs.layerobjectslib.models.Position
import ru.gs.layerobjectslib.models.SelectedLayer
import ru.gs.layerobjectslib.models.UrlDescription

interface LayerObjectsDataSource {
    fun insertLayerInfo(layerInfo: LayerInfo)
    fun removeLayerInfo(identifier: Long)
    fun insertLayerGroups(groups: List<LayersGroup>)

    @Throws(CancellationException::class)
    suspend fun getLayerInfoLiteList() : List<LayerInfoLite>
    @Throws(CancellationException::class, LayerNotFoundException::class)
    suspend fun getLayerInfo(layerId: Long): LayerInfo?
    @Throws(CancellationException::class, LayerNotFoundException::class)
    suspend fun getLayerInfo(layerIds: List<Long>): List<LayerInfo>
    /**
     * Selection is read back here with suspend calls, while saveEnabledState below writes it
     * without suspending.
     */
    @Throws(CancellationException::class)
    suspend fun getMainSelectedLayer(): SelectedLayer?
    @Throws(CancellationException::class)
    suspend fun getSelectedLayers(): List<SelectedLayer>
    fun saveEnabledState(layerId: Long, groupId: Long, isSingleSelected: Boolean, enable: Boolean)

    /**
     * When isDrafts is omitted it is false.
     */
    suspend fun getLayerObjects(layerInfo: LayerInfo, isDrafts: Boolean = false): List<LayerObjectItem>
    suspend fun getLayerObject(objectId: Long, layerInfo: LayerInfo): LayerObjectItem?
    fun insertLayerObject(layerObjects: List<LayerObject>, layerInfo: LayerInfo)
    /**
     * This overload takes no layer argument, unlike the list overload, which takes LayerObject
     * values with a separate LayerInfo.
     */
    fun insertLayerObject(layerObject: LayerObjectItem)
    fun removeLayerObjects(layerId: Long)
    fun removeLayerObject(objectId: Long, layerId: Long)

    /**
     * Argument order varies between similar methods: here layerId comes last, but updateGeometry
     * and removeFieldValue take it first. Because every id is a Long, a swapped order still
     * compiles.
     */
    fun updateFieldValue(objectId: Long, fieldName: String, newValue: String, modified: Boolean, layerId: Long)
    fun updateGeometry(layerId: Long, objectId: Long, position: Position, geometryType: String, isGeometryRemoved: Boolean)

    suspend fun getLocalChanges(objectId: Long, layerId: Long): LocalChanges
    /**
     * Returned as a Set, so each changed object id appears at most once.
     */
    suspend fun getChangedObjectsId(layerId: Long): Set<Long>
    fun revertLocalChanges(objectId: Long, layerId: Long)

    /**
     * The media lists and the layer id are passed together, with layerId last, as in the other
     * media methods.
     */
    fun insertLayerObjectMedia(objectId: Long, objectFiles: List<ObjectFile>, objectPages: List<UrlDescription>, layerId: Long)
    suspend fun getLayerObjectMedia(objectId: Long, layerId: Long): LayerObjectsMedia?
    fun saveFilePath(localFile: LocalFile, objectId: Long, layerId: Long)
    fun saveUrl(url: UrlDescription, objectId: Long, layerId: Long)
    /**
     * Media can be removed by numeric id through this method, removeObjectMediaUrl, removeUrl and
     * removeFile, or by path or url string through removeLocalFile and removeLocalUrl.
     */
    fun removeObjectMediaFile(fileId: Long, objectId: Long, layerId: Long)
    fun removeObjectMediaUrl(urlId: Long, objectId: Long, layerId: Long)
    fun removeLocalFile(path: String, objectId: Long, layerId: Long)
    fun removeLocalUrl(url: String, objectId: Long, layerId: Long)
    fun removeUrl(urlId: Long, objectId: Long, layerId: Long)
    fun removeFile(fileId: Long, objectId: Long, layerId: Long)
    /**
     * Takes layerId first, the reverse of updateFieldValue.
     */
    fun removeFieldValue(layerId: Long, objectId: Long, fieldName: String)
}
