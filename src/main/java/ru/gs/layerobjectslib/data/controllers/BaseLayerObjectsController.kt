/*
 * Loads, edits and syncs the objects of one map layer, choosing between the remote `api` and
 * `localLayerObjectsDataSource`. The local source is used when there is no network or offline mode
 * is on. Layer info comes from the subclass through `provideLayerInfo` and is cached in
 * `layerInfo` on every `getLayerInfo` call. Pending edits arrive as `UploadObjectChangesPackage`:
 * fields are typed through `fieldsMeta`, added files are split into photos and other files, the
 * result is sent to the api, and the local changes are then reverted. `ObjectsPaging` applies the
 * shared `filter` and `sorting` and puts local objects at the front of page 1. Offline state lives
 * in a field plus a StateFlow, both written only by `isOfflineModeActive(Boolean)`.
 */
package ru.gs.layerobjectslib.data.controllers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.gs.layerobjectslib.data.datatableobjects.dto.RFIDSearchDto
import ru.gs.layerobjectslib.data.local.LayerObjectsDataSource
import ru.gs.layerobjectslib.data.network.api
import ru.gs.layerobjectslib.domain.NetworkConnectionUtils
import ru.gs.layerobjectslib.domain.TimeProvider
import ru.gs.layerobjectslib.layerobjectsfilter.LayerObjectsFilter
import ru.gs.layerobjectslib.layerobjectsfilter.LayerObjectsFilterInterface
import ru.gs.layerobjectslib.layerobjectssorting.LayerObjectsSorting
import ru.gs.layerobjectslib.layerobjectssorting.Sorting
import ru.gs.layerobjectslib.models.Attribute
import ru.gs.layerobjectslib.models.FieldValueImpl
import ru.gs.layerobjectslib.models.LayerInfo
import ru.gs.layerobjectslib.models.LayerObjectCredential
import ru.gs.layerobjectslib.models.LayerObjectImpl
import ru.gs.layerobjectslib.models.LayerObjectItem
import ru.gs.layerobjectslib.models.LayerObjectsMedia
import ru.gs.layerobjectslib.models.LocalChanges
import ru.gs.layerobjectslib.models.ObjectFileType
import ru.gs.layerobjectslib.models.UserGeolocation

/**
 * Абстрактный класс контроллера данных слоя, обеспечивающий функциональность
 * для работы с объектами в слое, включая загрузку, изменение и синхронизацию данных.
 *
 * Этот класс предоставляет общий интерфейс для управления объектами слоя,
 * а также инструменты для работы с фильтрацией и сортировкой данных.
 *
 * @property localLayerObjectsDataSource Источник данных для работы с объектами локально.
 * @property networkUtils Утилиты для работы с состоянием сетевого подключения.
 */
abstract class BaseLayerObjectsController(
    internal val localLayerObjectsDataSource: LayerObjectsDataSource,
    private val networkUtils: NetworkConnectionUtils,
    private val timeProvider: TimeProvider
) {
    companion object {
        @Deprecated("")
        private const val TAG = "LayerObjectsController"
    }

    /**
     * Holds the last value returned by `provideLayerInfo`. Only `getLayerObjectItem` reuses it
     * when it is already set; every other caller asks the subclass again.
     */
    var layerInfo: LayerInfo? = null
    /**
     * Calls `provideLayerInfo` on every call and stores the result, so `layerInfo` always reflects
     * the most recent fetch.
     */
    private suspend fun getLayerInfo(): LayerInfo {
        return provideLayerInfo().also {
            layerInfo = it
        }
    }

    /**
     * Backing value for both `isOfflineModeActive` and the flow. It stays in step with the flow
     * because only `isOfflineModeActive(Boolean)` writes either of them.
     */
    private var mIsOfflineModeActive = false
    val isOfflineModeActive: Boolean
        get() = mIsOfflineModeActive
    /**
     * Shared by every `ObjectsPaging` instance. `fetch` pushes the current layer info into both
     * before it reads their query strings.
     */
    val filter: LayerObjectsFilterInterface = LayerObjectsFilter()
    val sorting: Sorting = LayerObjectsSorting()
    private val mIsOfflineModeActiveFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isOfflineModeActiveFlow: StateFlow<Boolean> = mIsOfflineModeActiveFlow

    protected abstract suspend fun provideLayerInfo(): LayerInfo
    fun add() {}
    fun edit() {}
    fun remove() {}

    /**
     * Searches on the server only; there is no local fallback. The geolocation is sent only when
     * it is fresh enough.
     */
    suspend fun fetchObjectsByQuerySearch(
        query: String?,
        userGeolocation: UserGeolocation?
    ): List<LayerObjectCredential> {
        val layerInfo = getLayerInfo()
        println("before delay")
        println("after delay")
        return if (userGeolocation != null) {
            // The cutoff is 60 * 30 = 1800 seconds, measured against `locationTimeSec`. A fix
            // taken 1799 s ago is sent, while one taken 1800 s ago is replaced by null. A
            // timestamp in the future gives a negative age and is also sent.
            api.fetchObjectsFromQuery(
                layerInfo.identifier,
                query,
                // геопозиция учитывается, только если она не старше 30 минут
                if ((Clock.System.now().epochSeconds - userGeolocation.locationTimeSec) < 60 * 30) userGeolocation else null
            )
        } else {
            println("fetch requested")
            api.fetchObjectsFromQuery(
                layerInfo.identifier,
                query,
                null
            )
        }
    }

    /**
     * Passes the RFID list to the server for the current layer and returns the DTOs unchanged.
     */
    suspend fun fetchObjectsByRFIDs(rfidList: List<String>): List<RFIDSearchDto> {
        val layerInfo = getLayerInfo()
        val rfids = api.fetchObjectsByRFIDs(
            layerInfo.identifier,
            rfidList
        )
        return rfids
    }

    /**
     * Handles packages one by one. If an api call throws, the loop stops: earlier packages are
     * already uploaded and reverted, and later ones are untouched.
     */
    suspend fun uploadAllChangesToServer(
        layerObjectItems: List<UploadObjectChangesPackage>
    ) {
        layerObjectItems.forEach { uploadObjectChangesPackage ->
            val localChanges = uploadObjectChangesPackage.localChanges
            val item = uploadObjectChangesPackage.layerObjectItem
            val layerId = item.layerInfo.identifier
            val objectId = item.identifier

            // Photos travel in one argument of the request and all other file types in another.
            val flcAdd = localChanges.addedFiles.filter { it.type == ObjectFileType.PHOTO }
            val oplAdd = localChanges.addedFiles.filterNot { it.type == ObjectFileType.PHOTO }
            val opl2Add = localChanges.addedPages
            // `first` throws NoSuchElementException when a changed field's key is missing from the
            // layer's `fieldsMeta`.
            val flc = localChanges.changedFields.map { mc ->
                Attribute(
                    mc.keyName,
                    item.layerInfo.fieldsMeta.first { it.keyName == mc.keyName }.typeName,
                    mc.value
                )
            }
            val oplRemove = localChanges.removedFiles
            // Local media rows for removed files and pages are deleted before the patch request. A
            // failed patch therefore leaves them already removed locally.
            if (oplRemove.isNotEmpty()) {
                oplRemove.forEach { id ->
                    localLayerObjectsDataSource.removeObjectMediaFile(
                        id,
                        objectId,
                        layerId
                    )
                }
            }
            val opl2Remove = localChanges.removedPages
            if (opl2Remove.isNotEmpty()) {
                opl2Remove.forEach { url ->
                    localLayerObjectsDataSource.removeObjectMediaUrl(
                        url,
                        objectId,
                        layerId
                    )
                }
            }
            // Removed files are sent split into non-photos and photos by the `LocalChanges`
            // helpers, which take the item as an argument.
            api.patchLayerObject(
                flc,
                flcAdd,
                oplAdd,
                opl2Add,
                localChanges.removedFilesWithoutPhotosFor(item),
                localChanges.removedPages,
                localChanges.removedPhotosFor(item),
                localChanges.changedGeometry,
                localChanges.isGeometryRemoved,
                layerId,
                objectId
            ).jsonObject

            // Runs only after `patchLayerObject` returns, so a failed request keeps the local
            // changes available for another attempt.
            localLayerObjectsDataSource.revertLocalChanges(
                item.identifier,
                item.layerInfo.identifier
            )
        }
    }

    /**
     * When offline, it reads the cached media. When online, it fetches the media and caches it
     * under the `layerId` argument, even though the request itself uses the provider's layer
     * identifier.
     */
    suspend fun getLayerObjectMedia(objectId: Long, layerId: Long): LayerObjectsMedia {
        val layerObjectMedia =
            if (!networkUtils.hasNetworkConnection() || mIsOfflineModeActive) localLayerObjectsDataSource.getLayerObjectMedia(
                objectId,
                layerId
            ) else {
                val layerInfo = getLayerInfo()
                api.fetchObjectMedia(layerInfo.identifier, objectId)
                    .apply {
                        localLayerObjectsDataSource.insertLayerObjectMedia(
                            objectId,
                            files,
                            descriptions,
                            layerId
                        )
                    }
            }
        return layerObjectMedia
    }

    /**
     * Creates the object on the server and returns the value the api gives back. It then clears
     * the local changes and deletes the local copy stored under the old `objectId`.
     */
    suspend fun createLayerObject(uploadObjectChangesPackage: UploadObjectChangesPackage): Long {
        val localChanges = uploadObjectChangesPackage.localChanges
        val item = uploadObjectChangesPackage.layerObjectItem
        val layerId = item.layerInfo.identifier
        val objectId = item.identifier

        val flcAdd = localChanges.addedFiles.filter { it.type == ObjectFileType.PHOTO }
        val oplAdd = localChanges.addedFiles.filterNot { it.type == ObjectFileType.PHOTO }
        val opl2Add = localChanges.addedPages
        val flc = localChanges.changedFields.map { mc ->
            Attribute(
                mc.keyName,
                item.layerInfo.fieldsMeta.first { it.keyName == mc.keyName }.typeName,
                mc.value
            )
        }
        // A removed geometry takes precedence: when `isGeometryRemoved` is true, null is sent even
        // if `changedGeometry` is set.
        val geometry = if (localChanges.isGeometryRemoved) null else localChanges.changedGeometry
        val newLayerObject =
            api.createLayerObject(flc, flcAdd, oplAdd, opl2Add, geometry, layerId)

        println("<- $newLayerObject")
        localLayerObjectsDataSource.revertLocalChanges(
            objectId,
            layerId
        )
        localLayerObjectsDataSource.removeLayerObject(
            objectId,
            layerId
        )
        return newLayerObject
    }

    /**
     * Repeats the single-object steps for each package. The values returned by the api are
     * discarded, and an exception stops the remaining packages.
     */
    suspend fun createLayerObject(uploadObjectChangesPackages: List<UploadObjectChangesPackage>) {
        uploadObjectChangesPackages.map { uploadObjectChangesPackage ->
            val localChanges = uploadObjectChangesPackage.localChanges
            val item = uploadObjectChangesPackage.layerObjectItem
            val layerId = item.layerInfo.identifier
            val objectId = item.identifier

            val flcAdd = localChanges.addedFiles.filter { it.type == ObjectFileType.PHOTO }
            val oplAdd = localChanges.addedFiles.filterNot { it.type == ObjectFileType.PHOTO }
            val opl2Add = localChanges.addedPages
            val flc = localChanges.changedFields.map { mc ->
                Attribute(
                    mc.keyName,
                    item.layerInfo.fieldsMeta.first { it.keyName == mc.keyName }.typeName,
                    mc.value
                )
            }
            val geometry =
                if (localChanges.isGeometryRemoved) null else localChanges.changedGeometry
            val newLayerObject =
                api.createLayerObject(flc, flcAdd, oplAdd, opl2Add, geometry, layerId)

            println("<- $newLayerObject")
            localLayerObjectsDataSource.revertLocalChanges(
                objectId, layerId
            )
            localLayerObjectsDataSource.removeLayerObject(
                objectId, layerId
            )
        }
    }

    /**
     * Удаление объекта
     * @return false для черновика, иначе значение поля "delete" из ответа сервера
     *         (false, если поле отсутствует)
     */
    suspend fun deleteObject(layerObjectItem: LayerObjectItem): Boolean {
        // The local copy is removed first, whether the item is a draft or not, and before the
        // server answers. A failing server call therefore still leaves the object gone locally.
        localLayerObjectsDataSource.removeLayerObject(
            layerObjectItem.identifier,
            layerObjectItem.layerInfo.identifier
        )
        return if (layerObjectItem.isDraft) false else {
            val deletedObject = api.deleteObject(
                layerObjectItem.layerInfo.identifier,
                layerObjectItem.identifier
            )
            println("<- $deletedObject")
            // A missing or JSON-null field yields false. `boolean` throws if the primitive's
            // content is not a valid boolean.
            deletedObject["delete"]?.jsonPrimitive?.boolean ?: false
        }
    }

    /**
     * Page state belongs to the instance. `currentPage` starts at 0, so the first `loadNextPage`
     * loads page 1.
     */
    inner class ObjectsPaging(val limit: Int) {
        var currentPage: Int = 0
            set(value) {
                println("current page changed $value")
                field = value
            }
        var isLoading = false
            set(value) {
                println("isLoading changed $value")
                field = value
            }

        suspend fun loadPrevPage(): List<LayerObjectItem> {
            // From `currentPage` 3 this loads page 2 and then sets the counter to 2. At 0 it
            // returns an empty list without loading. The counter changes only after the load
            // succeeds, because `also` runs after `loadPage` returns.
            return if (currentPage < 1) emptyList() else loadPage(currentPage - 1).also {
                currentPage--
            }
        }

        suspend fun loadNextPage(): List<LayerObjectItem> {
            return loadPage(currentPage + 1).also {
                currentPage++
            }
        }

        /**
         * `isLoading` is reset in `finally`, so it returns to false even when `fetch` throws.
         */
        suspend fun loadPage(page: Int): List<LayerObjectItem> {
            return try {
                isLoading = true
                fetch(page)
            } finally {
                isLoading = false
            }
        }

        /**
         * The offline branch returns the whole local list and ignores `page`, `limit`, the filter
         * and the sorting. Online items are flagged by whether their id appears in the locally
         * changed ids, and each gets an empty `LocalChanges`.
         */
        internal suspend fun fetch(page: Int): List<LayerObjectItem> {
            val layerInfo = getLayerInfo()
            filter.updateLayerInfo(layerInfo)
            sorting.updateLayerInfo(layerInfo)
            val idsOfObjectsWithLocalChanges =
                localLayerObjectsDataSource.getChangedObjectsId(layerInfo.identifier)
            val query = filter.queryForRequest
            val sortingQuery = sorting.queryForRequest
            val isAscSorting = sorting.isASC
            // Once the flag is true this branch is always taken, and only the online branch sets
            // it to false. Offline mode therefore persists until `isOfflineModeActive(false)` is
            // called from outside.
            val objects = if (!networkUtils.hasNetworkConnection() || mIsOfflineModeActive) {
                isOfflineModeActive(true)
                localLayerObjectsDataSource.getLayerObjects(layerInfo)
            } else {
                isOfflineModeActive(false)
                api.fetchObjects(
                    layerInfo.identifier,
                    page,
                    limit,
                    query,
                    sortingQuery,
                    isAscSorting
                ).map {
                    LayerObjectItem(
                        layerInfo,
                        it,
                        idsOfObjectsWithLocalChanges.contains(it.identifier),
                        LocalChanges(it.identifier)
                    )
                }
            }

            // On page 1 the objects returned by `getLayerObjects(layerInfo, true)` are placed
            // ahead of the fetched page.
            if (page == 1) {
                val localChanges =
                    localLayerObjectsDataSource.getLayerObjects(layerInfo, true)
                        .toMutableList()
                localChanges.addAll(objects)

                return flow { emit(localChanges) }.first()
            }

            return objects
        }
    }

    /**
     * Each call returns a new independent pager that starts at page 0.
     */
    fun objectsPaging(limit: Int): ObjectsPaging {
        return ObjectsPaging(limit)
    }

    private suspend fun getLocalChanges(objectId: Long, layerId: Long): LocalChanges {
        return localLayerObjectsDataSource.getLocalChanges(objectId, layerId)
    }

    /**
     * Replaces the layer's cached objects completely, then caches the media of every object.
     * Offline mode is switched on only if every step succeeds.
     */
    suspend fun fetchAllObjects(
        layerInfo: LayerInfo
    ) {
        val objects = api.fetchObjects(layerInfo.identifier)
        localLayerObjectsDataSource.removeLayerObjects(layerInfo.identifier)
        localLayerObjectsDataSource.insertLayerObject(objects, layerInfo)
        api.fetchAllObjectsMedia(layerInfo.identifier)
            .forEach {
                localLayerObjectsDataSource.insertLayerObjectMedia(
                    it.layerObjectId,
                    it.files,
                    it.descriptions,
                    layerInfo.identifier
                )
            }
        isOfflineModeActive(true)
    }

    /**
     * Drafts are always read locally. Other objects are read locally when offline; otherwise they
     * are fetched, joined with their local changes and media, and cached.
     */
    suspend fun getLayerObjectItem(objectId: Long, isDraft: Boolean): LayerObjectItem {
        val layerInfo = layerInfo ?: getLayerInfo()
        return if (isDraft) localLayerObjectsDataSource.getLayerObject(
            objectId,
            layerInfo
        ) else if (!networkUtils.hasNetworkConnection() || mIsOfflineModeActive) {
            localLayerObjectsDataSource.getLayerObject(objectId, layerInfo)
        } else {
            val localChanges = getLocalChanges(objectId, layerInfo.identifier)
            api.fetchObject(layerInfo.identifier, objectId).let {
                LayerObjectItem(
                    layerInfo,
                    it,
                    localChanges.hasChanges(),
                    localChanges
                ).apply {
                    // This nested call checks the network again, and when it is online it also
                    // re-caches the media.
                    val media = getLayerObjectMedia(
                        this.identifier,
                        layerInfo.identifier
                    )
                    objectFiles = media.files
                    objectPages = media.descriptions
                    localLayerObjectsDataSource.insertLayerObject(this)
                }
            }
        }
    }

    /**
     * One timestamp serves both as the value of the extra "fid" field and as the `LocalChanges`
     * id; for example, 12345 gives fid "12345". Every meta field starts as null, and the draft is
     * stored locally at once.
     */
    fun createDraft(layerInfo: LayerInfo): LayerObjectItem {
        val currentTimeMillis = timeProvider.getCurrentTime()
        return LayerObjectItem(
            layerInfo,
            LayerObjectImpl(
                layerInfo.fieldsMeta.map { FieldValueImpl(it.keyName, null) }.toMutableList()
                    .apply { add(FieldValueImpl("fid", currentTimeMillis.toString())) },
                null,
                "{}",
                true
            ),
            false,
            LocalChanges(currentTimeMillis)
        ).apply {
            localLayerObjectsDataSource.insertLayerObject(this)
        }
    }

    /**
     * The only setter, which keeps the plain field and the StateFlow in step.
     */
    fun isOfflineModeActive(isActive: Boolean) {
        mIsOfflineModeActive = isActive
        mIsOfflineModeActiveFlow.value = isActive
    }
}
