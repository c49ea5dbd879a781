/*
 * Holds an account's tags, either parsed from JSON (each new item gets this list's account id) or
 * loaded from the TAGS table. saveAllToDb replaces all of the account's rows with a compiled
 * delete and one compiled insert per tag inside a transaction. If anything fails, the transaction
 * is ended without success and the rows are rewritten through deleteOld and per-tag saveToDb.
 * findById and fillFromDb read from the table.
 */
package ru.gs.sscclient.jext.multi;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import ru.gs.dbmodule.engine.SavableToDbModelList;
import ru.gs.dbmodule.engine.SqlStatementPrepareHelper;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.multi.JTagList;
import ru.gs.sscclient.db.DB;

import timber.log.Timber;

public class TagsList extends JTagList implements SavableToDbModelList {
    /**
     * Scopes the delete, the inserts, the reads and findById to one account.
     */
    long accId;

    public TagsList(long accID) {
        this.accId = accID;
    }

    @Override
    protected ParsableJson createNewItem() {
        return new Tag(accId);
    }

    @Override
    public List<? extends Tag> getItems() {
        return (List<? extends Tag>) super.getItems();
    }

    @Override
    public void saveAllToDb() {
        SQLiteDatabase db = DB.TAGS.getWritableDb();
        try {
            Timber.tag("db").d("started TAGS list saving");
            db.beginTransaction();
            // The delete query is built for accId, so only this account's tags are removed.
            SQLiteStatement statement = db.compileStatement(
                    SqlStatementPrepareHelper.getDeleteQueryForStatement(DB.TAGS.getTableName(), accId)
            );
            statement.executeUpdateDelete();
            // Bind indexes 1 to 5 must follow the order of tableColumns: accid, tag id, title,
            // colour, thumbnail name.
            statement = db.compileStatement(
                    SqlStatementPrepareHelper.getQueryForStatement(
                            DB.TAGS.getTableName(),
                            DB.TAGS.tableColumns()
                    )
            );
            for (Tag tag : getItems()) {
                statement.clearBindings();
                SqlStatementPrepareHelper.bindStringOrNull(statement, 1, tag.accId);
                SqlStatementPrepareHelper.bindStringOrNull(statement, 2, tag.getId());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 3, tag.getTitle());
                SqlStatementPrepareHelper.bindStringOrNull(statement, 4, tag.getColor());
                // The thumbnail name is bound as the tag holds it, which may be null.
                SqlStatementPrepareHelper.bindStringOrNull(statement, 5, tag.getThumbnailName());

                statement.executeInsert();
            }
            db.setTransactionSuccessful();
            // The transaction is ended inside the try, so the success path commits here.
            db.endTransaction();
            Timber.tag("db").d("finished TAGS list saving");

        } catch (Exception e) {
            Timber.tag("db").d("error TAGS list saving, save in standard way");

            // Ending the transaction without a success mark rolls back the partial delete and
            // inserts. The fallback below then runs outside any transaction, one row at a time.
            db.endTransaction();
            DB.TAGS.deleteOld(accId);
            for (Tag tag : getItems()) {
                tag.saveToDb();
            }
        }
    }

    /**
     * Looks the tag up in the table, not among the items in memory.
     */
    public Tag findById(long id) {
        return DB.TAGS.getTagById(accId, id);
    }

    @Override
    public void fillFromDb() {
        // Appends all stored tags for the account without clearing items first.
        items.addAll(DB.TAGS.getEntriesAll(accId));
    }
}
