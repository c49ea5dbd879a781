/*
 * Declares the attribute-value queries on a Transacter, so callers can group several inserts and
 * deletes in one transaction. Each select comes in two overloads: one with a mapper that builds
 * any type, and one returning AttributeValue rows. Both return a Query, which does nothing until
 * the caller executes it.
 */
package ru.gs.layerobjectslib.datatableobjects

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AttributeValueQueries : Transacter {
    /**
     * The mapper receives the columns in row order and must build a non-null T for each row.
     */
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

    fun selectAll(acc_id: Long, data_table_id: Long): Query<AttributeValue>

    /**
     * Takes no primary_key, so the caller never sets that column.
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
    ): Query<AttributeValue>

    fun deleteByObjectId(acc_id: Long, data_table_id: Long, object_id: Long, is_draft: Boolean)

    fun deleteByDataTableId(acc_id: Long, data_table_id: Long)

    fun deleteAll(acc_id:Long)

    fun deleteByKeyName(acc_id:Long, data_table_id:Long,object_id:Long, key_name: String)
}
