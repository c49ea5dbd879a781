/*
 * Base for tables whose rows belong to an account. Every select, descending select and update gets
 * an accid condition for the id of AppAccount.get() added to its where text. Insert writes that
 * same id into the row. As a result, each query and write here touches only that account's rows.
 */
package ru.gs.sscclient.db.models;

import android.content.ContentValues;
import android.database.Cursor;

import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.sscclient.db.interfaces.AccountDependent;
import ru.gs.sscclient.mymodels.AppAccount;

/**
 * Класс для создания таблицы, зависнщей от аккаунтов
 */
public abstract class AccountDependentTable extends Table implements AccountDependent {
    public AccountDependentTable(Database db) {
        super(db);
    }

    /**
     * Builds the combined where text. For example, "x=1" becomes "x=1 and " followed by the accid
     * clause, while null or empty input yields the accid clause alone.
     */
    private String getWhereClause(String where) {
        String accWhere = getFieldClause("accid", AppAccount.get().get_Id());
        if (where == null || where.isEmpty()) return accWhere;
        return where + " and " + accWhere;
    }

    @Override
    protected Cursor select(String where) {
        return super.select(getWhereClause(where));
    }

    @Override
    protected Cursor selectOrderDesc(String where) {
        return super.selectOrderDesc(getWhereClause(where));
    }

    @Override
    protected long insert(ContentValues cv) {
        // Any accid already present in the caller's ContentValues is overwritten, since put
        // replaces the key in that same object.
        cv.put("accid", AppAccount.get().get_Id());
        return super.insert(cv);
    }

    @Override
    protected int update(ContentValues cv, String where) {
        return super.update(cv, getWhereClause(where));
    }
}
