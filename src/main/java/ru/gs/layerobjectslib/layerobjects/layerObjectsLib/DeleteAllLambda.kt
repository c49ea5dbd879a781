/*
 * Binds an account id as parameter 1, the only value this statement binder sets.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class DeleteAllLambda(
  private val accId: Long
) : Function1<SqlPreparedStatement, Unit> {

  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindLong(1, accId)
  }
}
