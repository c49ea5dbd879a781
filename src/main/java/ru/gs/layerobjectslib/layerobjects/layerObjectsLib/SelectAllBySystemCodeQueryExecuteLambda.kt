/*
 * Binds the query's account id to parameter 1 and its system code string to parameter 2 of the
 * prepared statement.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectAllBySystemCodeQueryExecuteLambda(
  private val query: DataTableInfoQueriesImpl.SelectAllBySystemCodeQuery<*>
) : Function1<SqlPreparedStatement, Unit> {

  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindLong(1, query.acc_id)
    statement.bindString(2, query.system_code)
  }
}
