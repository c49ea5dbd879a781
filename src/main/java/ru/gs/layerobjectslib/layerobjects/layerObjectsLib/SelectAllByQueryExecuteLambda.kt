/*
 * Binds the query's account id first and then each id in list order. With three ids, parameter 1
 * holds the account id and parameters 2, 3 and 4 hold the ids. An empty list binds only parameter
 * 1.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectAllByQueryExecuteLambda(
  private val query: DataTableInfoQueriesImpl.SelectAllByQuery<*>
) : Function1<SqlPreparedStatement, Unit> {

  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindLong(1, query.acc_id)
    // The ids follow acc_id, starting at parameter 2
    query.id.forEachIndexed { index, item -> statement.bindLong(index + 2, item) }
  }
}
