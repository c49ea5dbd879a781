/*
 * Binds twenty values to parameters 1 through 20 of a prepared statement, in the order the
 * constructor lists them, so the constructor order and the parameter indexes must stay in step.
 * Strings go through bindString and numbers through bindLong. Booleans are stored as numbers, and
 * the nullable Int group id is widened to Long.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class InsertLambda(
  private val accId: Long,
  private val systemCode: String,
  private val id: Long,
  private val title: String,
  private val keyName: String,
  private val idField: String,
  private val groupId: Int?,
  private val groupName: String,
  private val isEdit: Boolean,
  private val isWrite: Boolean,
  private val isRead: Boolean,
  private val haveServiceObjects: Boolean,
  private val haveImportObjects: Boolean,
  private val titleFormatId: Long?,
  private val subtitleFormatId: Long?,
  private val layerType: String,
  private val style: String,
  private val geometryField: String,
  private val geometryType: String,
  private val typeName: String
) : Function1<SqlPreparedStatement, Unit> {

  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindLong(1, accId)
    statement.bindString(2, systemCode)
    statement.bindLong(3, id)
    statement.bindString(4, title)
    statement.bindString(5, keyName)
    statement.bindString(6, idField)
    // A group id such as 5 binds as 5L, and a null one binds NULL at the same index, so parameter
    // 7 is set in both cases.
    groupId?.let {
      statement.bindLong(7, it.toLong())
    } ?: statement.bindLong(7, null)
    statement.bindString(8, groupName)
    // Each flag is stored as 1L for true and 0L for false, and the cursor mappers read it back by
    // comparing with 1L.
    statement.bindLong(9, if (isEdit) 1L else 0L)
    statement.bindLong(10, if (isWrite) 1L else 0L)
    statement.bindLong(11, if (isRead) 1L else 0L)
    statement.bindLong(12, if (haveServiceObjects) 1L else 0L)
    statement.bindLong(13, if (haveImportObjects) 1L else 0L)
    // Both format ids are nullable Longs passed straight through, so a null binds NULL.
    statement.bindLong(14, titleFormatId)
    statement.bindLong(15, subtitleFormatId)
    statement.bindString(16, layerType)
    statement.bindString(17, style)
    statement.bindString(18, geometryField)
    statement.bindString(19, geometryType)
    statement.bindString(20, typeName)
  }
}
