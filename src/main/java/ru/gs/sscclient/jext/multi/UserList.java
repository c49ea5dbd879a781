/*
 * Holds the users of one account, parsed from JSON through the inherited list model, and saves or
 * loads them as a batch. saveAllToDb replaces the account's rows in one transaction with a single
 * compiled insert statement. If anything fails, it rolls back and falls back to deleting old rows
 * and saving each user on its own. Every item created during parsing carries the list's account
 * id.
 */
package ru.gs.sscclient.jext.multi;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import ru.gs.dbmodule.engine.SavableToDbModelList;
import ru.gs.dbmodule.engine.SqlStatementPrepareHelper;
import ru.gs.dbmodule.engine.Types;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.multi.JUserList;
import ru.gs.sscclient.db.DB;

import timber.log.Timber;

public class UserList extends JUserList implements SavableToDbModelList {

    long accId;

    public UserList(long accId, Integer total) {
        super(total);
        this.accId = accId;
    }

    /**
     * The given list object itself becomes items, so later changes through this list affect the
     * caller's list too.
     */
    public UserList(long accId, Integer total, List<? extends ParsableJson> items) {
        super(total);
        this.items = (List<ParsableJson>) items;
        this.accId = accId;
    }

    @Override
    protected ParsableJson createNewItem() {
        // Each parsed user starts with this list's account id, so rows saved later belong to that
        // account.
        return new User(accId);
    }

    @Override
    public List<? extends User> getItems() {
        return (List<? extends User>) super.getItems();
    }

    /**
     * Filters items in place. For example, users in departments [1, 2, 1] filtered by 1 leave two
     * users. The matches are collected first so items is not changed while it is being iterated.
     */
    public void setItemsByDepartment(int departmentId) {
        List<User> users = new ArrayList<>();
        for (User user : getItems()) {
            if (user.getDepartmentId() == departmentId)
                users.add(user);
        }
        items.clear();
        items.addAll(users);
    }

    @Override
    public void saveAllToDb() {
        SQLiteDatabase db = DB.USERS.getWritableDb();
        try {
            Timber.tag("db").d("started users list saving");

            db.beginTransaction();
            //delete old
            db.compileStatement(SqlStatementPrepareHelper.getDeleteQueryForStatement(DB.USERS.getTableName(), accId)).executeUpdateDelete();
            //create statement for inserting new
            SQLiteStatement statement = db.compileStatement(SqlStatementPrepareHelper.getQueryForStatement(DB.USERS.getTableName(), DB.USERS.tableColumns()));
            for (User user : getItems()) {
                // The statement is reused for every user, so old bindings are cleared to keep
                // values from leaking from one user into the next.
                statement.clearBindings();
                // Bind positions 1 to 26 must follow the column order returned by tableColumns(),
                // because the insert query is built from that list.
                SqlStatementPrepareHelper.bindStringOrNull(statement, 1, user.accId);
                SqlStatementPrepareHelper.bindStringOrNull(statement, 2, user.getUserId());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 3, user.getLogin());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 4, user.getFio());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 5, user.getRoleId());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 6, user.getDepartmentId());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 7, user.getTaskCount());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 8, user.getAvatarUpdateDate());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 9, user.getTagsJson());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 10, user.getOrganizationIdsJson());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 11, user.getInfo().getPassport());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 12, user.getInfo().getAddress());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 13, user.getInfo().getPhone());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 14, user.getInfo().getEmail());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 15, Types.convert(user.isTracking()));
                SqlStatementPrepareHelper.bindStringOrNull(statement, 16, Types.convert(user.isBlocked()));
                SqlStatementPrepareHelper.bindStringOrNull(statement, 17, user.getLastAuthentication());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 18, user.getUserTypeId());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 19, user.getUserTypeTitle());
                // Without an invite, the key, url and id are bound as null and the counts and
                // dates as 0.
                SqlStatementPrepareHelper.bindStringOrNull(statement, 20, user.getInvite() != null ? user.getInvite().getInviteKey() : null);
                SqlStatementPrepareHelper.bindStringOrNull(statement, 21, user.getInvite() != null ? user.getInvite().getInviteUrl() : null);
                SqlStatementPrepareHelper.bindStringOrNull(statement, 22, user.getInvite() != null ? user.getInvite().getAttemptsLeft() : 0);
                SqlStatementPrepareHelper.bindStringOrNull(statement, 23, user.getInvite() != null ? user.getInvite().getExpires() : 0);
                SqlStatementPrepareHelper.bindStringOrNull(statement, 24, user.getInvite() != null ? user.getInvite().getId() : null);
                SqlStatementPrepareHelper.bindStringOrNull(statement, 25, user.getInvite() != null ? user.getInvite().getTotal() : 0);
                SqlStatementPrepareHelper.bindStringOrNull(statement, 26, user.getInvite() != null ? user.getInvite().getCreationDate() : 0);
                statement.executeInsert();
            }
            db.setTransactionSuccessful();
            db.endTransaction();

            Timber.tag("db").d("finished users list saving");
        } catch (Exception e) {
            Timber.tag("db").d("error users list saving, save in standard way");
            db.endTransaction();
            DB.USERS.deleteOld(accId);
            for (User user : getItems()) {
                user.saveToDb();
            }
        }
    }

    @Override
    public void fillFromDb() {
        // Appends to the current items without clearing them first, so calling it twice duplicates
        // entries.
        items.addAll(DB.USERS.getEntriesAll(accId));
    }

    public void addAll(UserList list) {
        items.addAll(list.getItems());
    }

    public void add(User user) {
        items.add(user);
    }
}
