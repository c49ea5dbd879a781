/*
 * Reads and writes rows of the LayerInfo table through an SQLDelight SqlDriver, always filtered by
 * acc_id. Each read method returns a Query whose execute() runs a SELECT and whose mapper turns
 * each cursor row into the caller's type; the overloads without a mapper build LayerInfo. Each
 * Query subclass passes one of four listener lists to its Query base, and insert, deleteAll and
 * deleteByLayerId run their statement and then pass all four lists to notifyQueries so live
 * queries can re-run. Rows are read by column position 0 to 15, so the table's column order must
 * match the mapper's argument order.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import ru.gs.layerobjectslib.layerobjects.LayerInfo
import ru.gs.layerobjectslib.layerobjects.LayerInfoQueries

internal class LayerInfoQueriesImpl(
    private val database: LayerObjectsDBImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), LayerInfoQueries {
    /**
     * Listener list for getAll queries, handed to the Query base class. Copy-on-write lets
     * notifyQueries iterate it while listeners are added or removed.
     */
    internal val getAll: MutableList<Query<*>> = copyOnWriteList()

    internal val getLayerInfoBy: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Listener list shared by every GetAllLayerInfoByQuery, whatever id collection it was built
     * with, so a notification reaches all of them.
     */
    internal val getAllLayerInfoBy: MutableList<Query<*>> = copyOnWriteList()

    internal val getAllByGroup: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Reads the 16 columns by position. Integer columns 4 to 7 and 15 become true only when they
     * equal 1, so 0 or any other number reads as false. Columns 9 to 13 may be null. The other
     * columns use !!, so a NULL stored there throws a NullPointerException when the row is mapped,
     * not when the query is built.
     */
    override fun <T : Any> getAll(acc_id: Long, mapper: (
        acc_id: Long,
        id: Long,
        name: String,
        geometry_type: String,
        is_edit: Boolean,
        is_write: Boolean,
        is_read: Boolean,
        is_service_layer: Boolean,
        group_id: Long,
        style: String?,
        type_name: String?,
        layer_type: String?,
        title_format: String?,
        subtitle_format: String?,
        group_name: String,
        have_import_objects: Boolean
    ) -> T): Query<T> = GetAllQuery(acc_id) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getLong(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getLong(4)!! == 1L,
            cursor.getLong(5)!! == 1L,
            cursor.getLong(6)!! == 1L,
            cursor.getLong(7)!! == 1L,
            cursor.getLong(8)!!,
            cursor.getString(9),
            cursor.getString(10),
            cursor.getString(11),
            cursor.getString(12),
            cursor.getString(13),
            cursor.getString(14)!!,
            cursor.getLong(15)!! == 1L
        )
    }

    /**
     * Uses the LayerInfo constructor as the mapper. The trailing underscore on acc_id_ keeps the
     * lambda parameter from shadowing the method's acc_id.
     */
    override fun getAll(acc_id: Long): Query<LayerInfo> = getAll(acc_id) { acc_id_, id, name, geometry_type, is_edit, is_write, is_read, is_service_layer, group_id, style, type_name, layer_type, title_format, subtitle_format, group_name, have_import_objects ->
        LayerInfo(
            acc_id_,
            id,
            name,
            geometry_type,
            is_edit,
            is_write,
            is_read,
            is_service_layer,
            group_id,
            style,
            type_name,
            layer_type,
            title_format,
            subtitle_format,
            group_name,
            have_import_objects
        )
    }

    /**
     * Same row mapping as getAll. It differs only in running GetLayerInfoByQuery, which matches
     * both acc_id and id.
     */
    override fun <T : Any> getLayerInfoBy(acc_id: Long, id: Long, mapper: (
        acc_id: Long,
        id: Long,
        name: String,
        geometry_type: String,
        is_edit: Boolean,
        is_write: Boolean,
        is_read: Boolean,
        is_service_layer: Boolean,
        group_id: Long,
        style: String?,
        type_name: String?,
        layer_type: String?,
        title_format: String?,
        subtitle_format: String?,
        group_name: String,
        have_import_objects: Boolean
    ) -> T): Query<T> = GetLayerInfoByQuery(acc_id, id) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getLong(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getLong(4)!! == 1L,
            cursor.getLong(5)!! == 1L,
            cursor.getLong(6)!! == 1L,
            cursor.getLong(7)!! == 1L,
            cursor.getLong(8)!!,
            cursor.getString(9),
            cursor.getString(10),
            cursor.getString(11),
            cursor.getString(12),
            cursor.getString(13),
            cursor.getString(14)!!,
            cursor.getLong(15)!! == 1L
        )
    }

    override fun getLayerInfoBy(acc_id: Long, id: Long): Query<LayerInfo> = getLayerInfoBy(acc_id,
            id) { acc_id_, id_, name, geometry_type, is_edit, is_write, is_read, is_service_layer, group_id, style, type_name, layer_type, title_format, subtitle_format, group_name, have_import_objects ->
        LayerInfo(
            acc_id_,
            id_,
            name,
            geometry_type,
            is_edit,
            is_write,
            is_read,
            is_service_layer,
            group_id,
            style,
            type_name,
            layer_type,
            title_format,
            subtitle_format,
            group_name,
            have_import_objects
        )
    }

    /**
     * The id collection is kept by the query and read each time it executes. The SQL text is
     * rebuilt from its current size on every run.
     */
    override fun <T : Any> getAllLayerInfoBy(
        acc_id: Long,
        id: Collection<Long>,
        mapper: (
            acc_id: Long,
            id: Long,
            name: String,
            geometry_type: String,
            is_edit: Boolean,
            is_write: Boolean,
            is_read: Boolean,
            is_service_layer: Boolean,
            group_id: Long,
            style: String?,
            type_name: String?,
            layer_type: String?,
            title_format: String?,
            subtitle_format: String?,
            group_name: String,
            have_import_objects: Boolean
        ) -> T
    ): Query<T> = GetAllLayerInfoByQuery(acc_id, id) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getLong(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getLong(4)!! == 1L,
            cursor.getLong(5)!! == 1L,
            cursor.getLong(6)!! == 1L,
            cursor.getLong(7)!! == 1L,
            cursor.getLong(8)!!,
            cursor.getString(9),
            cursor.getString(10),
            cursor.getString(11),
            cursor.getString(12),
            cursor.getString(13),
            cursor.getString(14)!!,
            cursor.getLong(15)!! == 1L
        )
    }

    override fun getAllLayerInfoBy(acc_id: Long, id: Collection<Long>): Query<LayerInfo> = getAllLayerInfoBy(acc_id, id) { acc_id_, id_, name, geometry_type, is_edit, is_write, is_read, is_service_layer, group_id, style, type_name, layer_type, title_format, subtitle_format, group_name, have_import_objects ->
        LayerInfo(
            acc_id_,
            id_,
            name,
            geometry_type,
            is_edit,
            is_write,
            is_read,
            is_service_layer,
            group_id,
            style,
            type_name,
            layer_type,
            title_format,
            subtitle_format,
            group_name,
            have_import_objects
        )
    }

    /**
     * Same positional mapping as the other readers. Rows are limited to one acc_id and one
     * group_id.
     */
    override fun <T : Any> getAllByGroup(acc_id: Long, group_id: Long,
            mapper: (acc_id: Long, id: Long, name: String, geometry_type: String, is_edit: Boolean,
            is_write: Boolean, is_read: Boolean, is_service_layer: Boolean, group_id: Long, style:
            String?, type_name: String?, layer_type: String?, title_format: String?,
            subtitle_format: String?, group_name: String, have_import_objects: Boolean) -> T): Query<T> =
            GetAllByGroupQuery(acc_id, group_id) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getLong(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getLong(4)!! == 1L,
            cursor.getLong(5)!! == 1L,
            cursor.getLong(6)!! == 1L,
            cursor.getLong(7)!! == 1L,
            cursor.getLong(8)!!,
            cursor.getString(9),
            cursor.getString(10),
            cursor.getString(11),
            cursor.getString(12),
            cursor.getString(13),
            cursor.getString(14)!!,
            cursor.getLong(15)!! == 1L
        )
    }

    /**
     * group_id_ carries the row's own group_id into LayerInfo, which equals the group_id argument
     * because of the WHERE clause.
     */
    override fun getAllByGroup(acc_id: Long, group_id: Long): Query<LayerInfo> = getAllByGroup(acc_id,
            group_id) { acc_id_, id, name, geometry_type, is_edit, is_write, is_read, is_service_layer, group_id_, style, type_name, layer_type, title_format, subtitle_format, group_name, have_import_objects ->
        LayerInfo(
            acc_id_,
            id,
            name,
            geometry_type,
            is_edit,
            is_write,
            is_read,
            is_service_layer,
            group_id_,
            style,
            type_name,
            layer_type,
            title_format,
            subtitle_format,
            group_name,
            have_import_objects
        )
    }

    /**
     * Writes one row. Booleans are stored as 1 or 0, which the readers map back with == 1L. Null
     * strings are bound as SQL NULL.
     */
    override fun insert(
        acc_id: Long,
        id: Long,
        name: String,
        geometry_type: String,
        is_edit: Boolean,
        is_write: Boolean,
        is_read: Boolean,
        is_service_layer: Boolean,
        group_id: Long,
        style: String?,
        type_name: String?,
        layer_type: String?,
        title_format: String?,
        subtitle_format: String?,
        group_name: String,
        have_import_objects: Boolean
    ) {
        // The 16 placeholders follow the column list in order. The same integer is given to
        // notifyQueries below for this statement.
        driver.execute(629652050,
                """
        |INSERT INTO LayerInfo(
        |    acc_id,
        |    id,
        |    name,
        |    geometry_type,
        |    is_edit,
        |    is_write,
        |    is_read,
        |    is_service_layer,
        |    group_id,
        |    style,
        |    type_name,
        |    layer_type,
        |    title_format,
        |    subtitle_format,
        |    group_name,
        |    have_import_objects
        |) VALUES (?, ?,?, ?,?,?,?,
        |?,?,?,?,?,?,?,?,?)
        """.trimMargin(), 16) {
            // Binder indexes are 1-based and must line up with the column list. For example, index
            // 9 is group_id and index 15 is group_name.
            bindLong(1, acc_id)
            bindLong(2, id)
            bindString(3, name)
            bindString(4, geometry_type)
            bindLong(5, if (is_edit) 1L else 0L)
            bindLong(6, if (is_write) 1L else 0L)
            bindLong(7, if (is_read) 1L else 0L)
            bindLong(8, if (is_service_layer) 1L else 0L)
            bindLong(9, group_id)
            bindString(10, style)
            bindString(11, type_name)
            bindString(12, layer_type)
            bindString(13, title_format)
            bindString(14, subtitle_format)
            bindString(15, group_name)
            bindLong(16, if (have_import_objects) 1L else 0L)
        }
        // Notifies all four lists, not only queries for this acc_id, so every observed LayerInfo
        // query re-runs. The lists come from database.layerInfoQueries, so listeners registered on
        // that instance are reached. TransacterImpl decides when they fire, and inside a
        // transaction that is after it commits.
        notifyQueries(629652050, {
            database.layerInfoQueries.getAll + database.layerInfoQueries.getLayerInfoBy +
                    database.layerInfoQueries.getAllLayerInfoBy + database.layerInfoQueries.getAllByGroup
        })
    }

    /**
     * Removes every row for the account. Matching no rows is not an error, and the queries are
     * still notified.
     */
    override fun deleteAll(acc_id: Long) {
        driver.execute(1867861437, """DELETE FROM LayerInfo WHERE acc_id =?""", 1) {
            bindLong(1, acc_id)
        }
        notifyQueries(1867861437, {
            database.layerInfoQueries.getAll + database.layerInfoQueries.getLayerInfoBy +
                    database.layerInfoQueries.getAllLayerInfoBy + database.layerInfoQueries.getAllByGroup
        })
    }

    /**
     * Deletes only the row matching both keys, so the same id under another acc_id is kept.
     */
    override fun deleteByLayerId(acc_id: Long, id: Long) {
        driver.execute(330066193,
                """DELETE FROM LayerInfo WHERE acc_id =? AND id=?""", 2) {
            bindLong(1, acc_id)
            bindLong(2, id)
        }
        notifyQueries(330066193, {
            database.layerInfoQueries.getAll + database.layerInfoQueries.getLayerInfoBy +
                    database.layerInfoQueries.getAllLayerInfoBy + database.layerInfoQueries.getAllByGroup
        })
    }

    /**
     * execute() runs again each time the query is executed or re-run after a notification. It
     * binds the acc_id captured when the query was created.
     */
    private inner class GetAllQuery<out T : Any>(
        val acc_id: Long,
        mapper: (SqlCursor) -> T
    ) : Query<T>(getAll, mapper) {
        /**
         * ORDER BY group_id keeps layers of one group next to each other. The order within a group
         * is left to the database.
         */
        override fun execute(): SqlCursor = driver.executeQuery(564077060,
                """SELECT * FROM LayerInfo WHERE acc_id =? ORDER BY group_id""", 1) {
            bindLong(1, acc_id)
        }

        /**
         * This label identifies the query in logs and debugging output.
         */
        override fun toString(): String = "LayerInfo.sq:getAll"
    }

    private inner class GetLayerInfoByQuery<out T : Any>(
        val acc_id: Long,
        val id: Long,
        mapper: (SqlCursor) -> T
    ) : Query<T>(getLayerInfoBy, mapper) {
        override fun execute(): SqlCursor = driver.executeQuery(-171880519,
                """SELECT * FROM LayerInfo WHERE acc_id =? AND id =?""", 2) {
            bindLong(1, acc_id)
            bindLong(2, id)
        }

        override fun toString(): String = "LayerInfo.sq:getLayerInfoBy"
    }

    private inner class GetAllLayerInfoByQuery<out T : Any>(
        val acc_id: Long,
        val id: Collection<Long>,
        mapper: (SqlCursor) -> T
    ) : Query<T>(getAllLayerInfoBy, mapper) {
        /**
         * Builds the statement on each call because the number of placeholders depends on id.size.
         * It passes null as the identifier, since the text is not fixed.
         */
        override fun execute(): SqlCursor {
            // createArguments produces the parenthesised placeholder list, for example three
            // placeholders when id holds three values.
            val idIndexes = createArguments(count = id.size)
            return driver.executeQuery(null,
                    """SELECT * FROM LayerInfo WHERE acc_id =? AND id IN $idIndexes""", id.size +
                    1) {
                // acc_id takes index 1, so the ids start at 2. With ids [7, 9, 12], 7 binds at 2,
                // 9 at 3 and 12 at 4, which matches the declared count of id.size + 1 = 4.
                // Duplicate ids just repeat a placeholder and return the row once.
                var indexI = 2
                bindLong(1, acc_id)
                id.forEachIndexed { i, id_ ->
                    bindLong(indexI++, id_)
                }
            }
        }

        override fun toString(): String = "LayerInfo.sq:getAllLayerInfoBy"
    }

    private inner class GetAllByGroupQuery<out T : Any>(
        val acc_id: Long,
        val group_id: Long,
        mapper: (SqlCursor) -> T
    ) : Query<T>(getAllByGroup, mapper) {
        /**
         * Because of the WHERE clause every row has the same group_id, so ORDER BY group_id leaves
         * the order to the database.
         */
        override fun execute(): SqlCursor = driver.executeQuery(-1695612476,
                """SELECT * FROM LayerInfo WHERE acc_id =? AND group_id =? ORDER BY group_id""", 2) {
            bindLong(1, acc_id)
            bindLong(2, group_id)
        }

        override fun toString(): String = "LayerInfo.sq:getAllByGroup"
    }
}
