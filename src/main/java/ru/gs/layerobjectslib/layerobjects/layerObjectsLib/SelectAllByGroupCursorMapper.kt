/*
 * Turns the current cursor row into a T by reading twenty-one columns by position and passing them
 * to the supplied mapper in that order.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.db.SqlCursor

/** Reads a row into the mapper; boolean columns are stored as 0/1. */
internal class SelectAllByGroupCursorMapper<out T : Any> (
  private val mapper: (Long, Long, String, Long, String, String, String, Int?, String?, Boolean, Boolean, Boolean, Boolean, Boolean, Long?, Long?, String?, String?, String?, String?, String?) -> T
) : Function1<SqlCursor, T> {
  /**
   * A null in columns 0–6 or 9–13 makes !! throw. Column 7 keeps only its low 32 bits through
   * toInt, so 2147483648 becomes -2147483648. Only 1 counts as true in the boolean columns, so 2
   * reads as false. Columns 14 and 15 are nullable longs.
   */
  override fun invoke(cursor: SqlCursor): T {
    return mapper.invoke(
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
}
