/*
 * Keeps a local SQLDelight cache of layer metadata, layer objects, their media, and the user's
 * unsaved edits. Every query is scoped to the account id held by the data source. Writes go
 * through transactions on the shared LocalLayerObjectsDb, so that multi-table replacements commit
 * or roll back together. Reads turn each query into a flow with asFlow and take only its first
 * emission, which is the query's current result. Objects from the server and local edits live in
 * separate tables; getLayerObject and getLayerObjects merge them through mappers that receive this
 * data source, the object's local changes and the set of changed object ids.
 */
package ru.gs.layerobjectslib.data.local

import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import com.squareup.sqldelight.runtime.coroutines.mapToOneOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.gs.layerobjectslib.layerobjects.TitleVariations
import ru.gs.layerobjectslib.models.Access
import ru.gs.layerobjectslib.models.FieldValueImpl
import ru.gs.layerobjectslib.models.Geometry
import ru.gs.layerobjectslib.models.LayerInfo
import ru.gs.layerobjectslib.models.LayerInfoLite
import ru.gs.layerobjectslib.models.LayerObject
import ru.gs.layerobjectslib.models.LayerObjectImpl
import ru.gs.layerobjectslib.models.LayerObjectItem
import ru.gs.layerobjectslib.models.LayerObjectsMedia
import ru.gs.layerobjectslib.models.LayersGroup
import ru.gs.layerobjectslib.models.LocalChanges
import ru.gs.layerobjectslib.models.LocalFile
import ru.gs.layerobjectslib.models.MultiPoint
import ru.gs.layerobjectslib.models.ObjectFile
import ru.gs.layerobjectslib.models.Point
import ru.gs.layerobjectslib.models.Position
import ru.gs.layerobjectslib.models.SelectedLayer
import ru.gs.layerobjectslib.models.ServerFieldMeta
import ru.gs.layerobjectslib.models.UrlDescription

/**
 * Every method passes accId to its queries, so rows for different accounts share tables without
 * mixing. Because accId is a var, later calls read and write under the new account once it is
 * reassigned.
 */
open class LocalLayerObjectsDataSource (
    var accId: Long
) : LayerObjectsDataSource {
    override fun insertLayerInfo(layerInfo: LayerInfo) {
        // Wrapping the helper in a transaction makes the layer row, its title variations, field
        // meta and reference values appear together or not at all.
        LocalLayerObjectsDb.layerObjectsDB.transaction {
            insertLayerInfoInternal(layerInfo)
        }
    }

    /**
     * Replaces the account's whole layer catalogue. For example, two groups holding 3 and 2 layers
     * produce five insertLayerInfoInternal calls after the wipe. Selected layers and cached
     * objects are left untouched.
     */
    override fun insertLayerGroups(groups: List<LayersGroup>) {
        LocalLayerObjectsDb.layerObjectsDB.transaction {
            // Child tables are cleared before layer info, and all three deletes share the
            // transaction with the inserts. A failure in any insert restores the previous
            // catalogue.
            LocalLayerObjectsDb.fieldReferenceValuesQueries.deleteAll(accId)
            LocalLayerObjectsDb.fieldMetaQueries.deleteAll(accId)
            LocalLayerObjectsDb.layerInfoQueries.deleteAll(accId)

            groups.forEach {
                it.layers.forEach { layerInfo ->
                    insertLayerInfoInternal(layerInfo)
                }
            }
        }
    }

    /**
     * Has no transaction of its own, so callers must wrap it; both callers do. Title variations
     * are replaced per layer here. Field meta and reference value rows are only appended;
     * insertLayerGroups clears them for the whole account beforehand.
     */
    private fun insertLayerInfoInternal(layerInfo: LayerInfo) {
        // A layer without access info is stored with the flags of a default Access().
        val access = layerInfo.access ?: Access()
        LocalLayerObjectsDb.layerInfoQueries.insert(
            accId,
            layerInfo.identifier,
            layerInfo.name,
            layerInfo.geometryType,
            access.edit,
            access.write,
            access.read,
            access.serviceObjects,
            layerInfo.groupIdentifier,
            layerInfo.style,
            layerInfo.typeName,
            layerInfo.layerType,
            layerInfo.fieldsTitle?.format,
            layerInfo.fieldsSubtitle?.format,
            layerInfo.groupName,
            access.importObjects
        )

        // Removing old variations first keeps titles and subtitles from doubling each time the
        // same layer is inserted again.
        LocalLayerObjectsDb.titleVariationsQueries.deleteByLayerId(accId, layerInfo.identifier)
        // Title fields are flagged true and subtitle fields false in the same table. getAllTitles
        // and getAllSubTitles read them back separately in getLayerInfo.
        layerInfo.fieldsTitle?.fields?.forEach {
            LocalLayerObjectsDb.titleVariationsQueries.insertTitleVariations(
                accId,
                layerInfo.identifier,
                it,
                true
            )
        }
        layerInfo.fieldsSubtitle?.fields?.forEach {
            LocalLayerObjectsDb.titleVariationsQueries.insertTitleVariations(
                accId,
                layerInfo.identifier,
                it,
                false
            )
        }

        layerInfo.fieldsMeta.forEach { meta ->
            LocalLayerObjectsDb.fieldMetaQueries.insert(
                accId,
                meta.keyName,
                layerInfo.identifier,
                meta.humanName,
                meta.isTitle,
                meta.visible,
                meta.typeName,
                meta.escapeHtmlSymbols,
                meta.referenceField,
                meta.upsert,
                meta.visibleForBrowse,
                meta.visibleForEdit,
                meta.search
            )
            // Each field's list of allowed values is stored under the field key and layer id, so
            // the values can be found again per field of a layer.
            meta.fieldValues.forEach { fieldValue ->
                LocalLayerObjectsDb.fieldReferenceValuesQueries.insert(
                    accId,
                    meta.keyName,
                    fieldValue.valueName,
                    fieldValue.value,
                    layerInfo.identifier
                )
            }
        }
    }

    override suspend fun getLayerInfoLiteList(): List<LayerInfoLite> {
        // asFlow emits the current query result on collection, so firstOrNull returns one
        // snapshot. The empty-list fallback covers a flow that completes without emitting.
        return LocalLayerObjectsDb.layerInfoQueries.getAll(accId, layerInfoLiteMapper).asFlow().mapToList().firstOrNull() ?: emptyList()
    }

    override suspend fun getSelectedLayers(): List<SelectedLayer> {
        return LocalLayerObjectsDb.selectedLayerQueries.getAll(accId, selectedLayerMapper).asFlow().mapToList().firstOrNull() ?: emptyList()
    }

    override suspend fun getMainSelectedLayer(): SelectedLayer? {
        // Uses mapToOneOrNull, so the result is null when the account has no row matching
        // getSingleSelected.
        return LocalLayerObjectsDb.selectedLayerQueries.getSingleSelected(
            accId, mainSelectedLayerMapper
        ).asFlow().mapToOneOrNull().firstOrNull()
    }

    /**
     * Acts as an upsert: any row with the same object and layer id is deleted before the insert.
     * The row is stamped with the current epoch milliseconds.
     */
    override fun insertLayerObject(layerObject: LayerObjectItem) {
        LocalLayerObjectsDb.layerObjectQueries.transaction {
            LocalLayerObjectsDb.layerObjectQueries.deleteByObjectId(accId, layerObject.identifier, layerObject.layerInfo.identifier)
            LocalLayerObjectsDb.layerObjectQueries.insert(
                layerObject.identifier,
                accId,
                layerObject.layerInfo.identifier,
                layerObject.asJson,
                layerObject.isDraft,
                Clock.System.now().toEpochMilliseconds()
            )
        }
    }

    override fun insertLayerObject(layerObjects: List<LayerObject>, layerInfo: LayerInfo) {
        LocalLayerObjectsDb.layerObjectQueries.transaction {
            // The batch insert runs inside layerObjectQueries.transaction; this data source is
            // passed in so the helper can reach accId and the other queries.
            this.layerObjectsTransaction(layerObjects, this@LocalLayerObjectsDataSource, layerInfo)
        }
    }

    override suspend fun getLayerObjects(
        layerInfo: LayerInfo,
        isDrafts: Boolean
    ): List<LayerObjectItem> {
        // Computed once before the query so the mapper can mark each object as having local edits
        // without querying again per row.
        val changedObjectsId = getChangedObjectsId(layerInfo.identifier)

        val flow = if (isDrafts) {
            // In draft mode, only the ids of draft objects are read here; layerObjectsDraftsFlow
            // builds the items from them.
            val draftObjectIds =
                LocalLayerObjectsDb.layerObjectQueries.getAllDrafts(accId, layerInfo.identifier).asFlow().mapToList()
            layerObjectsDraftsFlow(draftObjectIds, this, layerInfo, changedObjectsId)
        } else {
            // Non-draft mode maps every stored row of the layer through layerObjectsMapper. The
            // rows may include drafts, depending on that query.
            LocalLayerObjectsDb.layerObjectQueries.getAllByLayerId(
                accId,
                layerInfo.identifier,
                layerObjectsMapper(
                    layerInfo,
                    this@LocalLayerObjectsDataSource,
                    changedObjectsId
                )
            ).asFlow().mapToList()
        }
        // Only the first emission is taken, so the caller gets a snapshot, not updates.
        return flow.firstOrNull() ?: emptyList()
    }

    /**
     * Turns one JSON object into a LayerObjectImpl. The raw JSON text is kept next to the parsed
     * fields.
     */
    fun parseLayerObject(obj: JsonElement, geomFieldName: String): LayerObjectImpl {
        // jsonPrimitive throws for values that are nested objects or arrays, so every field value
        // must be a JSON primitive. A JSON null becomes a null field value through contentOrNull.
        val fields = obj.jsonObject.entries.map {
            FieldValueImpl(it.key, it.value.jsonPrimitive.contentOrNull)
        }
        // The geometry is read from the first field whose value mentions geomFieldName
        val geomJsonString = fields.firstOrNull { it.value?.contains(geomFieldName, true) == true }?.value
        // The match ignores case, and the whole field value string is handed to Geometry.parse.
        // When no field matches, parse receives null.
        val geometry = Geometry.parse(geomJsonString)

        return LayerObjectImpl(
            fields,
            geometry,
            obj.toString()
        )
    }

    /**
     * Collects every pending edit for one object from six local tables into a single LocalChanges.
     * Each query is read once. Argument order differs between queries because each follows its own
     * generated signature.
     */
    override suspend fun getLocalChanges(objectId: Long, layerId: Long): LocalChanges {
        val changedFields =
            LocalLayerObjectsDb.localChangedFieldValueQueries.getAllByObjectId(
                objectId,
                layerId,
                accId,
                changedFieldsMapper
            ).asFlow().mapToList().firstOrNull() ?: emptyList()

        val addedFiles = LocalLayerObjectsDb.localObjectFileQueries.getAllByLayerObjectId(
            accId, layerId, objectId, addedFilesMapper
        ).asFlow().mapToList().firstOrNull() ?: emptyList()

        val addedPages = LocalLayerObjectsDb.localObjectUrlQueries.getAllByLayerObjectId(
            objectId, accId, layerId, addedPagesMapper
        ).asFlow().mapToList().firstOrNull() ?: emptyList()

        val removedFiles = LocalLayerObjectsDb.localObjectRemovedFileQueries.getAllByLayerObjectId(
            objectId, accId, layerId
        ).asFlow().mapToList().firstOrNull() ?: emptyList()

        val removedPages = LocalLayerObjectsDb.localObjectRemovedUrlQueries.getAllByLayerObjectId(
            objectId, accId, layerId
        ).asFlow().mapToList().firstOrNull() ?: emptyList()

        // At most one changed-geometry row is expected; mapToOneOrNull yields null when the object
        // has none.
        val changedGeometry =
            LocalLayerObjectsDb.localObjectChangedGeometryQueries.getAllByLayerObjectId(
                accId,
                objectId,
                layerId
            ).asFlow().mapToOneOrNull().first()

        // LocalChanges starts from the object id, and its mutable collections are filled with the
        // snapshots read above.
        return LocalChanges(objectId).apply {
            this.changedFields.addAll(changedFields)
            this.addedFiles.addAll(addedFiles)
            this.addedPages.addAll(addedPages)
            this.removedPages.addAll(removedPages)
            this.removedFiles.addAll(removedFiles)
            // With no geometry row, null goes to Geometry.parse, and geometryRemoved stays false
            // because the null-safe comparison is not true.
            this.changedGeometry = Geometry.parse(changedGeometry?.coordinates_as_json)
            this.geometryRemoved = changedGeometry?.is_geometry_removed == true
        }
    }

    /**
     * Builds the union of object ids that have any local edit in the layer. The Set removes
     * duplicates: an object with both a changed field and an added file appears once.
     */
    override suspend fun getChangedObjectsId(layerId: Long): Set<Long> {
        val set = mutableSetOf<Long>()

        set.addAll(
            LocalLayerObjectsDb.localChangedFieldValueQueries.getAll(accId, layerId).asFlow().mapToList()
                .first().map { it.layer_object_id }
        )
        // Rows with a null object id are counted as -1, so -1 can appear in the result for the
        // four nullable tables.
        set.addAll(
            LocalLayerObjectsDb.localObjectFileQueries.getAll(accId, layerId).asFlow().mapToList()
                .first().map { it.layer_object_id ?: -1L }
        )
        set.addAll(
            LocalLayerObjectsDb.localObjectUrlQueries.getAll(accId, layerId).asFlow().mapToList()
                .first().map { it.layer_object_id ?: -1L }
        )
        set.addAll(
            LocalLayerObjectsDb.localObjectRemovedFileQueries.getAll(accId, layerId)
                .asFlow().mapToList().first().map { it.layer_object_id ?: -1L }
        )
        set.addAll(
            LocalLayerObjectsDb.localObjectRemovedUrlQueries.getAll(accId, layerId)
                .asFlow().mapToList().first().map { it.layer_object_id ?: -1L }
        )
        set.addAll(
            LocalLayerObjectsDb.localObjectChangedGeometryQueries.getAll(accId, layerId)
                .asFlow().mapToList().first().map { it.layer_object_id }
        )
        return set
    }

    override suspend fun getLayerInfo(layerId: Long): LayerInfo? {
        // -1 is treated as "no layer": null is returned without touching the database.
        if (layerId == -1L) {
            return null
        }
        // All title and subtitle variations of the account are loaded and grouped by layer id. The
        // mapper can then fill fieldsTitle and fieldsSubtitle for the requested layer.
        val subTitles = LocalLayerObjectsDb.titleVariationsQueries.getAllSubTitles(accId).asFlow()
            .mapToList()
            .first()
        val titles = LocalLayerObjectsDb.titleVariationsQueries.getAllTitles(accId).asFlow()
            .mapToList()
            .first()
        val titleMap = getTitleFrom(titles)
        val subTitleMap = getTitleFrom(subTitles)
        // The lookup is done as a list, and the first row is returned, or null when the layer is
        // not cached.
        return LocalLayerObjectsDb.layerInfoQueries.getLayerInfoBy(
            accId, layerId,
            layerInfoMapper(layerId, this, titleMap, subTitleMap)
        ).asFlow().mapToList().firstOrNull()?.firstOrNull()
    }

    override suspend fun getLayerInfo(layerIds: List<Long>): List<LayerInfo> {
        // An empty id list returns at once, so the query never receives an empty list.
        if (layerIds.isEmpty()) {
            return emptyList()
        }
        val subTitles = LocalLayerObjectsDb.titleVariationsQueries.getAllSubTitles(accId).asFlow()
            .mapToList()
            .first()
        val titles = LocalLayerObjectsDb.titleVariationsQueries.getAllTitles(accId).asFlow()
            .mapToList()
            .first()
        val titleMap = getTitleFrom(titles)
        val subTitleMap = getTitleFrom(subTitles)
        // Same title and subtitle maps as the single-layer lookup, but one query covers all the
        // requested ids. Ids with no cached row are simply absent from the result.
        val infos=  LocalLayerObjectsDb.layerInfoQueries.getAllLayerInfoBy(
            accId, layerIds,
            layerInfoListMapper(this, titleMap, subTitleMap)
        ).asFlow().mapToList().firstOrNull()

        return infos ?: listOf()
    }

    /**
     * Builds the layer-id-to-field-names map with titlesByLayerId and returns the single value
     * emitted by the flow.
     */
    private suspend fun getTitleFrom(variations: List<TitleVariations>): Map<Long, List<String>> {
        val titleMap = flow {
            emit(titlesByLayerId(variations))
        }.first()
        return titleMap
    }

    override fun saveEnabledState(layerId: Long, groupId: Long, isSingleSelected: Boolean, enable: Boolean) {
        // The enable and disable logic runs inside a selected-layer transaction, so the changes
        // made by the helper commit together.
        LocalLayerObjectsDb.selectedLayerQueries.transaction {
            this.saveEnabledStateInTransaction(
                isSingleSelected,
                this@LocalLayerObjectsDataSource,
                enable,
                layerId,
                groupId
            )
        }
    }

    /**
     * Not suspending: executeAsList runs the query synchronously on the calling thread inside
     * transactionWithResult and returns the mapped field meta of one layer.
     */
    fun getFields(layerId: Long): List<ServerFieldMeta> {
        return LocalLayerObjectsDb.fieldMetaQueries.transactionWithResult {
            LocalLayerObjectsDb.fieldMetaQueries.getAllByLayerId(
                accId,
                layerId,
                fieldMetaMapper(this@LocalLayerObjectsDataSource, layerId)
            ).executeAsList()
        }
    }

    override fun removeLayerInfo(identifier: Long) {
        // Deletes the layer row and its field meta together. Title variations, reference values
        // and cached objects of the layer are not touched here.
        LocalLayerObjectsDb.layerObjectsDB.transaction {
            LocalLayerObjectsDb.layerInfoQueries.deleteByLayerId(accId, identifier)
            LocalLayerObjectsDb.fieldMetaQueries.deleteByLayerId(accId, identifier)
        }
    }

    override fun removeLayerObjects(layerId: Long) {
        // Clears the cached server objects of a layer and their server-side URLs and files. Local
        // edit tables are left alone, so pending changes survive a refresh.
        LocalLayerObjectsDb.layerObjectsDB.transaction {
            LocalLayerObjectsDb.layerObjectQueries.deleteAllByLayerId(accId, layerId)
            LocalLayerObjectsDb.objectUrlQueries.deleteAllByLayerId(accId, layerId)
            LocalLayerObjectsDb.objectFileQueries.deleteAllByLayerId(accId, layerId)
        }
    }

    override fun removeLayerObject(objectId: Long, layerId: Long) {
        // Same three tables as removeLayerObjects, narrowed to one object.
        LocalLayerObjectsDb.layerObjectsDB.transaction {
            LocalLayerObjectsDb.layerObjectQueries.deleteByObjectId(accId, objectId, layerId)
            LocalLayerObjectsDb.objectUrlQueries.deleteByObjectId(objectId, accId, layerId)
            LocalLayerObjectsDb.objectFileQueries.deleteByObjectId(objectId, accId, layerId)
        }
    }

    override fun insertLayerObjectMedia(
        objectId: Long,
        objectFiles: List<ObjectFile>,
        objectPages: List<UrlDescription>,
        layerId: Long
    ) {
        // Files and pages are each replaced as a set. Old rows for the object are deleted before
        // the new ones are inserted, all in one transaction.
        LocalLayerObjectsDb.layerObjectsDB.transaction {
            LocalLayerObjectsDb.objectFileQueries.deleteByObjectId(accId, objectId, layerId)
            objectFiles.forEach {
                // The file type is stored as its numeric id, not the type itself.
                LocalLayerObjectsDb.objectFileQueries.insert(
                    accId,
                    objectId,
                    it.identifier,
                    it.name,
                    it.url,
                    it.urlAbsolute,
                    it.type.id,
                    layerId
                )
            }
            LocalLayerObjectsDb.objectUrlQueries.deleteByObjectId(accId, objectId, layerId)
            objectPages.forEach {
                LocalLayerObjectsDb.objectUrlQueries.insert(
                    accId,
                    objectId,
                    it.identifier,
                    it.name,
                    it.url,
                    layerId
                )
            }
        }
    }

    override suspend fun getLayerObjectMedia(objectId: Long, layerId: Long): LayerObjectsMedia {
        // Each helper returns a flow built inside transactionWithResult. Only its first emission
        // is used, with an empty list when none arrives.
        val objectPages =
            LocalLayerObjectsDb.objectUrlQueries.transactionWithResult {
                this.objectPagesFlow(
                    this@LocalLayerObjectsDataSource,
                    objectId,
                    layerId
                )
            }.firstOrNull() ?: emptyList()
        val objectFiles =
            LocalLayerObjectsDb.objectFileQueries.transactionWithResult {
                this.objectFilesFlow(
                    objectId,
                    this@LocalLayerObjectsDataSource,
                    layerId
                )
            }.firstOrNull() ?: emptyList()
        // Combines the object's pages and files into one media value with the object id.
        return LayerObjectsMedia(objectId, objectFiles, objectPages)
    }


    override fun updateFieldValue(
        objectId: Long,
        fieldName: String,
        newValue: String?,
        modified: Boolean,
        layerId: Long
    ) {
        // Delete-then-insert keeps at most one pending value per account, object, layer and field
        // name. The modified flag is stored with the new value.
        LocalLayerObjectsDb.localChangedFieldValueQueries.transaction {
            LocalLayerObjectsDb.localChangedFieldValueQueries.deleteByKeyName(accId, objectId, layerId, fieldName)
            LocalLayerObjectsDb.localChangedFieldValueQueries.insert(
                objectId, fieldName, accId, newValue, modified, layerId
            )
        }
    }

    override fun removeFieldValue(layerId: Long, objectId: Long, fieldName: String) {
        // Drops the pending edit of one field, so getLocalChanges no longer reports it and the
        // stored server value applies again.
        LocalLayerObjectsDb.localChangedFieldValueQueries.transaction {
            LocalLayerObjectsDb.localChangedFieldValueQueries.deleteByKeyName(accId, objectId, layerId, fieldName)
        }
    }

    override fun updateGeometry(
        layerId: Long,
        objectId: Long,
        position: Position?,
        geometryType: String,
        isGeometryRemoved: Boolean
    ) {
        // A null position stores a null geometry, as when the geometry is being removed. The type
        // check is an exact, case-sensitive match on "multipoint"; any other string, "MultiPoint"
        // included, produces a Point.
        val geometry = position?.let { position ->
            if (geometryType == "multipoint") {
                MultiPoint(listOf(position))
            } else {
                Point(position)
            }
        }
        // The built geometry goes through Geometry.parse before it is stored, with the removal
        // flag kept next to it.
        LocalLayerObjectsDb.localObjectChangedGeometryQueries.transaction {
            LocalLayerObjectsDb.localObjectChangedGeometryQueries.insert(
                accId, objectId, Geometry.parse(geometry), layerId, isGeometryRemoved
            )
        }
    }

    override suspend fun getLayerObject(
        objectId: Long,
        layerInfo: LayerInfo
    ): LayerObjectItem? {
        // Local changes and media are loaded before the object query so layerObjectMapper can
        // merge them into the returned item.
        val localChanges = getLocalChanges(objectId, layerInfo.identifier)
        val media = getLayerObjectMedia(objectId, layerInfo.identifier)
        // Returns null when the object is not cached for this layer.
        return LocalLayerObjectsDb.layerObjectQueries.getAllByObjectId(
            accId, objectId, layerInfo.identifier,
            layerObjectMapper(objectId, localChanges, this, layerInfo, media)
        ).asFlow().mapToList().first().firstOrNull()
    }

    /**
     * Records a file added on the device. It is stored with its path and uuid, and stays pending
     * until revertLocalChanges clears it or removeLocalFile deletes it by path.
     */
    override fun saveFilePath(localFile: LocalFile, objectId: Long, layerId: Long) {
        LocalLayerObjectsDb.localObjectFileQueries.transaction {
            LocalLayerObjectsDb.localObjectFileQueries.insert(
                accId,
                objectId,
                localFile.name,
                localFile.uuid,
                localFile.path,
                localFile.type.id,
                layerId
            )
        }
    }

    override fun saveUrl(url: UrlDescription, objectId: Long, layerId: Long) {
        // The transaction is opened on localObjectFileQueries while the insert goes to
        // localObjectUrlQueries; both belong to the same database.
        LocalLayerObjectsDb.localObjectFileQueries.transaction {
            LocalLayerObjectsDb.localObjectUrlQueries.insert(
                accId,
                objectId,
                url.identifier,
                url.name,
                url.url,
                layerId
            )
        }
    }

    /**
     * A server-side file is not deleted from the media table. Its id is recorded as removed, so
     * the deletion can be reverted or reported with the other local changes.
     */
    override fun removeFile(fileId: Long, objectId: Long, layerId: Long) {
        LocalLayerObjectsDb.localObjectRemovedFileQueries.transaction {
            LocalLayerObjectsDb.localObjectRemovedFileQueries.insert(
                accId,
                objectId,
                fileId,
                layerId
            )
        }
    }

    /**
     * Deletes a locally added file by its path. Server files go through removeFile instead.
     */
    override fun removeLocalFile(path: String, objectId: Long, layerId: Long) {
        LocalLayerObjectsDb.localObjectFileQueries.transaction {
            LocalLayerObjectsDb.localObjectFileQueries.deleteByPath(accId, path, objectId, layerId)
        }
    }

    override fun removeObjectMediaFile(fileId: Long, objectId: Long, layerId: Long) {
        LocalLayerObjectsDb.objectFileQueries.transaction {
            // Runs inside an objectFileQueries transaction, and the helper receives this data
            // source for accId and the queries.
            this.removeObjectMediaFileInTransaction(
                objectId, this@LocalLayerObjectsDataSource, layerId, fileId
            )
        }
    }

    /**
     * Like removeFile, a server URL is only marked as removed in a local table.
     */
    override fun removeUrl(urlId: Long, objectId: Long, layerId: Long) {
        LocalLayerObjectsDb.localObjectRemovedUrlQueries.transaction {
            LocalLayerObjectsDb.localObjectRemovedUrlQueries.insert(
                accId,
                objectId,
                urlId,
                layerId
            )
        }
    }

    /**
     * Matches the locally added URL by its URL string, not by id.
     */
    override fun removeLocalUrl(url: String, objectId: Long, layerId: Long) {
        LocalLayerObjectsDb.localObjectUrlQueries.transaction {
            LocalLayerObjectsDb.localObjectUrlQueries.deleteByUrl(accId, objectId, url, layerId)
        }
    }

    override fun removeObjectMediaUrl(urlId: Long, objectId: Long, layerId: Long) {
        // Runs inside an objectUrlQueries transaction, and the helper receives this data source
        // for accId and the queries.
        LocalLayerObjectsDb.objectUrlQueries.transaction {
            this.removeObjectMediaUrlInTransaction(
                objectId, this@LocalLayerObjectsDataSource, layerId, urlId
            )
        }
    }

    /**
     * Clears the same six tables that getLocalChanges and getChangedObjectsId read, for one
     * object. The object then drops out of the changed set, while its cached server copy and media
     * stay in place.
     */
    override fun revertLocalChanges(objectId: Long, layerId: Long) {
        LocalLayerObjectsDb.layerObjectsDB.transaction {
            LocalLayerObjectsDb.localChangedFieldValueQueries.deleteByObjectId(accId, objectId, layerId)
            LocalLayerObjectsDb.localObjectFileQueries.deleteAllByLayerObjectId(accId, objectId, layerId)
            LocalLayerObjectsDb.localObjectUrlQueries.deleteByObjectId(accId, objectId, layerId)
            LocalLayerObjectsDb.localObjectRemovedFileQueries.deleteByObjectId(accId, objectId, layerId)
            LocalLayerObjectsDb.localObjectRemovedUrlQueries.deleteByObjectId(accId, objectId, layerId)
            LocalLayerObjectsDb.localObjectChangedGeometryQueries.deleteByObjectId(accId, objectId, layerId)
        }
    }
}
