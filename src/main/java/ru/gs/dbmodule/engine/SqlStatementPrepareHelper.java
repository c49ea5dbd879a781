/*
 * Builds SQL text for precompiled statements: a parameterised INSERT over the given columns and a
 * DELETE limited to one accid. It also binds a value or SQL NULL to a statement slot.
 */
package ru.gs.dbmodule.engine;

import android.database.sqlite.SQLiteStatement;

public class SqlStatementPrepareHelper {
    public static String getQueryForStatement(String table_name,Column[] columns){
        StringBuilder query = new StringBuilder("INSERT INTO ");
        query.append(table_name).append(" (");
        StringBuilder values=new StringBuilder();
        // Names and placeholders are added in step, so bind index i+1 matches columns[i]; columns
        // a, b give "INSERT INTO t (a, b) VALUES (?, ?)".
        for(int i = 0; i < columns.length; i++) {
            query.append(columns[i].name);
            values.append("?");
            if(i!=columns.length-1) {
                query.append(", ");
                values.append(", " );
            }
        }
        query.append(") VALUES (").append(values.toString()).append(")");
        return query.toString();
    }

    public static String getDeleteQueryForStatement(String table_name, long acc_id) {
        StringBuilder query = new StringBuilder("DELETE FROM ").append(table_name)
                .append(" WHERE accid=").append(acc_id).append(";");
        return query.toString();
    }

    /**
     * Non-null values are bound as their String.valueOf text, so numbers are bound as strings.
     */
    public static void bindStringOrNull(SQLiteStatement statement, int index, Object arg) {
        if(arg == null)
            statement.bindNull(index);
        else
            statement.bindString(index, String.valueOf(arg));
    }
}
