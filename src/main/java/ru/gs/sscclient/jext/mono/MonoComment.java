/*
 * Persists a comment, meaning the JComment fields plus account, local row id and sync state, to
 * the comments table, and reads it back from a cursor. saveToDb inserts when no row matches the
 * account, news and comment ids, and updates otherwise.
 */
package ru.gs.sscclient.jext.mono;

import android.content.ContentValues;
import android.database.Cursor;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.rest.models.multi.JComment;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.CommentColumns;
import ru.gs.sscclient.db.models.RowState;

public class MonoComment extends JComment implements TableEntry, CommentColumns{

    long _id;
    public long newsCreateDate;
    long accId;
    /**
     * Sync state. packToDb calls getIndex on it, so it must be set before saving, for example
     * through setStateToNormal, setStateToNeedSend or fillFromDb.
     */
    RowState state;

    public MonoComment() {}
    public MonoComment(long accId, int taskId) {
        this.accId = accId;
        this.newsId = taskId;
    }

    public MonoComment(long accId, String fio, Long date, String comment, int taskId,
                       Integer referenceId, int commentLevel) {
        this.accId = accId;
        this.fio = fio;
        this.date = date;
        this.comment = comment;
        this.newsId = taskId;
        this.referenceId = referenceId;
        level = commentLevel;
        updateText = "";
        this.state = state;
    }

    @Override
    public long get_Id() {
        return _id;
    }

    @Override
    public void set_Id(long id) {

    }

    public long getAccId() {
        return accId;
    }

    public void setStateToNormal(){
        state = RowState.NORMAL;
    }
    public void setStateToNeedSend(){
        state = RowState.NEED_SEND;
    }

    /**
     * Returns null for a SQL NULL column instead of the 0 that getInt would give.
     */
    Integer getIntOrNull(Cursor cursor, String columnInt){
        if(!cursor.isNull(cursor.getColumnIndex(columnInt)))
            return cursor.getInt(cursor.getColumnIndex(columnInt));
        else return null;
    }

    //Заполнение объекта из БД
    @Override
    public void fillFromDb(Cursor cursor) {
        _id = cursor.getLong(cursor.getColumnIndex("_id"));
        accId = cursor.getLong(cursor.getColumnIndex("accid"));
        newsId = getIntOrNull(cursor, "task_id");
        commentId = getIntOrNull(cursor, "comment_id");
        referenceId = getIntOrNull(cursor, "ref_id");
        level = getIntOrNull(cursor, "level");
        userId = getIntOrNull(cursor, "user_id");
        // A stored date of 0 is read back as null, so 0 becomes null while 1700 stays 1700.
        date = (cursor.getLong(cursor.getColumnIndex("date")) == 0) ? null
                : cursor.getLong(cursor.getColumnIndex("date"));
        updateText = cursor.getString(cursor.getColumnIndex("update_text"));
        fio = cursor.getString(cursor.getColumnIndex("fio"));
        comment = cursor.getString(cursor.getColumnIndex("comment"));
        state = RowState.valueOf(cursor.getInt(cursor.getColumnIndex("state")));
    }

    //Подготовка значений для БД
    @Override
    public void packToDb(ContentValues cv) {
        cv.put("accid", accId);
        cv.put("task_id", newsId);
        cv.put("comment_id", commentId);
        cv.put("ref_id", referenceId);
        cv.put("level", level);
        cv.put("user_id", userId);
        cv.put("date", date);
        cv.put("update_text", updateText);
        cv.put("fio", fio);
        cv.put("comment", comment);
        cv.put("state", state.getIndex());
    }

    //Сохранение в БД
    @Override
    public void saveToDb() {
        // Existence is keyed on accId, newsId and commentId, so two comments with the same triple
        // share one row.
        if (DB.COMMENTS.getCommentEntry(accId, newsId, commentId) == null) {
            DB.COMMENTS.save(this);
        } else {
            DB.COMMENTS.updateComment(this);
        }
    }

    public RowState getState() {
        return state;
    }
    /**
     * Only builds a CommentForSending and calls its fillDataFromServer. None of this object's own
     * fields are passed to it.
     */
    public void sendComment() throws Exception {
        CommentForSending comment = new CommentForSending();
        comment.fillDataFromServer();
    }
}
