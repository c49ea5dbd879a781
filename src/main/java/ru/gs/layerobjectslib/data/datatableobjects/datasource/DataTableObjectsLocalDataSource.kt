/*
 * Declares blocking storage operations for data-table objects and their pending edits and media,
 * each addressed by dataTableId, objectId and an isDraft flag. The flag keeps a draft apart from
 * the non-draft object that shares its ids. Objects, local field values, local media and synced
 * media each have their own read, insert and delete calls. No method is suspend, so the caller
 * chooses the thread.
 */
package ru.gs.layerobjectslib.data.datatableobjects.datasource

import ru.gs.layerobjectslib.data.datatableobjects.entity.ChangedObjectInfoEntity
import ru.gs.layerobjectslib.data.datatableobjects.entity.DataTableObjectEntity
import ru.gs.layerobjectslib.data.datatableobjects.entity.LocalFieldValueEntity
import ru.gs.layerobjectslib.data.datatableobjects.entity.LocalObjectMediaEntity
import ru.gs.layerobjectslib.data.datatableobjects.entity.ObjectMediaEntity

interface DataTableObjectsLocalDataSource {

    /**
     * The return type is nullable, so a missing id triple comes back as null rather than as an
     * exception.
     */
    fun getDataTableObject(
        dataTableId: Long,
        objectId: Long,
        isDraft: Boolean,
    ): DataTableObjectEntity?

    fun getChangedObjects(
        dataTableId: Long,
    ): List<ChangedObjectInfoEntity>

    fun getDataTableObjects(
        dataTableId: Long,
        onlyDrafts: Boolean,
    ): List<DataTableObjectEntity>

    fun insertObjects(
        dataTableObjectEntity: List<DataTableObjectEntity>,
    )

    fun deleteObject(
        dataTableId: Long,
        objectId: Long,
        isDraft: Boolean,
    )

    fun insertObject(
        dataTableObjectEntity: DataTableObjectEntity,
    )

    fun deleteAllDataTableObjects(
        dataTableId: Long,
    )

    fun getLastDataTableObjectPrimaryKey(): Long

    fun getLocalMedia(
        dataTableId: Long,
        objectId: Long,
        isDraft: Boolean,
    ): List<LocalObjectMediaEntity>

    /**
     * Unlike the other media calls, this takes no isDraft, so the lookup covers both draft and
     * non-draft rows of the object.
     */
    fun getRemovedMedia(
        dataTableId: Long,
        objectId: Long,
    ): List<ObjectMediaEntity>

    /**
     * Picks one media row by mediaId within the object triple, whereas deleteLocalMedia matches by
     * urlOrPath.
     */
    fun updateMediaRemoveFlag(
        dataTableId: Long,
        objectId: Long,
        isDraft: Boolean,
        mediaId: Long,
    )

    fun deleteLocalMedia(
        dataTableId: Long,
        objectId: Long,
        isDraft: Boolean,
        urlOrPath: String,
    )

    fun getChangedFields(
        dataTableId: Long,
        objectId: Long,
        isDraft: Boolean,
    ): List<LocalFieldValueEntity>

    /**
     * Takes no keyName, so it applies to the whole object triple; deleteLocalFieldValue removes a
     * single key.
     */
    fun deleteLocalChanges(
        dataTableId: Long,
        objectId: Long,
        isDraft: Boolean,
    )

    fun deleteLocalFieldValue(
        dataTableId: Long,
        objectId: Long,
        isDraft: Boolean,
        keyName: String,
    )

    /**
     * Gets no separate ids, so the keys come from the entity itself.
     */
    fun insertLocalFieldValue(
        localFieldValueEntity: LocalFieldValueEntity,
    )

    fun insertLocalMedia(
        localMediaEntity: LocalObjectMediaEntity,
    )

    fun insertMedia(
        objectMediaEntities: List<ObjectMediaEntity>,
    )

    fun getObjectMedia(
        dataTableId: Long,
        objectId: Long,
        isDraft: Boolean,
    ): List<ObjectMediaEntity>
}
