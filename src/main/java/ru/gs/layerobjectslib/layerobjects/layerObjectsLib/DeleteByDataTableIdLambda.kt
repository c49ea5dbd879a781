/*
 * Binds an account id to parameter 1 and then a record id to parameter 2 of the prepared
 * statement.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class DeleteByDataTableIdLambda(
  private val accId: Long,
  private val id: Long
) : Function1<SqlPreparedStatement, Unit> {

  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindLong(1, accId)
    statement.bindLong(2, id)
  }
}
