/*
 * Binds only the query's account id as parameter 1 of the prepared statement it receives.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectAllQueryExecuteLambda(
  private val query: DataTableInfoQueriesImpl.SelectAllQuery<*>
) : Function1<SqlPreparedStatement, Unit> {

  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindLong(1, query.acc_id)
  }
}
