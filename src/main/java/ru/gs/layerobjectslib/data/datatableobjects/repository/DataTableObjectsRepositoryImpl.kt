/*
 * Serves one data table's objects to the rest of the library by mixing server requests, a local
 * database cache and a stored set of unsaved edits. Methods pick the server endpoint from the
 * server version reported by the global configuration. Mapped objects are always interpreted with
 * the dataTableInfo chosen in setDataTableId, so that call must come first. Edits made through
 * changeObjectField, addFile, addUrl and removeMedia change the in-memory LocalChanges and the
 * database together. postObject or patchObject later sends those edits and clears them. An offline
 * flag combined with the network check decides whether details and pages come from the cache or
 * the server.
 */
package ru.gs.layerobjectslib.data.datatableobjects.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gs.layerobjectslib.data.datatableobjects.datasource.DataTableObjectsLocalDataSource
import ru.gs.layerobjectslib.data.datatableobjects.datasource.DataTableObjectsRemoteDataSource
import ru.gs.layerobjectslib.data.datatableobjects.mapToAttributeListDto
import ru.gs.layerobjectslib.data.datatableobjects.mapToDataTableObject
import ru.gs.layerobjectslib.data.datatableobjects.mapToDataTableObjectEntity
import ru.gs.layerobjectslib.data.datatableobjects.mapToDataTableObjectEntityList
import ru.gs.layerobjectslib.data.datatableobjects.mapToDataTableObjectItem
import ru.gs.layerobjectslib.data.datatableobjects.mapToDataTableObjectItemList
import ru.gs.layerobjectslib.data.datatableobjects.mapToDataTableObjectLocalMediaEntity
import ru.gs.layerobjectslib.data.datatableobjects.mapToDomain
import ru.gs.layerobjectslib.data.datatableobjects.mapToDomainDataTableObjectList
import ru.gs.layerobjectslib.data.datatableobjects.mapToDomainDataTableObjectListFromEntity
import ru.gs.layerobjectslib.data.datatableobjects.mapToDto
import ru.gs.layerobjectslib.data.datatableobjects.mapToFieldValue
import ru.gs.layerobjectslib.data.datatableobjects.mapToFilesDto
import ru.gs.layerobjectslib.data.datatableobjects.mapToLayerObjects
import ru.gs.layerobjectslib.data.datatableobjects.mapToLocalFileDescription
import ru.gs.layerobjectslib.data.datatableobjects.mapToLocalUrlDescription
import ru.gs.layerobjectslib.data.datatableobjects.mapToObjectMediaEntityList
import ru.gs.layerobjectslib.data.datatableobjects.mapToObjectMediaFromEntity
import ru.gs.layerobjectslib.data.datatableobjects.mapToPagesDto
import ru.gs.layerobjectslib.data.datatableobjects.mapToPhotosDto
import ru.gs.layerobjectslib.data.datatableobjects.mapToRFIDLayerObjects
import ru.gs.layerobjectslib.data.datatableobjects.entity.LocalFieldValueEntity
import ru.gs.layerobjectslib.data.network.GlobalLibConfiguration
import ru.gs.layerobjectslib.domain.NetworkConnectionUtils
import ru.gs.layerobjectslib.domain.datatableobjects.filter.ObjectsFilter
import ru.gs.layerobjectslib.domain.datatableobjects.filter.ObjectsFilterImpl
import ru.gs.layerobjectslib.domain.datatableobjects.model.BoundingBoxExtent
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObject
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectImpl
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem
import ru.gs.layerobjectslib.domain.datatableobjects.model.FieldValueImpl
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObjectImpl
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObjects
import ru.gs.layerobjectslib.domain.datatableobjects.model.LocalChanges
import ru.gs.layerobjectslib.domain.datatableobjects.model.LocalFileDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.LocalUrlDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.MediaDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.MediaType
import ru.gs.layerobjectslib.domain.datatableobjects.model.ObjectMedia
import ru.gs.layerobjectslib.domain.datatableobjects.model.RFIDObjects
import ru.gs.layerobjectslib.domain.datatableobjects.model.ServerFileDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.ServerUrlDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.UserGeolocation
import ru.gs.layerobjectslib.domain.datatableobjects.paging.ObjectsPaging
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository
import ru.gs.layerobjectslib.domain.datatableobjects.sorting.ObjectsSorting
import ru.gs.layerobjectslib.domain.datatableobjects.sorting.ObjectsSortingImpl
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository
import ru.gs.layerobjectslib.models.Geometry

/**
 * Takes the table metadata repository, a remote and a local data source for objects, and a network
 * checker. It holds no data of its own beyond the current table info, the offline flag and the
 * sorting, filter and paging helpers.
 */
class DataTableObjectsRepositoryImpl(
    private val dataTableRepository: DataTableRepository,
    private val dataTableObjectsRemoteDataSource: DataTableObjectsRemoteDataSource,
    private val dataTableObjectsLocalDataSource: DataTableObjectsLocalDataSource,
    private val networkUtils: NetworkConnectionUtils
) : DataTableObjectsRepository {

    /**
     * Set only by setDataTableId. Almost every method reads it, and reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dataTableInfo: DataTableInfo
    /**
     * Manual offline switch, exposed read-only through isOfflineFlow. isOffline() ORs it with the
     * live network check, so a true value forces cache use even with a connection.
     */
    private val offlineFlow = MutableStateFlow(false)

    private val sorting: ObjectsSorting = ObjectsSortingImpl()
    private val filter: ObjectsFilter = ObjectsFilterImpl()
    /**
     * Paging is an inner class so it can read the current table info, filter, sorting and offline
     * state. Each server page request asks for 25 objects.
     */
    private val paging: ObjectsPaging = ObjectsPagingImpl(25)

    override fun getSorting(): ObjectsSorting = sorting

    override fun getFilter(): ObjectsFilter = filter

    override fun getPaging(): ObjectsPaging = paging

    override fun isOfflineFlow(): StateFlow<Boolean> = offlineFlow

    /**
     * Order matters: the table info is loaded first, then handed to filter and sorting, so their
     * generated queries match the newly selected table before any page is loaded.
     */
    override fun setDataTableId(dataTableId: Long): DataTableInfo {
        dataTableInfo = dataTableRepository.getDataTableInfo(dataTableId)
        filter.setDataTableInfo(dataTableInfo)
        sorting.setDataTableInfo(dataTableInfo)
        return dataTableInfo
    }

    override suspend fun fetchObjects(dataTableId: Long, query: Map<String, Any>)
    : List<DataTableObject> {
        // Servers that fail the isSameOrAbove check get the older layer-objects endpoint. Newer
        // ones get the data-table endpoint. Both results go through the same mapper.
        val listDto =  if (!GlobalLibConfiguration.serverInfoProvider.mapSurferVersion.isSameOrAbove("3.41.0")) {
            dataTableObjectsRemoteDataSource.fetchLayerObjects(dataTableId, query)
        } else {
            dataTableObjectsRemoteDataSource.fetchObjects(dataTableId, query)
        }

        // The DTOs are mapped with the current dataTableInfo, not with info looked up for the
        // dataTableId argument.
        return listDto.mapToDomainDataTableObjectList(dataTableInfo)
    }

    override suspend fun fetchObjectsByRFIDs(rfidList: List<String>)
    : List<RFIDObjects> {
        // Needs no table info: the RFID lookup goes straight to the server and its results are
        // mapped without the current table.
        return dataTableObjectsRemoteDataSource.fetchObjectsByRFIDs(rfidList).mapToRFIDLayerObjects()
    }

    override suspend fun fetchObject(dataTableId: Long, objectId: Long): DataTableObject {
        // Same version split as fetchObjects, applied to a single object.
        val objectDto = if (!GlobalLibConfiguration.serverInfoProvider.mapSurferVersion.isSameOrAbove("3.41.0")) {
            dataTableObjectsRemoteDataSource.fetchLayerObject(
                dataTableId,
                objectId
            )
        }
        else {
            dataTableObjectsRemoteDataSource.fetchObject(
            dataTableId,
            objectId
        )
        }

        return objectDto.mapToDataTableObject(dataTableInfo)
    }

    /**
     * Загружает все объекты нужной таблицы и их медиа данные с сервера в кэш.
     *
     * После того как данные с сервера будут загружены, происходит синхронизация с локальной базой путем:
     *       1.удаления всех существующих записей таблицы
     *       2.сохранения загруженных данных в базу
     *
     * Затем загружаются и сохраняются медиа данные объектов, после чего включается офлайн режим.
     * */
    override suspend fun downloadAllDataTableObjects(){
        val dataTableId = dataTableInfo.id
        // An empty query map sends no paging, filter or sorting parameters.
        val dataTableObjectsEntity = fetchObjects(dataTableId, mapOf())
            .mapToDataTableObjectEntityList(dataTableId)
        // The old rows are deleted only after the fetch above has returned. If the request throws,
        // the existing cache is left as it was.
        dataTableObjectsLocalDataSource.deleteAllDataTableObjects(dataTableId)
        dataTableObjectsLocalDataSource.insertObjects(dataTableObjectsEntity)

        // Media is requested after the objects are stored. If this request throws, the new objects
        // stay cached but offline mode is not switched on.
        val allMedia = fetchAllObjectsMedia(dataTableId)

        allMedia.forEach{
            dataTableObjectsLocalDataSource.insertMedia(it.mapToObjectMediaEntityList(dataTableId))
        }

        // The offline flag is set only once objects and media are both stored, so a partial
        // download never forces cache-only reads.
        isOffline(true)
    }

    /**
     * Получить объекты в расширении
     * @param layerIds - ids слоев
     * @param extent - габариты bounding box
     * */
    override suspend fun fetchObjectsOnBoundingBox(layerIds: List<Long>, extent: BoundingBoxExtent)
    : List<LayerObjects> = dataTableObjectsRemoteDataSource
        .fetchLayerObjectsInBoundingBox(layerIds, extent.mapToDto())
        .map {
            // Each returned layer's info is looked up by its layerId. The cast throws
            // ClassCastException if that info is not a LayerInfo.
            it.mapToLayerObjects(dataTableRepository.getDataTableInfo(it.layerId) as LayerInfo)
        }

    override suspend fun fetchObjectsFromQuery(
        query: String,
        userGeolocation: UserGeolocation
    ): List<DataTableObjectItem> {

        // Only the first layer in the response is used. An empty response yields null, and the
        // method returns an empty list.
        val geocodingLayer = dataTableObjectsRemoteDataSource
            .fetchObjectsFromQuery(
                dataTableInfo.id,
                query,
                userGeolocation?.mapToDto()
            ).firstOrNull()
        return geocodingLayer?.mapToDataTableObjectItem() ?: emptyList()
    }

    override suspend fun fetchObjectsFromQuery(query: String): List<DataTableObjectItem> {
        // The search term is sent lowercased.
        val queryMap: Map<String, Any> = mapOf(
            "titleSearch" to query.lowercase()
        )
        // Passes an empty list where loadPage passes the locally changed objects.
        return fetchObjects(dataTableInfo.id, queryMap).mapToDataTableObjectItemList(
            dataTableInfo,
            emptyList()
        )
    }

    override suspend fun fetchAllObjectsMedia(dataTableId: Long): List<ObjectMedia> {
        // Same version split as fetchObjects, for the media of every object in the table at once.
        val mediaResponseList =  if (!GlobalLibConfiguration.serverInfoProvider.mapSurferVersion.isSameOrAbove("3.41.0")) {
            dataTableObjectsRemoteDataSource.fetchAllLayerObjectsMedia(
            dataTableId)
        } else {
            dataTableObjectsRemoteDataSource.fetchAllObjectsMedia(
                dataTableId)
        }

        return mediaResponseList.map { it.mapToDomain() }
    }

    override suspend fun fetchObjectMedia(dataTableId: Long, objectId: Long): ObjectMedia {
        // Same version split for one object's media. The older call takes the table id under the
        // layerId name.
        val mediaReponse = if (!GlobalLibConfiguration.serverInfoProvider.mapSurferVersion.isSameOrAbove("3.41.0")) {
            dataTableObjectsRemoteDataSource.fetchLayerObjectMedia(
                layerId = dataTableId,
                objectId = objectId
            )
        } else {
             dataTableObjectsRemoteDataSource.fetchObjectMedia(
                datatableId = dataTableId,
                objectId = objectId
            )
        }

        // The object id is passed to the mapper because this response is for a single object.
        return mediaReponse.mapToDomain(objectId)
    }

    /**
     * Builds the unsent edits for one object from the database. Changed fields and added media are
     * keyed by table, object and draft flag. Removed media is keyed only by table and object.
     * Nothing is sent to the server.
     */
    private fun getLocalChanges(dataTableObject: DataTableObject): LocalChanges{
        val objectId = dataTableObject.id
        val isDraft = dataTableObject.isDraft
        val changedFields = dataTableObjectsLocalDataSource.getChangedFields(
            dataTableId = dataTableInfo.id,
            objectId = objectId,
            isDraft = isDraft
        ).map { it.mapToFieldValue() }

        val addedMedia = dataTableObjectsLocalDataSource.getLocalMedia(
            dataTableInfo.id,
            objectId,
            isDraft
        )

        val removedMedia = dataTableObjectsLocalDataSource.getRemovedMedia(
            dataTableId = dataTableInfo.id,
            objectId = objectId
        ).mapToObjectMediaFromEntity()

        // A null removed-media result gives empty id lists instead of failing.
        val removedUrlsIds = removedMedia?.urls?.map { it.id } ?: emptyList()
        val removedFilesIds = removedMedia?.files?.map { it.id } ?: emptyList()

        val localChanges = LocalChanges(dataTableObject)
        localChanges.addChangedFields(changedFields)
        localChanges.removedUrls.addAll(removedUrlsIds)
        localChanges.removedFiles.addAll(removedFilesIds)
        // The same added-media rows are split twice, once into file descriptions and once into URL
        // descriptions.
        localChanges.addedFiles.addAll(addedMedia.mapToLocalFileDescription())
        localChanges.addedUrls.addAll(addedMedia.mapToLocalUrlDescription())

        return localChanges
    }

    /**
     * Метод, который возвращает все данные об объекте.
     *
     * - Если объект является черновиком (isDraft = true) или включен офлайн режим, то все данные берутся из базы,
     *   и если объекта с таким id в базе нет, то будет выброшено исключение
     *
     * - Иначе объект и его медиа данные загружаются с сервера и сохраняются в базу,
     *   а локальные изменения объекта берутся из базы
     *
     * Затем данные группируются и преобразуются в сущность с описанием деталей объекта
     *
     * @param objectId id объекта, данные о котором нужно получить
     * @param isDraft говорит нам от том черновой это объект или нет (true/false)
     *
     * @throws DataTableObjectNotFoundException - что значит что данного черновика (или в принципе объекта) нету в базе
     * */
    override suspend fun getDataTableObjectDetails(objectId: Long, isDraft: Boolean)
    : DataTableObjectDetails{
        val dataTableId = dataTableInfo.id

        if (isDraft || isOffline()){
            return getDataTableObjectDetailsFromCache(
                dataTableId = dataTableId,
                objectId = objectId,
                isDraft = isDraft)
        }

        val dataTableObject = fetchObject(dataTableId, objectId)
        // Local edits are read from the database and attached to the freshly fetched server
        // object. A server refresh therefore does not discard unsent changes.
        val localChanges = getLocalChanges(dataTableObject)

        val dataTableObjecEntity = dataTableObject.mapToDataTableObjectEntity(dataTableId)
        // Caching the fetched object is what lets later offline calls and
        // getChangedDataTableObjectList rebuild it through getDataTableObjectDetailsFromCache.
        dataTableObjectsLocalDataSource.insertObject(dataTableObjecEntity)
        
        val objectMedia = fetchObjectMedia(dataTableId, objectId)
        // Media is fetched and cached after the object. It is not folded into the local changes;
        // it is returned as the server's files and URLs.
        dataTableObjectsLocalDataSource.insertMedia(objectMedia.mapToObjectMediaEntityList(dataTableId))

        return DataTableObjectDetails(
            dataTableObject = dataTableObject,
            dataTableInfo = dataTableInfo,
            localChanges = localChanges,
            files = objectMedia.files,
            urls = objectMedia.urls,
            lastSavedTimestamp = dataTableObjecEntity.timestamp
        )
    }

    /**
     * Runs synchronously against the local source. Each object that has local changes is rebuilt
     * from the cache. A changed entry whose object row is missing makes the whole call throw
     * DataTableObjectNotFoundException.
     */
    override fun getChangedDataTableObjectList(): List<DataTableObjectDetails> {
        return dataTableObjectsLocalDataSource
            .getChangedObjects(dataTableId = dataTableInfo.id)
            .map {
                getDataTableObjectDetailsFromCache(dataTableInfo.id, it.objectId, it.isDraft)
            }
    }

    override fun deleteLocalChanges(dataTableObjectDetails: DataTableObjectDetails){
        // The in-memory details are reset before the database rows are removed, so the caller's
        // object reflects the cleared state even though it is not reloaded.
        dataTableObjectDetails.turnToDefault()

        dataTableObjectsLocalDataSource.deleteLocalChanges(
            dataTableId = dataTableObjectDetails.dataTableInfo.id,
            objectId = dataTableObjectDetails.id,
            isDraft = dataTableObjectDetails.isDraft
        )
    }

    /**
     * Server-side media is only marked for removal, both in the database and in the removal id
     * lists, until patchObject sends it. Local media was never uploaded, so it is removed from the
     * added lists and deleted outright. The object's draft flag is part of every database key.
     */
    override fun removeMedia(dataTableObjectDetails: DataTableObjectDetails, mediaDescription: MediaDescription){
        val dataTableId = dataTableObjectDetails.dataTableInfo.id
        val objectId = dataTableObjectDetails.id
        val isDraft = dataTableObjectDetails.isDraft

        when (mediaDescription) {
            is ServerFileDescription -> {
                // Server files and server URLs share one database flag update by media id. They
                // differ only in which in-memory removal list gets the id.
                dataTableObjectDetails.localChanges.removedFiles.add(mediaDescription.id)

                dataTableObjectsLocalDataSource.updateMediaRemoveFlag(
                    dataTableId,
                    objectId,
                    isDraft = isDraft,
                    mediaId = mediaDescription.id
                )
            }
            is ServerUrlDescription -> {
                dataTableObjectDetails.localChanges.removedUrls.add(mediaDescription.id)

                dataTableObjectsLocalDataSource.updateMediaRemoveFlag(
                    dataTableId,
                    objectId,
                    isDraft = isDraft,
                    mediaId = mediaDescription.id
                )
            }
            is LocalFileDescription -> {
                // Removal is by equality with the given description. The database row is matched
                // by its url value.
                dataTableObjectDetails.localChanges.addedFiles.remove(mediaDescription)

                dataTableObjectsLocalDataSource.deleteLocalMedia(
                    dataTableId = dataTableId,
                    objectId = objectId,
                    isDraft = isDraft,
                    urlOrPath = mediaDescription.url
                )
            }
            is LocalUrlDescription -> {
                dataTableObjectDetails.localChanges.addedUrls.remove(mediaDescription)

                dataTableObjectsLocalDataSource.deleteLocalMedia(
                    dataTableId = dataTableId,
                    objectId = objectId,
                    isDraft = isDraft,
                    urlOrPath = mediaDescription.url
                )
            }
        }
    }

    /**
     * Recorded in memory and persisted at once. A later cache rebuild through getLocalChanges
     * therefore returns the same added file.
     */
    override fun addFile(dataTableObjectDetails: DataTableObjectDetails, localFile: LocalFileDescription) {
        dataTableObjectDetails.localChanges.addedFiles.add(localFile)

        dataTableObjectsLocalDataSource.insertLocalMedia(
            localFile.mapToDataTableObjectLocalMediaEntity(
                dataTableObjectDetails.dataTableInfo.id,
                dataTableObjectDetails.id,
                dataTableObjectDetails.isDraft
            )
        )
    }

    /**
     * Same as addFile, for a link. Both go into the local media store, and getLocalChanges later
     * splits them apart again.
     */
    override fun addUrl(dataTableObjectDetails: DataTableObjectDetails, localUrl: LocalUrlDescription) {
        dataTableObjectDetails.localChanges.addedUrls.add(localUrl)

        dataTableObjectsLocalDataSource.insertLocalMedia(
            localUrl.mapToDataTableObjectLocalMediaEntity(
                dataTableObjectDetails.dataTableInfo.id,
                dataTableObjectDetails.id,
                dataTableObjectDetails.isDraft
            )
        )
    }

    override fun changeObjectField(
        dataTableObjectDetails: DataTableObjectDetails,
        fieldName: String,
        newValue: String?
    ) {
        val dataTableObject = dataTableObjectDetails.dataTableObject
        val dataTableId = dataTableObjectDetails.dataTableInfo.id
        val objectId = dataTableObject.id
        val isDraft = dataTableObjectDetails.isDraft

        // The database mirrors whatever changeField decided. When it returns true, the new value
        // (possibly null) is stored as an override. Otherwise any stored override for that field
        // is deleted.
        if(dataTableObjectDetails.changeField(fieldName, newValue)){
            dataTableObjectsLocalDataSource.insertLocalFieldValue(
                LocalFieldValueEntity(
                    dataTableId = dataTableId,
                    objectId = objectId,
                    isDraft = isDraft,
                    keyName = fieldName,
                    value = newValue
                )
            )
        } else {
            dataTableObjectsLocalDataSource.deleteLocalFieldValue(
                dataTableId = dataTableId,
                objectId = objectId,
                isDraft = isDraft,
                keyName = fieldName
            )
        }
    }

    override fun createDraft(): DataTableObjectItem {
        val dataTableInfo = this.dataTableInfo
        // The new id is one more than the last primary key the local source reports. For example,
        // 41 gives a draft whose id field holds "42".
        val lastObjectPrimaryKey = dataTableObjectsLocalDataSource.getLastDataTableObjectPrimaryKey() + 1

        // добавляем все поля с именами, заполняем только поле id
        val fieldValues = dataTableInfo.attributes.map{
            // Only the table's id field gets a value. Every other attribute starts as null.
            if (it.keyName == dataTableInfo.idFieldName)
                FieldValueImpl(it.keyName, lastObjectPrimaryKey.toString())
            else
                FieldValueImpl(it.keyName, null)
        }.toMutableList()

        // если у нас слой, то добавляем поле геометрии, если его еще нет
        if (dataTableInfo is LayerInfo){
            val geometryField = dataTableInfo.geometryField
            // The geometry field is added only if the attributes list lacks it, so it is never
            // duplicated.
            if (fieldValues.none { it.keyName == geometryField })
                fieldValues.add(FieldValueImpl(geometryField, null))
        }

        // создаем пустой объект чтоб его сохранить в базу
        val draft = if (dataTableInfo is LayerInfo){
            LayerObjectImpl(
                fieldValues,
                dataTableInfo.idFieldName,
                dataTableInfo.geometryField,
                null,
                true
            )
        }
        else
            DataTableObjectImpl(
                fieldValues,
                dataTableInfo.idFieldName,
                true
            )

        // Storing the draft right away is what lets getDataTableObjectDetails(id, true) load it
        // from the cache. Without this row that call would throw DataTableObjectNotFoundException.
        dataTableObjectsLocalDataSource.insertObject(
            draft.mapToDataTableObjectEntity(
                dataTableId = dataTableInfo.id
            )
        )

        // превращаем его в элемент списка и возвращаем
        return draft.mapToDataTableObjectItem(this.dataTableInfo, false)
    }

    /**
     * The local copy is deleted first in every case. Only non-drafts reach the server, and the
     * server's answer becomes the result. A server failure or throw happens after the local row is
     * already gone.
     */
    override suspend fun deleteObject(dataTableObjectDetails: DataTableObjectDetails): Boolean {
        val dataTableId = dataTableObjectDetails.dataTableInfo.id
        val objectId = dataTableObjectDetails.dataTableObject.id

        // очищаем данные в базе
        dataTableObjectsLocalDataSource.deleteObject(
            dataTableId = dataTableId,
            objectId = objectId,
            dataTableObjectDetails.isDraft
        )

        // проверяем является ли он черновиком
        if (dataTableObjectDetails.isDraft)
            // черновик, то можно возвращать положительный ответ
            return true
        else // не является - тогда нужно отправить запрос на удаление данных на сервер
            return dataTableObjectsRemoteDataSource.deleteObject(dataTableId, objectId)
    }

    /**
     * Creates a new object on the server from local changes only. Added files are split by type:
     * for example, two photos and one PDF give a photos list of two and a files list of one.
     * Changed attributes are sent without geometry, and the changed geometry is parsed separately.
     */
    override suspend fun postObject(dataTableObjectDetails: DataTableObjectDetails)
    : Long {
        val localChanges = dataTableObjectDetails.localChanges

        val dataTableObject = dataTableObjectDetails.dataTableObject
        val dataTableId = dataTableObjectDetails.dataTableInfo.id
        val objectId = dataTableObject.id

        val photosDto = localChanges.addedFiles.filter {
            it.type == MediaType.PHOTO
        }.mapToPhotosDto()
        val filesDto = localChanges.addedFiles.filter {
            it.type != MediaType.PHOTO
        }.mapToFilesDto()
        val urlsDto = localChanges.addedUrls.mapToPagesDto()
        val attributeListDto = localChanges
            .changedFieldsWithoutGeometry
            .mapToAttributeListDto(dataTableObjectDetails.dataTableInfo)
        val geometryDto = Geometry.parse(localChanges.changedGeometry)

        val createdObjectId = dataTableObjectsRemoteDataSource.createObject(
            dataTableId = dataTableId,
            attributes = attributeListDto,
            photos = photosDto,
            files = filesDto,
            pages = urlsDto,
            geometry = geometryDto
        )

        // Cleanup runs only after createObject returns. If the request throws, the local changes
        // and the draft stay in the database and can be sent again.
        deleteLocalChanges(dataTableObjectDetails)

        // удаляем черновик обязательно!
        dataTableObjectsLocalDataSource.deleteObject(dataTableId, objectId, isDraft = true)

        return createdObjectId
    }

    /**
     * Sends additions, removals and field changes for an existing object in one request. Removed
     * photos are computed from the details themselves, while removed files and URLs come from the
     * id lists filled by removeMedia.
     */
    override suspend fun patchObject(dataTableObjectDetails: DataTableObjectDetails){
        val localChanges = dataTableObjectDetails.localChanges

        val dataTableObject = dataTableObjectDetails.dataTableObject
        val dataTableId = dataTableObjectDetails.dataTableInfo.id
        val objectId = dataTableObject.id

        val photosDto = localChanges.addedFiles.filter {
            it.type == MediaType.PHOTO
        }.mapToPhotosDto()
        val filesDto = localChanges.addedFiles.filter {
            it.type != MediaType.PHOTO
        }.mapToFilesDto()
        val urlsDto = localChanges.addedUrls.mapToPagesDto()
        val attributeListDto = localChanges
            .changedFieldsWithoutGeometry
            .mapToAttributeListDto(dataTableObjectDetails.dataTableInfo)
        val geometryDto = Geometry.parse(localChanges.changedGeometry)
        val isGeometryRemoved = localChanges.isGeometryRemoved
        val removedFilesDto = localChanges.removedFiles
        val removedUrlsDto = localChanges.removedUrls
        val removedPhotosDto = localChanges.removedPhotosFor(dataTableObjectDetails)

        dataTableObjectsRemoteDataSource.patchObject(
            dataTableId = dataTableId,
            objectId = objectId,
            attributes = attributeListDto,
            photos = photosDto,
            files = filesDto,
            pages = urlsDto,
            geometry = geometryDto,
            isGeometryRemoved = isGeometryRemoved,
            removeFiles = removedFilesDto,
            removePages = removedUrlsDto,
            removePhotos = removedPhotosDto
        )

        // после отправки чистим данные о локальных изменениях и кэш объекта
        deleteLocalChanges(dataTableObjectDetails)

        // The cached non-draft copy is dropped as well. Until the object is fetched again, offline
        // lookups of it throw DataTableObjectNotFoundException.
        dataTableObjectsLocalDataSource.deleteObject(dataTableId, objectId, isDraft = false)
    }

    /**
     * Rebuilds details purely from the database. A missing object row throws
     * DataTableObjectNotFoundException. Missing media gives empty file and URL lists. The
     * timestamp comes from the stored row.
     */
    private fun getDataTableObjectDetailsFromCache(
        dataTableId: Long,
        objectId: Long,
        isDraft: Boolean
    ): DataTableObjectDetails{
        return dataTableObjectsLocalDataSource.getDataTableObject(
            dataTableId,
            objectId,
            isDraft
        )?.let {
            val objectMedia = dataTableObjectsLocalDataSource
                .getObjectMedia(
                    dataTableId,
                    objectId,
                    isDraft
                ).mapToObjectMediaFromEntity()
            val dataTableObject = it.mapToDataTableObject(dataTableInfo)
            val localChanges = getLocalChanges(dataTableObject)

            DataTableObjectDetails(
                dataTableObject = dataTableObject,
                dataTableInfo = dataTableInfo,
                localChanges = localChanges,
                files = objectMedia?.files ?: listOf(),
                urls = objectMedia?.urls ?: listOf(),
                lastSavedTimestamp = it.timestamp
            )
        } ?: throw DataTableObjectNotFoundException()
    }

    override fun isOffline(): Boolean {
        // True when there is no network or the manual flag is set. For example, with the network
        // up and the flag true, the result is still true.
        return !networkUtils.hasNetworkConnection() || offlineFlow.value
    }

    /**
     * Sets only the manual flag. Observers of isOfflineFlow see the change, but the network check
     * is unaffected.
     */
    override fun isOffline(isActive: Boolean) {
        offlineFlow.value = isActive
    }

    inner class ObjectsPagingImpl(private val limit: Int) : ObjectsPaging {
        /**
         * Starts at 0, so the first loadNextPage call loads page 1. Page 1 is the page that gets
         * drafts prepended and, offline, the cached objects.
         */
        override var currentPage = 0
            set(value) {
                println("current page changed $value")
                field = value
            }

        override suspend fun loadPreviousPage(): List<DataTableObjectItem> {
            // At page 0 this returns an empty list without moving. From page 1 it moves to 0 and
            // loads page 0.
            if (currentPage < 1) return listOf()
            currentPage--
            return loadPage(currentPage)
        }

        override suspend fun loadNextPage(): List<DataTableObjectItem> {
            currentPage++
            return loadPage(currentPage)
        }

        override suspend fun loadPage(page: Int): List<DataTableObjectItem> {
            val dataTableId = dataTableInfo.id
            // Read before the page is built and passed to the item mapper together with the
            // objects.
            val changedObjects = dataTableObjectsLocalDataSource.getChangedObjects(dataTableId)

            val queryForRequest = filter.getQueryForRequest()
            val sortingQueryForRequest = sorting.getQueryForRequest()
            val isASC = sorting.isASC()
            // Once this branch sets the flag, isOffline() stays true even after the network
            // returns. The else branch only runs when the flag is already false, so it never
            // clears it; only an outside isOffline(false) call does. The offline path ignores
            // filter and sorting: page 1 returns all cached non-draft objects and later pages are
            // empty.
            val fetchObjects : List<DataTableObject> = if (isOffline()){
                isOffline(true)
                if (page == 1)
                    dataTableObjectsLocalDataSource
                        .getDataTableObjects(dataTableId, false)
                        .mapToDomainDataTableObjectListFromEntity(dataTableInfo)
                else
                    listOf()
            } else {
                isOffline(false)
                // For example, page 2 with ascending order sends asc=true, pageNumber=2 and
                // limit=25. cql_filter and orderBy are added only when the filter and sorting
                // produce non-null queries.
                var queryMap =  mutableMapOf<String, Any>(
                    "asc" to isASC,
                    "pageNumber" to page,
                    "limit" to limit
                )
                queryForRequest?.let{
                    queryMap["cql_filter"] = queryForRequest
                }
                sortingQueryForRequest?.let {
                    queryMap["orderBy"] = sortingQueryForRequest
                }

                fetchObjects(dataTableId, queryMap)
            }

            // если загружаем первую страницу, то в ее начало нужно добавить черновики
            if (page == 1){
                val list = ArrayList<DataTableObject>()

                // черновики надо добавить в самое начало выдачи
                list.addAll(
                dataTableObjectsLocalDataSource
                    .getDataTableObjects(dataTableId, onlyDrafts = true)
                    .mapToDomainDataTableObjectListFromEntity(dataTableInfo))

                list.addAll(fetchObjects)
                // Drafts come first, then the page's objects, and both are mapped with the same
                // changed-object list.
                return list.mapToDataTableObjectItemList(dataTableInfo, changedObjects)
            } else {
               return fetchObjects.mapToDataTableObjectItemList(dataTableInfo, changedObjects)
            }
        }
    }
}
