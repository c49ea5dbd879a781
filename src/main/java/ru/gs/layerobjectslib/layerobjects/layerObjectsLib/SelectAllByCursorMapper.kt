/*
 * Turns the cursor's current row into a value by reading 23 columns by position and passing them,
 * in the same order, to the supplied mapper function. Column indexes 0 to 22 are fixed, so any
 * change in the selected column order must be matched here.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.db.SqlCursor

internal class SelectAllByCursorMapper(
  private val mapper: (
    id: Long,
    acc_id: Long,
    system_code: String,
    extra_id: Long,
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
    title_format: String?,
    subtitle_format: String?,
    layer_type: String?,
    style: String?,
    geometry_field: String?,
    geometry_type: String?,
    type_name: String?,
    url: String?,
    icon: String?
  ) -> Any
) : Function1<SqlCursor, Any> {

  /**
   * Columns 0 to 6 and 9 to 13 are read with !! and throw if the row holds NULL there. Column 7 is
   * narrowed from Long to Int. Columns 9 to 13 become true only when the stored value is exactly
   * 1, so both 0 and 2 read as false.
   */
  override fun invoke(cursor: SqlCursor): Any = mapper(
    cursor.getLong(0)!!,
    cursor.getLong(1)!!,
    cursor.getString(2)!!,
    cursor.getLong(3)!!,
    cursor.getString(4)!!,
    cursor.getString(5)!!,
    cursor.getString(6)!!,
    cursor.getLong(7)?.let { it.toInt() },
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
