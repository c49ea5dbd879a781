/*
 * Adapts a 23-parameter row callback into a one-argument cursor function that returns Any. It
 * reads columns 0–22 by position and passes them in the same order. Non-null columns use !!, so a
 * NULL there throws. sort_order, description and the ExtraFields columns pass nulls through.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.db.SqlCursor

internal class SelectServiceDataTableByMapper(
  private val mapper: (
    id: Long,
    acc_id: Long,
    system_code_: String,
    layer_id: Long,
    title: String,
    key_name: String,
    id_field: String,
    sort_order: Int?,
    description: String?,
    is_visible: Boolean,
    is_read_only: Boolean,
    is_editable: Boolean,
    is_searchable: Boolean,
    is_sortable: Boolean,
    ExtraFields1: String?,
    ExtraFields2: String?,
    ExtraFields3: String?,
    ExtraFields4: String?,
    ExtraFields5: String?,
    ExtraFields6: String?,
    ExtraFields7: String?,
    ExtraFields8: String?,
    ExtraFields9: String?,
  ) -> Any
) : Function1<SqlCursor, Any> {
  /**
   * Column 7 is narrowed to Int only when present, so NULL stays null. A boolean column is true
   * only when it equals 1.
   */
  override fun invoke(cursor: SqlCursor) = mapper(
    cursor.getLong(0)!!,
      cursor.getLong(1)!!, cursor.getString(2)!!, cursor.getLong(3)!!,
      cursor.getString(4)!!, cursor.getString(5)!!, cursor.getString(6)!!, cursor.getLong(7)
        ?.toInt(),
      cursor.getString(8), cursor.getLong(9)!! == 1L, cursor.getLong(10)!! == 1L,
      cursor.getLong(11)!! == 1L, cursor.getLong(12)!! == 1L, cursor.getLong(13)!! == 1L,
      cursor.getString(14), cursor.getString(15), cursor.getString(16), cursor.getString(17),
      cursor.getString(18), cursor.getString(19), cursor.getString(20), cursor.getString(21),
      cursor.getString(22)
  )
}
