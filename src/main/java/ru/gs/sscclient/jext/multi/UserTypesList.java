/*
 * Holds the user types of one account, parsed from JSON through the inherited list model, and
 * saves or loads them as a batch. saveAllToDb replaces the account's rows inside one transaction
 * using a single compiled insert statement. On any failure it rolls back, then deletes old rows
 * and saves each type separately.
 */
package ru.gs.sscclient.jext.multi;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import ru.gs.dbmodule.engine.SavableToDbModelList;
import ru.gs.dbmodule.engine.SqlStatementPrepareHelper;
import ru.gs.dbmodule.engine.Types;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.multi.JUserTypesList;
import ru.gs.sscclient.db.DB;

import timber.log.Timber;

public class UserTypesList extends JUserTypesList implements SavableToDbModelList {

    long accId;

    public UserTypesList(long accId) {
        this.accId = accId;
    }

    @Override
    protected ParsableJson createNewItem() {
        // Parsed types start with this list's account id and an empty title, which the JSON data
        // then fills.
        return new UserType(accId, "");
    }

    @Override
    public List<? extends UserType> getItems() {
        return (List<? extends UserType>) super.getItems();
    }

    @Override
    public void saveAllToDb() {
        SQLiteDatabase db = DB.USER_TYPES.getWritableDb();
        try {
            Timber.tag("db").d("started USER_TYPES list saving");

            db.beginTransaction();
            //delete old
            db.compileStatement(SqlStatementPrepareHelper.getDeleteQueryForStatement(DB.USER_TYPES.getTableName(), accId)).executeUpdateDelete();
            //create statement for inserting new
            SQLiteStatement statement = db.compileStatement(SqlStatementPrepareHelper.getQueryForStatement(DB.USER_TYPES.getTableName(), DB.USER_TYPES.tableColumns()));
            for (UserType ut : getItems()) {
                // The statement is reused for each type, so previous bindings are cleared first.
                statement.clearBindings();
                // Positions 1 to 7 must match the column order from tableColumns(), which the
                // insert query is built from.
                SqlStatementPrepareHelper.bindStringOrNull(statement, 1, ut.accId);
                SqlStatementPrepareHelper.bindStringOrNull(statement, 2, ut.getId());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 3, ut.getTitle());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 4, Types.convert(ut.isDefault()));
                SqlStatementPrepareHelper.bindStringOrNull(statement, 5, Types.convert(ut.isUseAvatars()));
                SqlStatementPrepareHelper.bindStringOrNull(statement, 6, Types.convert(ut.isUseInitials()));
                SqlStatementPrepareHelper.bindStringOrNull(statement, 7, ut.getIconUpdateDate());
                statement.executeInsert();
            }
            db.setTransactionSuccessful();
            db.endTransaction();

            Timber.tag("db").d("finished USER_TYPES list saving");
        } catch (Exception e) {
            Timber.tag("db").d("error USER_TYPES list saving, save in standard way");
            db.endTransaction();
            DB.USER_TYPES.deleteOld(accId);
            for (UserType ut : getItems()) {
                ut.saveToDb();
            }
        }
    }

    @Override
    public void fillFromDb() {
        // Appends the account's stored types to items without clearing existing entries.
        items.addAll(DB.USER_TYPES.getEntriesAll(accId));
    }

    public void addAll(UserTypesList list) {
        items.addAll(list.getItems());
    }
}
