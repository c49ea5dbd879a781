/*
 * Declares the object-row queries on a Transacter, so several calls can share one transaction.
 * Selects narrow from one account, to one data table, to one object with a draft flag. Each select
 * comes both with a mapper and as DataTableObject rows. Deletes use the same scopes, and
 * deleteAllWithoutDrafts is also available. lastPrimiryKey reads a single nullable MAX column.
 */
package ru.gs.layerobjectslib.datatableobjects

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface DataTableObjectQueries : Transacter {
    fun <T : Any> selectAll(
        acc_id: Long,
        mapper: (
            primary_key: Long,
            acc_id: Long,
            object_id: Long,
            data_table_id: Long,
            id_field: String,
            geometry_field: String?,
            is_draft: Boolean,
            timestamp: Long
        ) -> T
    ): Query<T>

    fun selectAll(acc_id: Long): Query<DataTableObject>

    fun <T : Any> selectAllByDataTableId(
        acc_id: Long,
        data_table_id: Long,
        mapper: (
            primary_key: Long,
            acc_id: Long,
            object_id: Long,
            data_table_id: Long,
            id_field: String,
            geometry_field: String?,
            is_draft: Boolean,
            timestamp: Long
        ) -> T
    ): Query<T>

    fun selectAllByDataTableId(acc_id: Long, data_table_id: Long): Query<DataTableObject>

    /**
     * The argument order is not the row order. Here data_table_id comes before object_id and
     * is_draft before geometry_field, so named arguments prevent silent swaps of same-typed
     * values.
     */
    fun insert(
        acc_id: Long,
        data_table_id: Long,
        object_id: Long,
        id_field: String,
        is_draft: Boolean,
        geometry_field: String?,
        timestamp: Long
    )

    fun deleteByObjectId(acc_id: Long, data_table_id: Long, object_id: Long, is_draft: Boolean)

    /**
     * The mapper columns follow row order, with object_id before data_table_id, which is the
     * reverse of the select parameters.
     */
    fun <T : Any> selectAllByObjectId(
        acc_id: Long,
        data_table_id: Long,
        object_id: Long,
        is_draft: Boolean,
        mapper: (primary_key: Long, acc_id: Long, object_id: Long, data_table_id: Long, id_field: String, geometry_field: String?, is_draft: Boolean, timestamp: Long) -> T
    ): Query<T>

    fun selectAllByObjectId(
        acc_id: Long,
        data_table_id: Long,
        object_id: Long,
        is_draft: Boolean
    ): Query<DataTableObject>

    fun deleteAllByDataTableId(acc_id: Long, data_table_id: Long)

    fun deleteAll(acc_id: Long)

    fun deleteAllWithoutDrafts(acc_id: Long)

    fun selectAllDrafts(acc_id: Long, data_table_id: Long): Query<DataTableObject>

    fun <T : Any> selectAllDrafts(acc_id: Long, data_table_id: Long, mapper: (primary_key: Long, acc_id: Long, object_id: Long, data_table_id: Long, id_field: String, geometry_field: String?, is_draft: Boolean, timestamp: Long) -> T): Query<T>

    fun lastPrimiryKey(): Query<LastPrimiryKey>

    /**
     * MAX is nullable, so the mapper and its callers must handle null.
     */
    fun <T : Any> lastPrimiryKey(mapper: (MAX: Long?) -> T): Query<T>
}
