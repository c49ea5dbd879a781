/*
 * Stores comments of news items per account in the comments table as MonoComment entries. The
 * state column separates normal rows from those marked NEED_SEND, and ref_id separates root
 * comments (null) from replies. The "ForSend" queries pick rows that have no comment_id yet, and
 * all filters are built as formatted accid/task_id clauses.
 */
package ru.gs.sscclient.db.tables;

import android.content.ContentValues;

import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.interfaces.CommentColumns;
import ru.gs.sscclient.db.models.AccountDependentTable;
import ru.gs.sscclient.db.models.RowState;
import ru.gs.sscclient.jext.mono.MonoComment;
import ru.gs.sscclient.mymodels.AppAccount;

public class TComments extends AccountDependentTable implements CommentColumns {
    public TComments(Database db) {
        super(db);

        // Key 245 adds the date column to tables created before it existed.
        alterTableSqlMap.put(245, getAlterQuery("date", "integer"));
    }

    @Override
    public String getTableName() {
        return "comments";
    }

    @Override
    protected TableEntry newEntry() {
        return new MonoComment();
    }

    @Override
    protected Column[] tableColumns() {
        return new Column[]{
                new Column("accid", "integer"), //account_id
                new Column("task_id", "integer"), //news id
                new Column("comment_id", "integer"), //id of comment
                new Column("ref_id", "integer"), //refed to id
                new Column("level", "integer"), //level of tree for recursive view
                new Column("user_id", "integer"), // user id;
                new Column("date"), // date sended
                new Column("update_text"),
                new Column("fio"), // fio of responser
                new Column("comment"), // client comment text
                new Column("state", "integer") // row state
        };
    }

    public List<? extends MonoComment> getEntriesAll(long accId, int newsId) {
        return (List<? extends MonoComment>) getEntries(getCommentsWhereClause(accId, newsId ));
    }

    public List<? extends MonoComment> getConstantComments( long accId,int newsId) {
        return (List<? extends MonoComment>) getEntries(getConstantCommentsWhereClause(accId,newsId));
    }

    public List<? extends MonoComment> getConstantRootCommentsOrderDesc( long accId,int newsId) {
        return (List<? extends MonoComment>) getEntriesOrderDesc(getConstantCommentsWhereClause(accId,newsId) + " and ref_id is null");
    }

    public List<? extends MonoComment> getConstantCommentsToComments( long accId,int newsId) {
        return (List<? extends MonoComment>) getEntries(getConstantCommentsWhereClause(accId,newsId) + " and ref_id is not null");
    }

    /**
     * The null check matters because "comment_id = null" matches no row in SQL. The query runs
     * again to fetch the first match once a match is known to exist.
     */
    public MonoComment getCommentEntry( long accId,int newsId, Integer cid) {
        if (cid == null) return null;
        List<? extends TableEntry> comments = getEntries(getCommentWhereClause(accId,newsId,cid));
        if (comments.isEmpty()) return null;
        return (MonoComment) getEntries(getCommentWhereClause(accId,newsId,cid)).get(0);
    }

    protected String getCommentsWhereClause(long accId, int newsId) {
        return String.format("%s = %s and %s = %s ", "accid", accId, "task_id", newsId);
    }

    /**
     * Restricts the rows to those in RowState.NORMAL; the NEED_SEND rows are excluded.
     */
    protected String getConstantCommentsWhereClause(long accId, int newsId) {
        return String.format("%s = %s and %s = %s and %s = %s", "accid", accId, "task_id", newsId, "state", RowState.NORMAL.getIndex());
    }

    protected String getCommentWhereClause(long accId, int newsId, Integer cid) {
        return String.format("%s = %s and %s = %s and %s = %s", "accid", accId, "task_id", newsId, "comment_id", cid);
    }

    /**
     * Writes every packed field over the row that matches the account, news and comment id. A
     * comment with a null id produces "comment_id = null" and updates nothing.
     */
    public int updateComment(MonoComment comment) {
        ContentValues cv = new ContentValues();
        comment.packToDb(cv);
        return update(cv, getCommentWhereClause(comment.getAccId(), comment.getNewsId(), comment.getId()));
    }

    /**
     * Takes the account from AppAccount, which must not be null. It selects root rows with no
     * comment_id, newest first according to getEntriesOrderDesc.
     */
    public List<? extends MonoComment> getRootCommentsForSendOrderDesc(int newsId) {
        return (List<? extends MonoComment>) getEntriesOrderDesc(getCommentsWhereClause(AppAccount.get().get_Id(),newsId) + " and comment_id is null and ref_id is null" );
    }

    public List<? extends MonoComment> getRootCommentsForSend(int newsId) {
        return (List<? extends MonoComment>) getEntries(getCommentsWhereClause(AppAccount.get().get_Id(),newsId) + " and comment_id is null and ref_id is null" );
    }

    public List<? extends MonoComment> getCommentsToCommentsForSend(int newsId) {
        return (List<? extends MonoComment>) getEntries(getCommentsWhereClause(AppAccount.get().get_Id(),newsId) + " and comment_id is null and ref_id is not null" );
    }

    /**
     * Unlike the methods above, it takes the account explicitly and also requires state NEED_SEND.
     */
    public List<? extends MonoComment> getCommentsForSending(long accid, int newsId) {
        return (List<? extends MonoComment>) getEntries(String.format("%s and comment_id is null and %s = %s",
                getCommentsWhereClause(accid,newsId),
                "state", RowState.NEED_SEND.getIndex())
        );
    }

    /**
     * Removes every NEED_SEND row of the current account for this news item, whether or not the
     * row has a comment_id.
     */
    public void deleteCommentsForSending( int newsId) {
        delete(String.format("%s = %s and %s = %s and %s = %s",
                "accid",AppAccount.get().get_Id(),
                "task_id",newsId,
                "state", RowState.NEED_SEND.getIndex()));
    }

    public int deleteOld(long accid) {
        return delete(getFieldClause("accid", accid));
    }
}
