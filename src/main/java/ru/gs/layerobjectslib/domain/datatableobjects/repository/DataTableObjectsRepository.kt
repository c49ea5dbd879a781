/*
 * Data-access contract for data table objects: remote fetches, creating, editing and deleting
 * objects, media handling, an offline switch, and access to the sorting, filter and paging
 * helpers. setDataTableId yields the DataTableInfo that ObjectsSorting.setDataTableInfo takes to
 * build its sortable columns.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.repository

import kotlinx.coroutines.flow.StateFlow
import ru.gs.layerobjectslib.domain.datatableobjects.filter.ObjectsFilter
import ru.gs.layerobjectslib.domain.datatableobjects.model.BoundingBoxExtent
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObject
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObjects
import ru.gs.layerobjectslib.domain.datatableobjects.model.LocalFileDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.LocalUrlDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.MediaDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.ObjectMedia
import ru.gs.layerobjectslib.domain.datatableobjects.model.RFIDObjects
import ru.gs.layerobjectslib.domain.datatableobjects.model.UserGeolocation
import ru.gs.layerobjectslib.domain.datatableobjects.paging.ObjectsPaging
import ru.gs.layerobjectslib.domain.datatableobjects.sorting.ObjectsSorting
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo

interface DataTableObjectsRepository {
    /**
     * Reads the offline state; the Boolean overload sets it, and isOfflineFlow exposes it as a
     * StateFlow, so observers get the current value and later changes.
     */
    fun isOffline(): Boolean
    fun isOffline(isActive: Boolean)
    fun isOfflineFlow(): StateFlow<Boolean>
    /**
     * Returns the DataTableInfo of the table that was set, ready to pass to
     * ObjectsSorting.setDataTableInfo.
     */
    fun setDataTableId(dataTableId: Long): DataTableInfo

    suspend fun fetchObjects(dataTableId: Long, query: Map<String, Any>): List<DataTableObject>
    suspend fun fetchObject(dataTableId: Long, objectId: Long): DataTableObject
    /**
     * Overload of the query search that also takes the user's geolocation; the one-argument
     * fetchObjectsFromQuery below takes only the query text.
     */
    suspend fun fetchObjectsFromQuery(
        query: String,
        userGeolocation: UserGeolocation
    ): List<DataTableObjectItem>
    suspend fun fetchObjectMedia(dataTableId: Long, objectId: Long): ObjectMedia
    suspend fun fetchAllObjectsMedia(dataTableId: Long): List<ObjectMedia>

    suspend fun fetchObjectsByRFIDs(rfidList: List<String>): List<RFIDObjects>
    suspend fun downloadAllDataTableObjects()
    suspend fun fetchObjectsFromQuery(query: String): List<DataTableObjectItem>
    suspend fun patchObject(dataTableObjectDetails: DataTableObjectDetails)
    suspend fun postObject(dataTableObjectDetails: DataTableObjectDetails): Long
    suspend fun deleteObject(dataTableObjectDetails: DataTableObjectDetails): Boolean
    suspend fun fetchObjectsOnBoundingBox(
        layerIds: List<Long>,
        extent: BoundingBoxExtent
    ): List<LayerObjects>

    /**
     * These methods, up to createDraft, are not suspending, unlike the fetch, post, patch and
     * delete calls, so they can be called outside a coroutine.
     */
    fun changeObjectField(dataTableObjectDetails: DataTableObjectDetails, fieldName: String, newValue: String?)
    suspend fun getDataTableObjectDetails(objectId: Long, isDraft: Boolean): DataTableObjectDetails
    fun getChangedDataTableObjectList(): List<DataTableObjectDetails>
    fun deleteLocalChanges(dataTableObjectDetails: DataTableObjectDetails)

    fun addUrl(dataTableObjectDetails: DataTableObjectDetails, localUrl: LocalUrlDescription)
    fun addFile(dataTableObjectDetails: DataTableObjectDetails, localFile: LocalFileDescription)
    fun removeMedia(dataTableObjectDetails: DataTableObjectDetails, mediaDescription: MediaDescription)
    fun createDraft(): DataTableObjectItem

    /**
     * The sorting and paging helpers keep mutable state between calls: the selected sort key and
     * order, and the current page.
     */
    fun getSorting(): ObjectsSorting
    fun getFilter(): ObjectsFilter
    fun getPaging(): ObjectsPaging
}
