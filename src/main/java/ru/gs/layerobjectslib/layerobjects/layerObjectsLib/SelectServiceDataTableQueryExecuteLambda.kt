/*
 * Binds just the query's account id as parameter 1 and leaves every other parameter of the
 * statement untouched.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectServiceDataTableQueryExecuteLambda(
  private val query: DataTableInfoQueriesImpl.SelectServiceDataTableQuery<*>
) : Function1<SqlPreparedStatement, Unit> {

  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindLong(1, query.acc_id)
  }
}
