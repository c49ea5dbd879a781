/*
 * Binds the query's account id to parameter 1 and its system code to parameter 2, the same layout
 * the system-code select binder uses.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectServiceDataTableByQueryExecuteLambda(
  private val query: DataTableInfoQueriesImpl.SelectServiceDataTableByQuery<*>
) : Function1<SqlPreparedStatement, Unit> {

  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindLong(1, query.acc_id)
    statement.bindString(2, query.system_code)
  }
}
