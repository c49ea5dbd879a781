/*
 * Keeps data table objects, their field values and their media in a local SQL database for one
 * account, passing accId as the first argument to every query. Reads pair two queries: field
 * values are loaded first and handed to dataTableObjectMapper, which attaches to each object row
 * the fields with the same objectId and draft flag. Writes replace rows by deleting the matching
 * key and then inserting, inside a transaction, so an exception rolls back both steps. Local field
 * edits and local media live in tables of their own, apart from the stored values.
 * getChangedObjects reads those tables plus media flagged as removed, and deleteLocalChanges
 * clears them again.
 */
package ru.gs.layerobjectslib.data.datatableobjects.datasource

import ru.gs.layerobjectslib.data.datatableobjects.entity.ChangedObjectInfoEntity
import ru.gs.layerobjectslib.data.datatableobjects.entity.DataTableObjectEntity
import ru.gs.layerobjectslib.data.datatableobjects.entity.FieldValueEntity
import ru.gs.layerobjectslib.data.datatableobjects.entity.LocalFieldValueEntity
import ru.gs.layerobjectslib.data.datatableobjects.entity.LocalObjectMediaEntity
import ru.gs.layerobjectslib.data.datatableobjects.entity.ObjectMediaEntity
import ru.gs.layerobjectslib.data.local.LocalLayerObjectsDb

/**
 * accId is fixed for the instance, so every read and write here goes through the same account
 * argument.
 */
internal class DataTableObjectsLocalDataSourceImpl(private val accId: Long): DataTableObjectsLocalDataSource {

    /**
     * Gathers the objects with pending changes from three sources: local field edits, locally
     * added media, and stored media flagged as removed. mutableSetOf keeps insertion order, so
     * entries from field edits come first, then local media, then removed media.
     */
    override fun getChangedObjects(dataTableId: Long): List<ChangedObjectInfoEntity> {
        // A set, so matches repeated across the three queries appear once, as far as
        // ChangedObjectInfoEntity equality goes. The mappers keep only objectId and isDraft.
        val list = mutableSetOf<ChangedObjectInfoEntity>()
        with(LocalLayerObjectsDb) {
            list.addAll(
                localAttributeValueQueries.selectAll(accId, dataTableId, changedObjectInfoEntityMapper())
                    .executeAsList()
            )
            list.addAll(
                localObjectMediaQueries.selectAll(accId, dataTableId, changedObjectInfoEntityMapperForLocalMedia())
                    .executeAsList()
            )
            list.addAll(
                objectMediaQueries.selectAllRemoved(accId, dataTableId, changedObjectInfoEntityMapperForRemovedMedia())
                    .executeAsList()
            )
        }
        // toList keeps the first-seen order of the set.
        return list.toList()
    }

    override fun getDataTableObjects(
        dataTableId: Long,
        onlyDrafts: Boolean
    ): List<DataTableObjectEntity> {
        // All field values of the table are loaded in one query. The mapper then filters this list
        // once per object row, so the work grows with objects times fields.
        val fields = LocalLayerObjectsDb.attributeValueQueries.selectAll(
            accId,
            dataTableId,
            fieldValueMapper()
        ).executeAsList()
        // Both branches get the same full field list. When onlyDrafts is true, the non-draft
        // fields are loaded too and are dropped by the isDraft check in the mapper.
        return if (onlyDrafts) {
            LocalLayerObjectsDb.dataTableObjectQueries.selectAllDrafts(
                accId,
                dataTableId,
                dataTableObjectMapper(fields)
            ).executeAsList()

        } else {
            LocalLayerObjectsDb.dataTableObjectQueries.selectAllByDataTableId(
                accId,
                dataTableId,
                dataTableObjectMapper(fields)
            ).executeAsList()
        }
    }

    override fun getDataTableObject(
        dataTableId: Long,
        objectId: Long,
        isDraft: Boolean
    ): DataTableObjectEntity? {
        // The fields are already narrowed to this object and draft flag, and the mapper filters
        // them again on the same keys. executeAsOneOrNull returns null when no object row matches.
        // insertObject deletes before it inserts, which keeps at most one row per key.
        val fields = LocalLayerObjectsDb.attributeValueQueries.selectAllByObjectId(
            accId,
            dataTableId,
            objectId,
            isDraft,
            fieldValueMapper()
        ).executeAsList()
        return LocalLayerObjectsDb.dataTableObjectQueries.selectAllByObjectId(
            accId,
            dataTableId,
            objectId,
            isDraft,
            dataTableObjectMapper(fields)
        ).executeAsOneOrNull()
    }

    /**
     * isRemoved is carried into each entity, so callers can tell media flagged by
     * updateMediaRemoveFlag from the rest.
     */
    override fun getObjectMedia(
        dataTableId: Long,
        objectId: Long,
        isDraft: Boolean
    ): List<ObjectMediaEntity> {
        return LocalLayerObjectsDb.objectMediaQueries.selectAllByObjectId(
            accId,
            dataTableId,
            objectId,
            isDraft,
            objectMediaMapper()
        ).executeAsList()
    }

    /**
     * Uses the same mapper as getObjectMedia. Rows get here through updateMediaRemoveFlag and
     * leave through deleteLocalChanges or deleteObject.
     */
    override fun getRemovedMedia(dataTableId: Long, objectId: Long): List<ObjectMediaEntity> {
        return LocalLayerObjectsDb.objectMediaQueries.selectRemovedByObjectId(
            accId,
            dataTableId,
            objectId,
            objectMediaMapper()
        ).executeAsList()
    }

    /**
     * Replaces the object as a whole: its row and all its stored field values are deleted, then
     * rewritten from the entity, so any field missing from dataTableObjectEntity.fields is gone
     * afterwards. Each field row takes objectId and isDraft from the field and the table id from
     * the object. The read mapper returns only fields whose objectId and isDraft equal those of
     * the object row.
     */
    override fun insertObject(dataTableObjectEntity: DataTableObjectEntity) {
        LocalLayerObjectsDb.layerObjectsDB.transaction {
            // Deleting by (account, table, object, draft) first keeps a single object row per key,
            // which the one-row read in getDataTableObject relies on.
            LocalLayerObjectsDb.dataTableObjectQueries.deleteByObjectId(
                accId,
                dataTableObjectEntity.dataTableId,
                dataTableObjectEntity.objectId,
                dataTableObjectEntity.isDraft)
            LocalLayerObjectsDb.dataTableObjectQueries.insert(
                accId,
                dataTableObjectEntity.dataTableId,
                dataTableObjectEntity.objectId,
                dataTableObjectEntity.idFieldName,
                dataTableObjectEntity.isDraft,
                dataTableObjectEntity.geomFieldName,
                dataTableObjectEntity.timestamp
            )
            LocalLayerObjectsDb.attributeValueQueries.deleteByObjectId(
                accId,
                dataTableObjectEntity.dataTableId,
                dataTableObjectEntity.objectId,
                dataTableObjectEntity.isDraft
            )
            dataTableObjectEntity.fields.forEach {
                LocalLayerObjectsDb.attributeValueQueries.insert(
                    accId,
                    dataTableObjectEntity.dataTableId,
                    it.objectId,
                    it.isDraft,
                    it.keyName,
                    it.value
                )
            }
        }
    }

    /**
     * Each object gets its own transaction in insertObject. If object three of five throws, the
     * first two stay stored.
     */
    override fun insertObjects(dataTableObjectEntity: List<DataTableObjectEntity>) {
        dataTableObjectEntity.forEach(::insertObject)
    }

    /**
     * One transaction covers the whole list. If two entries share dataTableId, objectId, isDraft
     * and mediaId, the later one's delete removes the earlier insert, so the last entry wins.
     */
    override fun insertMedia(objectMediaEntities: List<ObjectMediaEntity>) {
        LocalLayerObjectsDb.objectMediaQueries.transaction {
            objectMediaEntities.forEach {
                LocalLayerObjectsDb.objectMediaQueries.deleteById(
                    accId,
                    it.dataTableId,
                    it.objectId,
                    it.isDraft,
                    it.mediaId
                )
                LocalLayerObjectsDb.objectMediaQueries.insert(
                    accId,
                    it.dataTableId,
                    it.objectId,
                    it.isDraft,
                    it.mediaId,
                    it.name,
                    it.type,
                    it.url,
                    it.urlAbsolute
                )
            }
        }
    }

    /**
     * urlOrPath is the key of a local media row. Adding the same path again for the same object
     * replaces its name and type and leaves a single row.
     */
    override fun insertLocalMedia(localMediaEntity: LocalObjectMediaEntity) {
        LocalLayerObjectsDb.localObjectMediaQueries.transaction {
            LocalLayerObjectsDb.localObjectMediaQueries.deleteByUrlOrPath(
                accId,
                localMediaEntity.dataTableId,
                localMediaEntity.objectId,
                localMediaEntity.isDraft,
                localMediaEntity.urlOrPath
            )
            LocalLayerObjectsDb.localObjectMediaQueries.insert(
                accId,
                localMediaEntity.dataTableId,
                localMediaEntity.objectId,
                localMediaEntity.isDraft,
                localMediaEntity.name,
                localMediaEntity.type,
                localMediaEntity.urlOrPath
            )
        }
    }

    /**
     * keyName is the key of a local edit. Setting "status" twice leaves one row holding the second
     * value. A null value is stored as it is, not treated as a delete; deleteLocalFieldValue does
     * that.
     */
    override fun insertLocalFieldValue(localFieldValueEntity: LocalFieldValueEntity) {
        LocalLayerObjectsDb.localAttributeValueQueries.transaction {
            LocalLayerObjectsDb.localAttributeValueQueries.deleteByKeyName(
                accId,
                localFieldValueEntity.dataTableId,
                localFieldValueEntity.objectId,
                localFieldValueEntity.isDraft,
                localFieldValueEntity.keyName
            )
            LocalLayerObjectsDb.localAttributeValueQueries.insert(
                accId,
                localFieldValueEntity.dataTableId,
                localFieldValueEntity.objectId,
                localFieldValueEntity.isDraft,
                localFieldValueEntity.keyName,
                localFieldValueEntity.value
            )
        }
    }

    /**
     * Only object rows are deleted. Field values, local edits and media rows of the table are left
     * in place by this call.
     */
    override fun deleteAllDataTableObjects(dataTableId: Long) {
        LocalLayerObjectsDb.layerObjectsDB.transaction {
            LocalLayerObjectsDb.dataTableObjectQueries.deleteAllByDataTableId(
                accId,
                dataTableId
            )
        }
    }

    /**
     * Removes only the local edit for this key. The stored field value from attributeValueQueries
     * stays.
     */
    override fun deleteLocalFieldValue(
        dataTableId: Long,
        objectId: Long,
        isDraft: Boolean,
        keyName: String
    ) {
        LocalLayerObjectsDb.localAttributeValueQueries.transaction {
            LocalLayerObjectsDb.localAttributeValueQueries.deleteByKeyName(
                accId,
                dataTableId,
                objectId,
                isDraft,
                keyName
            )
        }
    }

    /**
     * The media row is kept and flagged with true instead of being deleted. That is how it shows
     * up in getRemovedMedia and getChangedObjects until deleteLocalChanges sets the flag back to
     * false.
     */
    override fun updateMediaRemoveFlag(
        dataTableId: Long,
        objectId: Long,
        isDraft: Boolean,
        mediaId: Long
    ) {
        LocalLayerObjectsDb.objectMediaQueries.transaction {
            LocalLayerObjectsDb.objectMediaQueries.updateById(
                true,
                accId,
                dataTableId,
                objectId,
                isDraft,
                mediaId
            )
        }
    }

    override fun deleteLocalMedia(
        dataTableId: Long,
        objectId: Long,
        isDraft: Boolean,
        urlOrPath: String
    ) {
        LocalLayerObjectsDb.localObjectMediaQueries.transaction {
            LocalLayerObjectsDb.localObjectMediaQueries.deleteByUrlOrPath(
                accId,
                dataTableId,
                objectId,
                isDraft,
                urlOrPath
            )
        }
    }

    /**
     * Returns local edits only, not the stored values that getDataTableObject attaches as fields.
     */
    override fun getChangedFields(
        dataTableId: Long,
        objectId: Long,
        isDraft: Boolean
    ): List<LocalFieldValueEntity> {
        return LocalLayerObjectsDb.localAttributeValueQueries.selectAllByObjectId(
            accId,
            dataTableId,
            objectId,
            isDraft,
            localFieldValueMapper()
        ).executeAsList()
    }

    override fun getLocalMedia(
        dataTableId: Long,
        objectId: Long,
        isDraft: Boolean
    ): List<LocalObjectMediaEntity> {
        return LocalLayerObjectsDb.localObjectMediaQueries.selectAllByObjectId(
            accId,
            dataTableId,
            objectId,
            isDraft,
            localObjectMediaMapper()
        ).executeAsList()
    }

    /**
     * Removes the object row, its local edits, its local media and its stored media in one
     * transaction. Stored field values from attributeValueQueries are not deleted here.
     */
    override fun deleteObject(dataTableId: Long, objectId: Long, isDraft: Boolean) {
        LocalLayerObjectsDb.dataTableObjectQueries.transaction {
            LocalLayerObjectsDb.dataTableObjectQueries.deleteByObjectId(
                accId,
                dataTableId,
                objectId,
                isDraft
            )
            LocalLayerObjectsDb.localAttributeValueQueries.deleteByObjectId(
                accId, dataTableId, objectId, isDraft
            )
            LocalLayerObjectsDb.localObjectMediaQueries.deleteAllByObjectId(
                accId, dataTableId, objectId, isDraft
            )
            LocalLayerObjectsDb.objectMediaQueries.deleteAllByObjectId(
                accId, dataTableId, objectId, isDraft
            )
        }
    }

    /**
     * Undoes pending changes for one object. Local edits and local media are deleted, and removed
     * media are unflagged with false, so the object drops out of getChangedObjects. Stored object
     * and field rows stay as they are.
     */
    override fun deleteLocalChanges(dataTableId: Long, objectId: Long, isDraft: Boolean) {
        LocalLayerObjectsDb.layerObjectsDB.transaction {
            LocalLayerObjectsDb.localAttributeValueQueries.deleteByObjectId(
                accId, dataTableId, objectId, isDraft
            )
            LocalLayerObjectsDb.localObjectMediaQueries.deleteAllByObjectId(
                accId, dataTableId, objectId, isDraft
            )
            LocalLayerObjectsDb.objectMediaQueries.updateByObjectId(
                false,
                accId,
                dataTableId,
                objectId,
                isDraft
            )
        }
    }

    /**
     * MAX is null on an empty table, which maps to 0. Rows with keys 3 and 7 give 7.
     */
    override fun getLastDataTableObjectPrimaryKey(): Long {
        return LocalLayerObjectsDb.dataTableObjectQueries.lastPrimiryKey().executeAsOne().MAX ?: 0L
    }


    /**
     * The lambda parameters are positional and must follow the query's column order. rowId and
     * accountId are read but dropped, so entities do not carry the account.
     */
    private fun fieldValueMapper(): (Long, Long, Long, Long, Boolean, String, String?) -> FieldValueEntity {
        return { rowId, accountId, dataTableId, objectId, isDraft, keyName, value ->
            FieldValueEntity(dataTableId, objectId, isDraft, keyName, value)
        }
    }

    private fun localFieldValueMapper(): (Long, Long, Long, Long, Boolean, String, String?) -> LocalFieldValueEntity {
        return { rowId, accountId, dataTableId, objectId, isDraft, keyName, value ->
            LocalFieldValueEntity(
                dataTableId,
                objectId,
                isDraft,
                keyName,
                value
            )
        }
    }

    /**
     * Object rows list objectId before dataTableId, unlike the field and media rows, where
     * dataTableId comes first. Swapping them here would mix up the two ids without a type error,
     * since both are Long. Each row is matched against the whole preloaded list, so a field is
     * attached only when both objectId and isDraft agree.
     */
    private fun dataTableObjectMapper(fieldValueEntityList: List<FieldValueEntity>): (Long, Long, Long, Long, String, String?, Boolean, Long) -> DataTableObjectEntity {
        return { rowId, accountId, objectId, dataTableId, idFieldName, geomFieldName, isDraft, timestamp ->
            val fields = fieldValueEntityList.filter { it.objectId == objectId && it.isDraft == isDraft }
            DataTableObjectEntity(
                objectId = objectId,
                dataTableId = dataTableId,
                idFieldName = idFieldName,
                geomFieldName = geomFieldName,
                isDraft = isDraft,
                fields = fields,
                timestamp = timestamp
            )
        }
    }

    /**
     * Shared by getObjectMedia and getRemovedMedia. The column order is table, object, draft,
     * mediaId, then name, type, url, urlAbsolute and the remove flag.
     */
    private fun objectMediaMapper(): (Long, Long, Long, Long, Boolean, Long, String, Int, String, String, Boolean) -> ObjectMediaEntity {
        return { rowId, accountId, dataTableId, objectId, isDraft, mediaId, name, type, url, urlAbsolute, isRemoved ->
            ObjectMediaEntity(
                dataTableId,
                objectId,
                isDraft,
                mediaId,
                name,
                type,
                url,
                urlAbsolute,
                isRemoved
            )
        }
    }

    /**
     * Local media have no mediaId. They are identified by urlOrPath, which insertLocalMedia and
     * deleteLocalMedia use as the key.
     */
    private fun localObjectMediaMapper(): (Long, Long, Long, Long, Boolean, String, Int, String) -> LocalObjectMediaEntity {
        return { rowId, accountId, dataTableId, objectId, isDraft, name, type, urlOrPath ->
            LocalObjectMediaEntity(
                dataTableId,
                objectId,
                isDraft,
                name,
                type,
                urlOrPath
            )
        }
    }

    private fun changedObjectInfoEntityMapper(): (Long, Long, Long, Long, Boolean, String, String?) -> ChangedObjectInfoEntity {
        // Only the object and draft flag are kept. The table, key and value are dropped, so
        // several changes to one object collapse.
        return { rowId, accountId, dataTableId, objectId, isDraft, keyName, value ->
            ChangedObjectInfoEntity(objectId, isDraft)
        }
    }

    /**
     * Same reduction to objectId and isDraft as changedObjectInfoEntityMapper, for the column
     * shape of local media rows.
     */
    private fun changedObjectInfoEntityMapperForLocalMedia(): (Long, Long, Long, Long, Boolean, String, Int, String) -> ChangedObjectInfoEntity {
        return { rowId, accountId, dataTableId, objectId, isDraft, name, type, urlOrPath ->
            ChangedObjectInfoEntity(objectId, isDraft)
        }
    }

    /**
     * Same reduction for stored media rows. Which rows arrive here is decided by selectAllRemoved,
     * so isRemoved is read and dropped.
     */
    private fun changedObjectInfoEntityMapperForRemovedMedia(): (Long, Long, Long, Long, Boolean, Long, String, Int, String, String, Boolean) -> ChangedObjectInfoEntity {
        return { rowId, accountId, dataTableId, objectId, isDraft, mediaId, name, type, url, urlAbsolute, isRemoved ->
            ChangedObjectInfoEntity(objectId, isDraft)
        }
    }
}
