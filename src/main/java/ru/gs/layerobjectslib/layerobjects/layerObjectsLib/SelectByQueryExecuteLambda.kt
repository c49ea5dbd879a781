/*
 * Binds the query's account id to parameter 1 and its single record id to parameter 2 of the
 * prepared statement.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectByQueryExecuteLambda(
  private val query: DataTableInfoQueriesImpl.SelectByQuery<*>
) : Function1<SqlPreparedStatement, Unit> {

  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindLong(1, query.acc_id)
    statement.bindLong(2, query.id)
  }
}
