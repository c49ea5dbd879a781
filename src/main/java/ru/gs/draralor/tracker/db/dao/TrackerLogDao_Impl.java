/*
 * Stores and queries TrackerLog entries in the tracker_log table through Room. Inserts use INSERT
 * OR ABORT with nullif on the id, so an entry whose id is 0 is written with a NULL id. A shared
 * delete statement removes entries older than a cutoff. Three read methods return entries for one
 * sender, for all senders, or for one sender within an inclusive date range. All three map rows
 * through one private converter that calls the TrackerLog(date, value, senderId) constructor and
 * then sets id.
 */
package ru.gs.draralor.tracker.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import ru.gs.draralor.tracker.db.entity.TrackerLog;

@SuppressWarnings("unchecked")
public final class TrackerLogDao_Impl implements TrackerLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTrackerLog;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  public TrackerLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackerLog = new EntityInsertionAdapter<TrackerLog>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and leaves any other id unchanged. For example,
        // an id of 0 is written as NULL, while an id of 7 is written as 7.
        return "INSERT OR ABORT INTO `tracker_log`(`id`,`date`,`value`,`sender_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackerLog value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.date);
        // A null value or senderId is bound as SQL NULL instead of being passed to bindString.
        if (value.value == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.value);
        }
        if (value.senderId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.senderId);
        }
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strictly less than: an entry dated exactly at the cutoff is kept.
        final String _query = "DELETE FROM tracker_log WHERE date < ?";
        return _query;
      }
    };
  }

  @Override
  public void save(TrackerLog trackerLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackerLog.insert(trackerLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOlderThan(Long baseDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    // A null baseDate binds NULL. Because date < NULL is never true, nothing is deleted. With a
    // baseDate of 1000, an entry dated 999 is removed and one dated 1000 stays.
    if (baseDate == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, baseDate);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  @Override
  public List<TrackerLog> getAll(String senderId) {
    final String _sql = "SELECT * FROM tracker_log WHERE sender_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null senderId binds NULL, which matches no row, so the result is an empty list.
    if (senderId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, senderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _queryResult = DBUtil.query(__db, _statement, false);
    try {
      final List<TrackerLog> _result = new ArrayList<TrackerLog>(_queryResult.getCount());
      while(_queryResult.moveToNext()) {
        final TrackerLog _item;
        _item = __entityCursorConverter_ruGsDraralorTrackerDbEntityTrackerLog(_queryResult);
        _result.add(_item);
      }
      return _result;
    } finally {
      _queryResult.close();
      _statement.release();
    }
  }

  @Override
  public List<TrackerLog> getAll() {
    final String _sql = "SELECT * FROM tracker_log";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _queryResult = DBUtil.query(__db, _statement, false);
    try {
      final List<TrackerLog> _result = new ArrayList<TrackerLog>(_queryResult.getCount());
      while(_queryResult.moveToNext()) {
        final TrackerLog _item;
        _item = __entityCursorConverter_ruGsDraralorTrackerDbEntityTrackerLog(_queryResult);
        _result.add(_item);
      }
      return _result;
    } finally {
      _queryResult.close();
      _statement.release();
    }
  }

  @Override
  public List<TrackerLog> getTrackerLogByTime(long from, long to, String senderId) {
    // BETWEEN includes both ends, so with from 100 and to 200, entries dated 100 and 200 are both
    // returned. If from is greater than to, the list is empty.
    final String _sql = "SELECT * FROM tracker_log WHERE date BETWEEN ? AND ? AND sender_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, from);
    _statement.bindLong(2, to);
    if (senderId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, senderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _queryResult = DBUtil.query(__db, _statement, false);
    try {
      final List<TrackerLog> _result = new ArrayList<TrackerLog>(_queryResult.getCount());
      while(_queryResult.moveToNext()) {
        final TrackerLog _item;
        _item = __entityCursorConverter_ruGsDraralorTrackerDbEntityTrackerLog(_queryResult);
        _result.add(_item);
      }
      return _result;
    } finally {
      _queryResult.close();
      _statement.release();
    }
  }

  /**
   * Reads the current row by column name. An absent date column becomes 0 and absent text columns
   * become null. These values go into the constructor, and id is set afterwards only if its column
   * exists.
   */
  private TrackerLog __entityCursorConverter_ruGsDraralorTrackerDbEntityTrackerLog(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _cursorIndexOfValue = cursor.getColumnIndex("value");
    final int _cursorIndexOfSenderId = cursor.getColumnIndex("sender_id");
    final long _tmpDate;
    if (_cursorIndexOfDate == -1) {
      _tmpDate = 0;
    } else {
      _tmpDate = cursor.getLong(_cursorIndexOfDate);
    }
    final String _tmpValue;
    if (_cursorIndexOfValue == -1) {
      _tmpValue = null;
    } else {
      _tmpValue = cursor.getString(_cursorIndexOfValue);
    }
    final String _tmpSenderId;
    if (_cursorIndexOfSenderId == -1) {
      _tmpSenderId = null;
    } else {
      _tmpSenderId = cursor.getString(_cursorIndexOfSenderId);
    }
    final TrackerLog _item;
    _item = new TrackerLog(_tmpDate,_tmpValue,_tmpSenderId);
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _item.id = _tmpId;
    }
    return _item;
  }
}
