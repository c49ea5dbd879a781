/*
 * Declares suspending network calls for data-table objects: geocoding search, create, fetch, patch
 * and delete, media listing, RFID lookup and bounding-box search. Most operations come in pairs,
 * one addressed by layerId and one by dataTableId, with the same remaining arguments. Create and
 * patch send attributes, PostFileDto photos and files, pages, and geometry as a nullable string.
 */
package ru.gs.layerobjectslib.data.datatableobjects.datasource

import ru.gs.layerobjectslib.data.datatableobjects.dto.AttributeDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.BoundingBoxObjectDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.DataTableMediaDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.DataTableObjectDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.ExtentDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.GeocodingLayerDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.ObjectMediaDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.PageDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.PostFileDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.RFIDSearchDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.UserGeolocationDto
import ru.gs.layerobjectslib.data.datatableobjects.repository.DataTableObjectNotFoundException
import ru.gs.layerobjectslib.data.network.GeometryRequiredException

interface DataTableObjectsRemoteDataSource {

    suspend fun fetchObjectsFromQuery(
        layerId: Long,
        query: String,
        userGeolocation: UserGeolocationDto?
    ): List<GeocodingLayerDto>

    @Throws(GeometryRequiredException::class)
    suspend fun createLayerObject(
        layerId: Long,
        attributes: List<AttributeDto>,
        photos: List<PostFileDto>,
        files: List<PostFileDto>,
        pages: List<PageDto>,
        geometry: String?
    ): Long

    @Throws(GeometryRequiredException::class)
    suspend fun createObject(
        dataTableId: Long,
        attributes: List<AttributeDto>,
        photos: List<PostFileDto>,
        files: List<PostFileDto>,
        pages: List<PageDto>,
        geometry: String?
    ): Long

    /**
     * Reports the outcome as a Boolean rather than by throwing.
     */
    suspend fun deleteObject(dataTableId: Long, objectId: Long): Boolean

    /**
     * Query values are typed Any, so how they are encoded into the request is left to the
     * implementation.
     */
    suspend fun fetchLayerObjects(layerId: Long, query: Map<String, Any>): List<DataTableObjectDto>

    suspend fun fetchObjects(dataTableId: Long, query: Map<String, Any>): List<DataTableObjectDto>

    /**
     * The return type is non-null, so a missing object is reported through
     * DataTableObjectNotFoundException. The local getDataTableObject returns null in that case
     * instead.
     */
    @Throws(DataTableObjectNotFoundException::class)
    suspend fun fetchLayerObject(layerId: Long, objectId: Long): DataTableObjectDto

    @Throws(DataTableObjectNotFoundException::class)
    suspend fun fetchObject(datatableId: Long, objectId: Long): DataTableObjectDto

    suspend fun fetchAllLayerObjectsMedia(layerId: Long): List<DataTableMediaDto>

    suspend fun fetchAllObjectsMedia(datatableId: Long): List<DataTableMediaDto>

    suspend fun fetchLayerObjectMedia(layerId: Long, objectId: Long): ObjectMediaDto

    suspend fun fetchObjectMedia(datatableId: Long, objectId: Long): ObjectMediaDto

    /**
     * objectId is nullable here. Geometry removal has its own flag next to the nullable geometry.
     * removeFiles, removePages and removePhotos carry Long ids of items to drop, while photos,
     * files and pages carry items to send.
     */
    suspend fun patchLayerObject(
        layerId: Long,
        objectId: Long?,
        attributes: List<AttributeDto>,
        photos: List<PostFileDto>,
        files: List<PostFileDto>,
        pages: List<PageDto>,
        geometry: String?,
        isGeometryRemoved: Boolean,
        removeFiles: List<Long>,
        removePages: List<Long>,
        removePhotos: List<Long>
    )

    suspend fun patchObject(
        dataTableId: Long,
        objectId: Long?,
        attributes: List<AttributeDto>,
        photos: List<PostFileDto>,
        files: List<PostFileDto>,
        pages: List<PageDto>,
        geometry: String?,
        isGeometryRemoved: Boolean,
        removeFiles: List<Long>,
        removePages: List<Long>,
        removePhotos: List<Long>
    )
    /**
     * Takes no layer or table id, so the search is not scoped by them.
     */
    suspend fun fetchObjectsByRFIDs(rfidList: List<String>): List<RFIDSearchDto>
    /**
     * Takes several layer ids but only one extent, which applies to all of them.
     */
    suspend fun fetchLayerObjectsInBoundingBox(layersIds: List<Long>, extent: ExtentDto): List<BoundingBoxObjectDto>

}
