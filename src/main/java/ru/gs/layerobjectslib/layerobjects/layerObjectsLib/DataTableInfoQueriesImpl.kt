/*
 * Reads and writes DataTableInfo rows for one account at a time through an SqlDriver. Six reads
 * select the same 23 columns and left-join TitleFormat twice, so each row carries its title and
 * subtitle format text and fields. selectAllByGroup reads the table directly into a 21-value
 * shape. Every read has a generic method that turns cursor rows into T with the caller's mapper,
 * and a plain overload that passes a row-class constructor. Each Query object sits in a per-kind
 * list, and every write runs its statement first and then calls notifyQueries over all seven
 * lists, so listening queries learn that their data changed.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList
import ru.gs.layerobjectslib.datatables.DataTableInfo
import ru.gs.layerobjectslib.datatables.DataTableInfoQueries
import ru.gs.layerobjectslib.datatables.SelectAllBySystemCode
import ru.gs.layerobjectslib.datatables.SelectServiceDataTable
import ru.gs.layerobjectslib.datatables.SelectServiceDataTableBy
import ru.gs.layerobjectslib.datatables.dataTableInfo.SelectAll
import ru.gs.layerobjectslib.datatables.dataTableInfo.SelectAllBy
import ru.gs.layerobjectslib.datatables.dataTableInfo.SelectBy

/**
 * Extends TransacterImpl, which supplies the notifyQueries and createArguments calls used below.
 * The driver runs every statement, and database is used only to reach the seven query lists named
 * in each write's notification.
 */
internal class DataTableInfoQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), DataTableInfoQueries {
  /**
   * Each SelectAllQuery registers here through the Query base class. Because the list comes from
   * copyOnWriteList, a notification can walk it while queries are added or removed.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds the SelectAllBySystemCodeQuery objects; like every list here, each write in this class
   * includes it when notifying.
   */
  internal val selectAllBySystemCode: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds the SelectByQuery objects.
   */
  internal val selectBy: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds the SelectServiceDataTableQuery objects.
   */
  internal val selectServiceDataTable: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds the SelectServiceDataTableByQuery objects.
   */
  internal val selectServiceDataTableBy: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds the SelectAllByQuery objects, which are notified on writes just like the queries whose
   * SQL text is fixed.
   */
  internal val selectAllBy: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds the SelectAllByGroupQuery objects.
   */
  internal val selectAllByGroup: MutableList<Query<*>> = copyOnWriteList()

  
 /**
  * Builds a query for every row of the account without running any SQL yet; SelectAllQuery.execute
  * runs it later. The lambda turns each cursor row into T by column position, so index 0 is
  * primary_key and index 22 is type_name. Positions 0 to 6 and 9 to 13 are unwrapped with !!, so a
  * NULL there throws NullPointerException. A flag reads as true only for exactly 1: a stored 1
  * gives true, while 0 or 2 give false. group_id is narrowed with toInt, so 4294967297 would
  * become 1.
  */
 public override fun <T : Any> selectAll(acc_id: Long, mapper: (
    primary_key: Long,
    acc_id: Long,
    system_code: String,
    id: Long,
    title: String,
    key_name: String,
    id_field: String,
    group_id: Int?,
    group_name: String?,
    is_edit: Boolean,
    is_write: Boolean,
    is_read: Boolean,
    have_service_objects: Boolean,
    have_import_objects: Boolean,
    titleFormat: String?,
    titleFields: String?,
    subtitleFormat: String?,
    subtitleFields: String?,
    layer_type: String?,
    style: String?,
    geometry_field: String?,
    geometry_type: String?,
    type_name: String?
  ) -> T): Query<T> = SelectAllQuery(acc_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)?.toInt(),
      cursor.getString(8),
      cursor.getLong(9)!! == 1L,
      cursor.getLong(10)!! == 1L,
      cursor.getLong(11)!! == 1L,
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L,
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22)
    )
  }

  /**
   * Passes the SelectAll constructor as the mapper, so each row becomes one SelectAll holding its
   * 23 values in select-list order.
   */
  public override fun selectAll(acc_id: Long): Query<SelectAll> = selectAll(acc_id, ::SelectAll)

  
 /**
  * Uses the same 23-position row mapping as selectAll; only the wrapping query differs, because it
  * adds a system_code match. A change to the select list has to be made in the SQL and in this
  * lambda together.
  */
 public override fun <T : Any> selectAllBySystemCode(
    acc_id: Long,
    system_code: String,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      system_code: String,
      id: Long,
      title: String,
      key_name: String,
      id_field: String,
      group_id: Int?,
      group_name: String?,
      is_edit: Boolean,
      is_write: Boolean,
      is_read: Boolean,
      have_service_objects: Boolean,
      have_import_objects: Boolean,
      titleFormat: String?,
      titleFields: String?,
      subtitleFormat: String?,
      subtitleFields: String?,
      layer_type: String?,
      style: String?,
      geometry_field: String?,
      geometry_type: String?,
      type_name: String?
    ) -> T
  ): Query<T> = SelectAllBySystemCodeQuery(acc_id, system_code) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)?.toInt(),
      cursor.getString(8),
      cursor.getLong(9)!! == 1L,
      cursor.getLong(10)!! == 1L,
      cursor.getLong(11)!! == 1L,
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L,
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22)
    )
  }

  /**
   * Plain overload that maps rows with the SelectAllBySystemCode constructor.
   */
  public override fun selectAllBySystemCode(acc_id: Long, system_code: String):
      Query<SelectAllBySystemCode> = selectAllBySystemCode(acc_id, system_code,
      ::SelectAllBySystemCode)

  
 /**
  * Maps the rows of a lookup by acc_id and id. The SQL has no LIMIT, so the number of rows depends
  * on how many rows share that pair.
  */
 public override fun <T : Any> selectBy(
    acc_id: Long,
    id: Long,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      system_code: String,
      id: Long,
      title: String,
      key_name: String,
      id_field: String,
      group_id: Int?,
      group_name: String?,
      is_edit: Boolean,
      is_write: Boolean,
      is_read: Boolean,
      have_service_objects: Boolean,
      have_import_objects: Boolean,
      titleFormat: String?,
      titleFields: String?,
      subtitleFormat: String?,
      subtitleFields: String?,
      layer_type: String?,
      style: String?,
      geometry_field: String?,
      geometry_type: String?,
      type_name: String?
    ) -> T
  ): Query<T> = SelectByQuery(acc_id, id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)?.toInt(),
      cursor.getString(8),
      cursor.getLong(9)!! == 1L,
      cursor.getLong(10)!! == 1L,
      cursor.getLong(11)!! == 1L,
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L,
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22)
    )
  }

  /**
   * Plain overload that returns SelectBy rows.
   */
  public override fun selectBy(acc_id: Long, id: Long): Query<SelectBy> = selectBy(acc_id, id,
      ::SelectBy)

  /**
   * Uses the same 23-position mapping, for rows whose have_service_objects is 1. The SQL filter
   * and the Boolean read both compare with 1, so every row returned here maps have_service_objects
   * to true.
   */
  public override fun <T : Any> selectServiceDataTable(acc_id: Long, mapper: (
    primary_key: Long,
    acc_id: Long,
    system_code: String,
    id: Long,
    title: String,
    key_name: String,
    id_field: String,
    group_id: Int?,
    group_name: String?,
    is_edit: Boolean,
    is_write: Boolean,
    is_read: Boolean,
    have_service_objects: Boolean,
    have_import_objects: Boolean,
    titleFormat: String?,
    titleFields: String?,
    subtitleFormat: String?,
    subtitleFields: String?,
    layer_type: String?,
    style: String?,
    geometry_field: String?,
    geometry_type: String?,
    type_name: String?
  ) -> T): Query<T> = SelectServiceDataTableQuery(acc_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)?.toInt(),
      cursor.getString(8),
      cursor.getLong(9)!! == 1L,
      cursor.getLong(10)!! == 1L,
      cursor.getLong(11)!! == 1L,
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L,
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22)
    )
  }

  /**
   * Plain overload that maps rows with the SelectServiceDataTable constructor.
   */
  public override fun selectServiceDataTable(acc_id: Long): Query<SelectServiceDataTable> =
      selectServiceDataTable(acc_id, ::SelectServiceDataTable)

  /**
   * Combines the service filter with a system_code match, and reads rows with the same 23-position
   * mapping as the other joined selects.
   */
  public override fun <T : Any> selectServiceDataTableBy(
    acc_id: Long,
    system_code: String,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      system_code: String,
      id: Long,
      title: String,
      key_name: String,
      id_field: String,
      group_id: Int?,
      group_name: String?,
      is_edit: Boolean,
      is_write: Boolean,
      is_read: Boolean,
      have_service_objects: Boolean,
      have_import_objects: Boolean,
      titleFormat: String?,
      titleFields: String?,
      subtitleFormat: String?,
      subtitleFields: String?,
      layer_type: String?,
      style: String?,
      geometry_field: String?,
      geometry_type: String?,
      type_name: String?
    ) -> T
  ): Query<T> = SelectServiceDataTableByQuery(acc_id, system_code) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)?.toInt(),
      cursor.getString(8),
      cursor.getLong(9)!! == 1L,
      cursor.getLong(10)!! == 1L,
      cursor.getLong(11)!! == 1L,
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L,
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22)
    )
  }

  /**
   * Plain overload that maps rows with the SelectServiceDataTableBy constructor.
   */
  public override fun selectServiceDataTableBy(acc_id: Long, system_code: String):
      Query<SelectServiceDataTableBy> = selectServiceDataTableBy(acc_id, system_code,
      ::SelectServiceDataTableBy)

  /**
   * Takes a collection of ids and maps rows the same way as the other joined selects. The query
   * keeps the collection itself and reads its size again on each execute, so that size decides the
   * SQL text of each run.
   */
  public override fun <T : Any> selectAllBy(
    acc_id: Long,
    id: Collection<Long>,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      system_code: String,
      id: Long,
      title: String,
      key_name: String,
      id_field: String,
      group_id: Int?,
      group_name: String?,
      is_edit: Boolean,
      is_write: Boolean,
      is_read: Boolean,
      have_service_objects: Boolean,
      have_import_objects: Boolean,
      titleFormat: String?,
      titleFields: String?,
      subtitleFormat: String?,
      subtitleFields: String?,
      layer_type: String?,
      style: String?,
      geometry_field: String?,
      geometry_type: String?,
      type_name: String?
    ) -> T
  ): Query<T> = SelectAllByQuery(acc_id, id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)?.toInt(),
      cursor.getString(8),
      cursor.getLong(9)!! == 1L,
      cursor.getLong(10)!! == 1L,
      cursor.getLong(11)!! == 1L,
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L,
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22)
    )
  }

  /**
   * Plain overload that maps rows with the SelectAllBy constructor.
   */
  public override fun selectAllBy(acc_id: Long, id: Collection<Long>): Query<SelectAllBy> =
      selectAllBy(acc_id, id, ::SelectAllBy)

  
 /**
  * Maps a 21-value row. Unlike the joined selects, positions 14 and 15 are read as nullable Longs
  * for titleFormatId and subtitleFormatId rather than as format text, and positions 16 to 20 fill
  * layer_type through type_name. The query is SELECT *, so these positions follow the table's own
  * column order rather than a written list.
  */
 public override fun <T : Any> selectAllByGroup(
    acc_id: Long,
    group_id: Int?,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      system_code: String,
      id: Long,
      title: String,
      key_name: String,
      id_field: String,
      group_id: Int?,
      group_name: String?,
      is_edit: Boolean,
      is_write: Boolean,
      is_read: Boolean,
      have_service_objects: Boolean,
      have_import_objects: Boolean,
      titleFormatId: Long?,
      subtitleFormatId: Long?,
      layer_type: String?,
      style: String?,
      geometry_field: String?,
      geometry_type: String?,
      type_name: String?
    ) -> T
  ): Query<T> = SelectAllByGroupQuery(acc_id, group_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)?.toInt(),
      cursor.getString(8),
      cursor.getLong(9)!! == 1L,
      cursor.getLong(10)!! == 1L,
      cursor.getLong(11)!! == 1L,
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L,
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20)
    )
  }

  /**
   * Passes the DataTableInfo constructor, so rows come back holding raw format ids instead of
   * joined format text.
   */
  public override fun selectAllByGroup(acc_id: Long, group_id: Int?): Query<DataTableInfo> =
      selectAllByGroup(acc_id, group_id, ::DataTableInfo)

  /**
   * Adds one row and then notifies all seven query lists. The caller supplies format ids, not
   * format text; the joined selects resolve those ids through TitleFormat when they read.
   */
  public override fun insert(
    acc_id: Long,
    system_code: String,
    id: Long,
    title: String,
    key_name: String,
    id_field: String,
    group_id: Int?,
    group_name: String?,
    is_edit: Boolean,
    is_write: Boolean,
    is_read: Boolean,
    have_service_objects: Boolean,
    have_import_objects: Boolean,
    titleFormatId: Long?,
    subtitleFormatId: Long?,
    layer_type: String?,
    style: String?,
    geometry_field: String?,
    geometry_type: String?,
    type_name: String?
  ) {
    // primary_key is not in the column list, so its value is not supplied here. The 20 arguments
    // are bound by one-based index in the same order as the column list.
    driver.execute(1651881137, """
    |INSERT INTO DataTableInfo(
    |    acc_id,
    |    system_code,
    |    id,
    |    title,
    |    key_name,
    |    id_field,
    |    group_id,
    |    group_name,
    |    is_edit,
    |    is_write,
    |    is_read,
    |    have_service_objects,
    |    have_import_objects,
    |    titleFormatId,
    |    subtitleFormatId,
    |    layer_type,
    |    style,
    |    geometry_field,
    |    geometry_type,
    |    type_name) VALUES (?,?,?,?,?,?,?,?,?,
    |    ?,?,?,?,?,?,?,?,?,?,?)
  """.trimMargin(), 20) {
      bindLong(1, acc_id)
      bindString(2, system_code)
      bindLong(3, id)
      bindString(4, title)
      bindString(5, key_name)
      bindString(6, id_field)
      // A null group_id binds SQL NULL; a value such as 7 is widened to 7L.
      bindLong(7, group_id?.toLong())
      bindString(8, group_name)
      // Flags are stored as 1 or 0, which is what the reads test with == 1L, so a true written
      // here reads back as true.
      bindLong(9, if (is_edit) 1L else 0L)
      bindLong(10, if (is_write) 1L else 0L)
      bindLong(11, if (is_read) 1L else 0L)
      bindLong(12, if (have_service_objects) 1L else 0L)
      bindLong(13, if (have_import_objects) 1L else 0L)
      // A missing format id binds NULL. Through the LEFT JOIN, the joined selects then return null
      // titleFormat and titleFields for that row instead of dropping it.
      bindLong(14, titleFormatId)
      bindLong(15, subtitleFormatId)
      bindString(16, layer_type)
      bindString(17, style)
      bindString(18, geometry_field)
      bindString(19, geometry_type)
      bindString(20, type_name)
    }
    // Runs after the insert, so listeners re-query and see the new row. All seven lists are
    // included because a new row can match any of the selects.
    notifyQueries(1651881137, {
          database.dataTableInfoQueries.selectAll +
                  database.dataTableInfoQueries.selectAllBySystemCode +
                  database.dataTableInfoQueries.selectBy +
                  database.dataTableInfoQueries.selectServiceDataTable +
                  database.dataTableInfoQueries.selectServiceDataTableBy +
                  database.dataTableInfoQueries.selectAllBy +
                  database.dataTableInfoQueries.selectAllByGroup
        })
  }

  /**
   * Removes every row of the given account and leaves the rows of other accounts in place. If no
   * row matches, nothing changes, but the notification below still goes out.
   */
  public override fun deleteAll(acc_id: Long) {
    // acc_id is the only bound parameter.
    driver.execute(-518503682, "DELETE FROM DataTableInfo  WHERE acc_id =?", 1) {
          bindLong(1, acc_id)
        }
    // Tells the same seven lists as insert, so open selects for any account are asked to re-run,
    // not just those for this acc_id.
    notifyQueries(-518503682, {
          database.dataTableInfoQueries.selectAll +
                  database.dataTableInfoQueries.selectAllBySystemCode +
                  database.dataTableInfoQueries.selectBy +
                  database.dataTableInfoQueries.selectServiceDataTable +
                  database.dataTableInfoQueries.selectServiceDataTableBy +
                  database.dataTableInfoQueries.selectAllBy +
                  database.dataTableInfoQueries.selectAllByGroup
        })
  }

  /**
   * Deletes only the rows that match both acc_id and id, so the same id under another account is
   * kept.
   */
  public override fun deleteByDataTableId(acc_id: Long, id: Long) {
    // Index 1 is acc_id and index 2 is id, in the order of the two placeholders in the WHERE
    // clause.
    driver.execute(1152706245, "DELETE FROM DataTableInfo  WHERE acc_id =? AND id=?", 2) {
          bindLong(1, acc_id)
          bindLong(2, id)
        }
    // Notifies all seven lists whether or not any row was deleted.
    notifyQueries(1152706245, {
          database.dataTableInfoQueries.selectAll +
                  database.dataTableInfoQueries.selectAllBySystemCode +
                  database.dataTableInfoQueries.selectBy +
                  database.dataTableInfoQueries.selectServiceDataTable +
                  database.dataTableInfoQueries.selectServiceDataTableBy +
                  database.dataTableInfoQueries.selectAllBy +
                  database.dataTableInfoQueries.selectAllByGroup
    })
  }

  /**
   * Keeps acc_id and registers in the selectAll list through the Query base class, so writes in
   * this class can tell its listeners to run execute again.
   */
  internal inner class SelectAllQuery<out T : Any>(
    public val acc_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAll, mapper) {
    /**
     * Each run executes the SQL again with the stored acc_id. Both LEFT JOINs keep a row even when
     * its format id is NULL or matches no TitleFormat row; the four format columns are then null.
     * Rows come back with the highest group_id first.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1875769843, """SELECT
    |    d.primary_key,
    |    d.acc_id,
    |    d.system_code,
    |    d.id,
    |    d.title,
    |    d.key_name,
    |    d.id_field,
    |    d.group_id,
    |    d.group_name,
    |    d.is_edit,
    |    d.is_write,
    |    d.is_read,
    |    d.have_service_objects,
    |    d.have_import_objects,
    |    title_format_title.format AS titleFormat,
    |    title_format_title.fields AS titleFields,
    |    title_format_subtitle.format AS subtitleFormat,
    |    title_format_subtitle.fields AS subtitleFields,
    |    d.layer_type,
    |    d.style,
    |    d.geometry_field,
    |    d.geometry_type,
    |    d.type_name
    |FROM
    |    DataTableInfo d
    |LEFT JOIN
    |    TitleFormat title_format_title ON d.titleFormatId = title_format_title.primary_key
    |LEFT JOIN
    |    TitleFormat title_format_subtitle ON d.subtitleFormatId = title_format_subtitle.primary_key
    |WHERE d.acc_id =? ORDER BY group_id DESC""".trimMargin(), 1) {
      // acc_id fills the single placeholder.
      bindLong(1, acc_id)
    }

    public override fun toString(): String = "DataTableInfo.sq:selectAll"
  }

  /**
   * Keeps acc_id and system_code, so every execute runs again with the same filter.
   */
  internal inner class SelectAllBySystemCodeQuery<out T : Any>(
    public val acc_id: Long,
    public val system_code: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllBySystemCode, mapper) {
    /**
     * Uses the same select list and joins as selectAll, narrowed by system_code and ordered by
     * group_id descending. The cursor positions read in selectAllBySystemCode therefore line up
     * with selectAll's.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-50250976, """SELECT
    |    d.primary_key,
    |    d.acc_id,
    |    d.system_code,
    |    d.id,
    |    d.title,
    |    d.key_name,
    |    d.id_field,
    |    d.group_id,
    |    d.group_name,
    |    d.is_edit,
    |    d.is_write,
    |    d.is_read,
    |    d.have_service_objects,
    |    d.have_import_objects,
    |    title_format_title.format AS titleFormat,
    |    title_format_title.fields AS titleFields,
    |    title_format_subtitle.format AS subtitleFormat,
    |    title_format_subtitle.fields AS subtitleFields,
    |    d.layer_type,
    |    d.style,
    |    d.geometry_field,
    |    d.geometry_type,
    |    d.type_name
    |FROM
    |    DataTableInfo d
    |LEFT JOIN
    |    TitleFormat title_format_title ON d.titleFormatId = title_format_title.primary_key
    |LEFT JOIN
    |    TitleFormat title_format_subtitle ON d.subtitleFormatId = title_format_subtitle.primary_key
    |WHERE d.acc_id =? AND d.system_code =? ORDER BY group_id DESC""".trimMargin(), 2) {
      // acc_id fills the first placeholder and system_code the second, in the order they appear in
      // the WHERE clause.
      bindLong(1, acc_id)
      bindString(2, system_code)
    }

    public override fun toString(): String = "DataTableInfo.sq:selectAllBySystemCode"
  }

  /**
   * Keeps the acc_id and id pair that each run filters on.
   */
  internal inner class SelectByQuery<out T : Any>(
    public val acc_id: Long,
    public val id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectBy, mapper) {
    /**
     * There is no ORDER BY here, so when several rows share acc_id and id, their order is left to
     * the database.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1030339989, """SELECT  d.primary_key,
           d.acc_id,
           d.system_code,
           d.id,
           d.title,
           d.key_name,
           d.id_field,
           d.group_id,
           d.group_name,
           d.is_edit,
           d.is_write,
           d.is_read,
           d.have_service_objects,
           d.have_import_objects,
           title_format_title.format AS titleFormat,
           title_format_title.fields AS titleFields,
           title_format_subtitle.format AS subtitleFormat,
           title_format_subtitle.fields AS subtitleFields,
           d.layer_type,
           d.style,
           d.geometry_field,
           d.geometry_type,
           d.type_name
       FROM
           DataTableInfo d
       LEFT JOIN
           TitleFormat title_format_title ON d.titleFormatId = title_format_title.primary_key
       LEFT JOIN
           TitleFormat title_format_subtitle ON d.subtitleFormatId = title_format_subtitle.primary_key
       WHERE d.acc_id =? AND d.id =?""".trimMargin(), 2) {
      // Binds acc_id first and id second, matching the placeholder order.
      bindLong(1, acc_id)
      bindLong(2, id)
    }

    public override fun toString(): String = "DataTableInfo.sq:selectBy"
  }

  /**
   * Keeps only acc_id; the service condition is fixed in the SQL text.
   */
  internal inner class SelectServiceDataTableQuery<out T : Any>(
    public val acc_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectServiceDataTable, mapper) {
    /**
     * The service filter is written into the SQL as the literal 1, so only acc_id is bound. There
     * is no ORDER BY, unlike selectAll.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1655591389, """SELECT  d.primary_key,
           d.acc_id,
           d.system_code,
           d.id,
           d.title,
           d.key_name,
           d.id_field,
           d.group_id,
           d.group_name,
           d.is_edit,
           d.is_write,
           d.is_read,
           d.have_service_objects,
           d.have_import_objects,
           title_format_title.format AS titleFormat,
           title_format_title.fields AS titleFields,
           title_format_subtitle.format AS subtitleFormat,
           title_format_subtitle.fields AS subtitleFields,
           d.layer_type,
           d.style,
           d.geometry_field,
           d.geometry_type,
           d.type_name
       FROM
           DataTableInfo d
       LEFT JOIN
           TitleFormat title_format_title ON d.titleFormatId = title_format_title.primary_key
       LEFT JOIN
           TitleFormat title_format_subtitle ON d.subtitleFormatId = title_format_subtitle.primary_key
       WHERE d.acc_id =? AND d.have_service_objects =1""".trimMargin(), 1) {
      bindLong(1, acc_id)
    }

    public override fun toString(): String = "DataTableInfo.sq:selectServiceDataTable"
  }

  /**
   * Keeps acc_id and system_code for the service select that also filters by system.
   */
  internal inner class SelectServiceDataTableByQuery<out T : Any>(
    public val acc_id: Long,
    public val system_code: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectServiceDataTableBy, mapper) {
    /**
     * Only two values are bound, acc_id at 1 and system_code at 2, because the literal 1 between
     * them is not a placeholder.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1885423142, """SELECT  d.primary_key,
           d.acc_id,
           d.system_code,
           d.id,
           d.title,
           d.key_name,
           d.id_field,
           d.group_id,
           d.group_name,
           d.is_edit,
           d.is_write,
           d.is_read,
           d.have_service_objects,
           d.have_import_objects,
           title_format_title.format AS titleFormat,
           title_format_title.fields AS titleFields,
           title_format_subtitle.format AS subtitleFormat,
           title_format_subtitle.fields AS subtitleFields,
           d.layer_type,
           d.style,
           d.geometry_field,
           d.geometry_type,
           d.type_name
       FROM
           DataTableInfo d
       LEFT JOIN
           TitleFormat title_format_title ON d.titleFormatId = title_format_title.primary_key
       LEFT JOIN
           TitleFormat title_format_subtitle ON d.subtitleFormatId = title_format_subtitle.primary_key
       WHERE d.acc_id =? AND d.have_service_objects =1 AND d.system_code =?""".trimMargin(), 2) {
      // Binding order follows the WHERE clause: acc_id, then system_code.
      bindLong(1, acc_id)
      bindString(2, system_code)
    }

    public override fun toString(): String = "DataTableInfo.sq:selectServiceDataTableBy"
  }

  /**
   * Keeps acc_id and the id collection; the SQL text is rebuilt on each run.
   */
  internal inner class SelectAllByQuery<out T : Any>(
    public val acc_id: Long,
    public val id: Collection<Long>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllBy, mapper) {
    /**
     * Builds the SQL on every run because the number of placeholders follows id.size. A duplicated
     * id is bound twice, but IN is a membership test, so each matching row still appears once.
     */
    public override fun execute(): SqlCursor {
      // For three ids this gives "(?,?,?)", which is placed after IN.
      val id_Indexes = createArguments(count = id.size)
      // Passes a null identifier because the text changes with the id count, so no fixed statement
      // stands for every run. The argument count is 1 + id.size, which is 4 for three ids.
      return driver.executeQuery(null, """
      |SELECT  d.primary_key,
      |           d.acc_id,
      |           d.system_code,
      |           d.id,
      |           d.title,
      |           d.key_name,
      |           d.id_field,
      |           d.group_id,
      |           d.group_name,
      |           d.is_edit,
      |           d.is_write,
      |           d.is_read,
      |           d.have_service_objects,
      |           d.have_import_objects,
      |           title_format_title.format AS titleFormat,
      |           title_format_title.fields AS titleFields,
      |           title_format_subtitle.format AS subtitleFormat,
      |           title_format_subtitle.fields AS subtitleFields,
      |           d.layer_type,
      |           d.style,
      |           d.geometry_field,
      |           d.geometry_type,
      |           d.type_name
      |       FROM
      |           DataTableInfo d
      |       LEFT JOIN
      |           TitleFormat title_format_title ON d.titleFormatId = title_format_title.primary_key
      |       LEFT JOIN
      |           TitleFormat title_format_subtitle ON d.subtitleFormatId = title_format_subtitle.primary_key
      |       WHERE d.acc_id =? AND d.id IN $id_Indexes
      """.trimMargin(), 1 + id.size) {
        // acc_id takes index 1, the placeholder in front of the IN list.
        bindLong(1, acc_id)
        // Ids are bound after acc_id, starting at index 2, in the collection's iteration order.
        // For [5, 9], 5 goes to index 2 and 9 to index 3.
        id.forEachIndexed { index, id_ ->
          bindLong(index + 2, id_)
        }
      }
    }

    public override fun toString(): String = "DataTableInfo.sq:selectAllBy"
  }

  /**
   * Keeps a nullable group_id. Whether it is null decides the operator in the SQL, so execute
   * passes a null identifier, as SelectAllByQuery does.
   */
  internal inner class SelectAllByGroupQuery<out T : Any>(
    public val acc_id: Long,
    public val group_id: Int?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllByGroup, mapper) {
    // A NULL group has to be matched with IS, since = never matches NULL
    public override fun execute(): SqlCursor = driver.executeQuery(null, 
        """SELECT * FROM DataTableInfo  WHERE acc_id =? AND group_id ${if (group_id == null)
        "IS " else "="
        }? ORDER BY group_id DESC""", 2) {
      // acc_id takes index 1.
      bindLong(1, acc_id)
      // When group_id is null, this binds NULL to the IS placeholder, so the query matches rows
      // whose group_id is NULL. For a value such as 3, it binds 3L to the = placeholder.
      bindLong(2, group_id?.toLong())
    }

    public override fun toString(): String = "DataTableInfo.sq:selectAllByGroup"
  }
}
