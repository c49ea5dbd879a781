/*
 * Implements LocalLocationDao over a Room database, storing TrackerLocalLocation rows in the
 * local_location table. The constructor builds one insert adapter and two reusable delete
 * statements on the shared database. Each write runs in a transaction that is marked successful
 * only after its statement finishes, so a throw rolls it back. Reads bind their arguments into a
 * pooled query, walk the cursor, and turn each row into an entity through entityFromCursor. Every
 * lookup and the filtered delete match sender_settings_id by equality.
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

import ru.gs.draralor.tracker.db.entity.TrackerLocalLocation;

@SuppressWarnings("unchecked")
public final class LocalLocationDao_Impl implements LocalLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTrackerLocalLocation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySenderSettingsId;

  public LocalLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once and reused by save and saveList. Its bind method fills the ten
    // placeholders in the column order listed in createQuery, starting at index 1.
    this.__insertionAdapterOfTrackerLocalLocation = new EntityInsertionAdapter<TrackerLocalLocation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL instead of 0. OR ABORT makes a constraint
        // conflict fail the statement, and insert then throws.
        return "INSERT OR ABORT INTO `local_location`(`id`,`lat`,`lon`,`speed`,`height`,`nav_time`,`gps_count`,`provider`,`accuracy`,`sender_settings_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackerLocalLocation value) {
        stmt.bindLong(1, value.id);
        stmt.bindDouble(2, value.lat);
        stmt.bindDouble(3, value.lon);
        stmt.bindLong(4, value.speed);
        stmt.bindLong(5, value.height);
        stmt.bindLong(6, value.navTime);
        stmt.bindLong(7, value.gpsCount);
        // Provider and sender settings id are nullable strings, so each gets an explicit NULL
        // bind. The numeric fields are bound directly.
        if (value.provider == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.provider);
        }
        stmt.bindLong(9, value.accuracy);
        if (value.senderSettingsId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.senderSettingsId);
        }
      }
    };
    // These statements are compiled once and reused. Each acquire must be paired with a release
    // when the call is done, which the delete methods do in finally.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM local_location";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySenderSettingsId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM local_location WHERE sender_settings_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(TrackerLocalLocation trackerLocalLocation) {
    // The insert runs in its own transaction. If it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackerLocalLocation.insert(trackerLocalLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveList(List<TrackerLocalLocation> trackerLocationList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction, so one failing row undoes the whole list. For example,
      // with three items where the third conflicts, none are saved.
      __insertionAdapterOfTrackerLocalLocation.insert(trackerLocationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. That way it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll(String senderSettingsId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySenderSettingsId.acquire();
    // A null id binds NULL. In SQL, sender_settings_id = NULL is never true, so this delete then
    // removes no rows.
    if (senderSettingsId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, senderSettingsId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySenderSettingsId.release(_stmt);
    }
  }

  @Override
  public List<TrackerLocalLocation> getLocationsByTime(long startTime, long endTime,
      String senderSettingsId) {
    // BETWEEN includes both ends. With startTime 1000 and endTime 2000, rows with nav_time 1000 or
    // 2000 are returned. A start greater than the end returns an empty list.
    final String _sql = "SELECT * FROM local_location WHERE nav_time BETWEEN ? AND ? AND sender_settings_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    if (senderSettingsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderSettingsId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the pooled query released in finally, whether mapping succeeds or
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getCount sizes the list up front. Rows come in the order SQLite returns them, because the
      // query has no ORDER BY.
      final List<TrackerLocalLocation> _result = new ArrayList<TrackerLocalLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackerLocalLocation _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrackerLocalLocation> getAll(String senderSettingsId) {
    final String _sql = "SELECT * FROM local_location WHERE sender_settings_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (senderSettingsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderSettingsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<TrackerLocalLocation> _result = new ArrayList<TrackerLocalLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackerLocalLocation _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TrackerLocalLocation getLastSaved(String senderSettingsId) {
    // Returns the newest row by nav_time for this sender. If two rows share the top nav_time, the
    // query does not fix which one is returned.
    final String _sql = "SELECT * FROM local_location WHERE sender_settings_id = ? ORDER BY nav_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (senderSettingsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderSettingsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // When no row matches, including when senderSettingsId is null, the method returns null
      // instead of throwing.
      if(_cursor.moveToFirst()) {
        return entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the cursor's current row without moving the cursor. A column missing from the result
   * gives -1 from getColumnIndex, and that field keeps whatever TrackerLocalLocation's constructor
   * set.
   */
  private TrackerLocalLocation entityFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfLat = _cursor.getColumnIndex("lat");
    final int _cursorIndexOfLon = _cursor.getColumnIndex("lon");
    final int _cursorIndexOfSpeed = _cursor.getColumnIndex("speed");
    final int _cursorIndexOfHeight = _cursor.getColumnIndex("height");
    final int _cursorIndexOfNavTime = _cursor.getColumnIndex("nav_time");
    final int _cursorIndexOfGpsCount = _cursor.getColumnIndex("gps_count");
    final int _cursorIndexOfProvider = _cursor.getColumnIndex("provider");
    final int _cursorIndexOfAccuracy = _cursor.getColumnIndex("accuracy");
    final int _cursorIndexOfSenderSettingsId = _cursor.getColumnIndex("sender_settings_id");
    final TrackerLocalLocation _item;
    _item = new TrackerLocalLocation();
    if (_cursorIndexOfId != -1) {
      _item.id = _cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfLat != -1) {
      _item.lat = _cursor.getDouble(_cursorIndexOfLat);
    }
    if (_cursorIndexOfLon != -1) {
      _item.lon = _cursor.getDouble(_cursorIndexOfLon);
    }
    if (_cursorIndexOfSpeed != -1) {
      _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
    }
    if (_cursorIndexOfHeight != -1) {
      _item.height = _cursor.getInt(_cursorIndexOfHeight);
    }
    if (_cursorIndexOfNavTime != -1) {
      _item.navTime = _cursor.getLong(_cursorIndexOfNavTime);
    }
    if (_cursorIndexOfGpsCount != -1) {
      _item.gpsCount = _cursor.getInt(_cursorIndexOfGpsCount);
    }
    if (_cursorIndexOfProvider != -1) {
      _item.provider = _cursor.getString(_cursorIndexOfProvider);
    }
    if (_cursorIndexOfAccuracy != -1) {
      _item.accuracy = _cursor.getInt(_cursorIndexOfAccuracy);
    }
    if (_cursorIndexOfSenderSettingsId != -1) {
      _item.senderSettingsId = _cursor.getString(_cursorIndexOfSenderSettingsId);
    }
    return _item;
  }
}
