/*
 * Turns the current cursor row into a T by reading twenty-three columns by position and handing
 * them to the supplied mapper in that order.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.db.SqlCursor

/** Reads a row into the mapper; boolean columns are stored as 0/1. */
internal class SelectByCursorMapper<out T : Any>(
  private val mapper: (Long, Long, String, Long, String, String, String, Int?, String?, Boolean, Boolean, Boolean, Boolean, Boolean, String?, String?, String?, String?, String?, String?, String?, String?, String?) -> T
) : Function1<SqlCursor, T> {
  /**
   * Any null in columns 0–6 or 9–13 makes !! throw a NullPointerException. Column 7 is narrowed
   * with toInt, which keeps the low 32 bits, so 2147483648 becomes -2147483648. In the boolean
   * columns only 1 reads true, so 0 or 2 read false. Columns 14–22 stay nullable strings.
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
}
