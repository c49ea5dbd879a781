/*
 * Binds the query's account id to parameter 1 and its group id to parameter 2, widened to Long, or
 * NULL when the group id is absent.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectAllByGroupQueryExecuteLambda(
  private val query: DataTableInfoQueriesImpl.SelectAllByGroupQuery<*>
) : Function1<SqlPreparedStatement, Unit> {

  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindLong(1, query.acc_id)
    statement.bindLong(2, query.group_id?.toLong())
  }
}
