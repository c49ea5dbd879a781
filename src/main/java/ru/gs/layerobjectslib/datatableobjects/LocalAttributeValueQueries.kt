/*
 * Declares the queries for LocalAttributeValue rows on a Transacter, so writes can be grouped.
 * Selects come in mapper and typed overloads scoped by account and data table. They can be
 * narrowed further to one object and draft flag.
 */
package ru.gs.layerobjectslib.datatableobjects

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface LocalAttributeValueQueries : Transacter {
    fun <T : Any> selectAll(
        acc_id: Long,
        data_table_id: Long,
        mapper: (
            primary_key: Long,
            acc_id: Long,
            data_table_id: Long,
            object_id: Long,
            is_draft: Boolean,
            key_name: String,
            value: String?
        ) -> T
    ): Query<T>

    fun selectAll(acc_id: Long, data_table_id: Long): Query<LocalAttributeValue>

    /**
     * Takes no primary_key argument. Callers pass only the scoping columns, the key name and a
     * nullable value.
     */
    fun insert(
        acc_id: Long,
        data_table_id: Long,
        object_id: Long,
        is_draft: Boolean,
        key_name: String,
        value: String?
    )

    fun <T : Any> selectAllByObjectId(
        acc_id: Long,
        data_table_id: Long,
        object_id: Long,
        is_draft: Boolean,
        mapper: (
            primary_key: Long,
            acc_id: Long,
            data_table_id: Long,
            object_id: Long,
            is_draft: Boolean,
            key_name: String,
            value: String?
        ) -> T
    ): Query<T>

    fun selectAllByObjectId(
        acc_id: Long,
        data_table_id: Long,
        object_id: Long,
        is_draft: Boolean
    ): Query<LocalAttributeValue>

    /**
     * Unlike the AttributeValueQueries version, this one also takes is_draft along with key_name.
     */
    fun deleteByKeyName(acc_id: Long, data_table_id: Long, object_id: Long, is_draft: Boolean, key_name: String)

    fun deleteByObjectId(acc_id: Long, data_table_id: Long, object_id: Long, is_draft: Boolean)

    /**
     * Takes only acc_id, which is the widest delete scope in this interface.
     */
    fun deleteAll(acc_id: Long)
}
