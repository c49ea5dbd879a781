/*
 * Stores location rows in the global_location table through the androidx Room runtime, one row per
 * TrackerGlobalLocation, with columns lat, lon, speed, height, nav_time, gps_count, provider,
 * course, hdop and sender_settings_id. The constructor prepares an insert adapter and three
 * reusable delete statements over one shared database. Inserts and deletes each run in their own
 * transaction, and borrowed statements are returned in finally blocks. Counts and reads use pooled
 * queries mapped through a cursor converter. Per sender, rows form a queue ordered by id:
 * getFirstNItems reads the lowest N ids and deleteFirstNItems removes exactly that prefix, so a
 * batch can be read and then consumed with the same arguments.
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

import ru.gs.draralor.tracker.db.entity.TrackerGlobalLocation;

public final class GlobalLocationDao_Impl implements GlobalLocationDao {
  private final RoomDatabase __db;
  /**
   * Maps every field of a TrackerGlobalLocation to the eleven placeholders of the insert, in
   * column order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTrackerGlobalLocation;
  /**
   * Built once and shared across calls. Each use must pair acquire with release so the statement
   * can be lent out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFirstNItems;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBySenderSettingsId;
  public GlobalLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackerGlobalLocation = new EntityInsertionAdapter<TrackerGlobalLocation>(__db) {
      @Override
      public String createQuery() {
        // The column list, the placeholder positions and the bind indexes below must stay in the
        // same order. Adding a column means changing the query, bind and the cursor converter
        // together. Through nullif, an id of 0 is written as NULL. With OR ABORT, a key conflict
        // throws instead of overwriting.
        return "INSERT OR ABORT INTO `global_location`(`id`,`lat`,`lon`,`speed`,`height`,`nav_time`,`gps_count`,`provider`,`course`,`hdop`,`sender_settings_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackerGlobalLocation value) {
        stmt.bindLong(1, value.id);
        // lat and lon are bound as doubles. speed and height are bound through bindLong and read
        // back with getInt in the converter below.
        stmt.bindDouble(2, value.lat);
        stmt.bindDouble(3, value.lon);
        stmt.bindLong(4, value.speed);
        stmt.bindLong(5, value.height);
        // navTime is bound and read as a long, so its full 64-bit range round-trips.
        stmt.bindLong(6, value.navTime);
        stmt.bindLong(7, value.gpsCount);
        // provider and senderSettingsId are the only fields with null checks; a null value is
        // stored as SQL NULL.
        if (value.provider == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.provider);
        }
        // course and hdop, like speed, are written with bindLong and read back with getInt.
        stmt.bindLong(9, value.course);
        stmt.bindLong(10, value.hdop);
        if (value.senderSettingsId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.senderSettingsId);
        }
      }
    };
    this.__preparedStmtOfDeleteFirstNItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows of the given sender are selected, lowest ids first. For example, sender rows
        // with ids 10, 12 and 15 and a limit of 2 delete 10 and 12, and rows of other senders are
        // untouched. A negative limit means no limit in SQLite.
        final String _query = "DELETE FROM global_location WHERE id IN (SELECT id from global_location WHERE sender_settings_id = ? ORDER BY id LIMIT ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM global_location";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBySenderSettingsId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM global_location WHERE sender_settings_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(final TrackerGlobalLocation item) {
    // Rejects a call made from within a suspending transaction before opening this blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackerGlobalLocation.insert(item);
      // If the insert throws, this line is skipped and endTransaction rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveList(final List<TrackerGlobalLocation> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction. For example, if the third of five inserts hits a conflict
      // under OR ABORT, none of the five stay in the table.
      __insertionAdapterOfTrackerGlobalLocation.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFirstNItems(final int numberOfItems, final String senderSettingsId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFirstNItems.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and since NULL never equals anything in SQL, no row is deleted.
    if (senderSettingsId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, senderSettingsId);
    }
    _argIndex = 2;
    // A limit of 0 deletes nothing; a negative limit deletes every row of the sender.
    _stmt.bindLong(_argIndex, numberOfItems);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement is free for
      // the next call.
      __preparedStmtOfDeleteFirstNItems.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears every sender's rows at once.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll(final String senderSettingsId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBySenderSettingsId.acquire();
    int _argIndex = 1;
    // Same null rule as above: a null id deletes nothing.
    if (senderSettingsId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, senderSettingsId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBySenderSettingsId.release(_stmt);
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM global_location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns exactly one row, so the fallback to 0 only applies if the cursor is
      // empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count(final String senderSettingsId) {
    final String _sql = "SELECT COUNT(*) FROM global_location WHERE sender_settings_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id matches no row, so the count is 0.
    if (senderSettingsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderSettingsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrackerGlobalLocation> getFirstNItems(final int numberOfItems,
      final String senderSettingsId) {
    final String _sql = "SELECT * FROM global_location WHERE sender_settings_id = ? ORDER BY id LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (senderSettingsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderSettingsId);
    }
    _argIndex = 2;
    // Same limit rules as deleteFirstNItems, so the two calls with equal arguments cover the same
    // rows.
    _statement.bindLong(_argIndex, numberOfItems);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Sized to the cursor's row count. When no row matches, the result is an empty list, never
      // null.
      final List<TrackerGlobalLocation> _result = new ArrayList<TrackerGlobalLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackerGlobalLocation _item;
        _item = __entityCursorConverter_ruGsDraralorTrackerDbEntityTrackerGlobalLocation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private TrackerGlobalLocation __entityCursorConverter_ruGsDraralorTrackerDbEntityTrackerGlobalLocation(
      final Cursor cursor) {
    // Column positions are looked up by name. A missing column gives -1, and its field keeps the
    // default from the TrackerGlobalLocation constructor. SELECT * returns all of them.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    final int _cursorIndexOfLon = cursor.getColumnIndex("lon");
    final int _cursorIndexOfSpeed = cursor.getColumnIndex("speed");
    final int _cursorIndexOfHeight = cursor.getColumnIndex("height");
    final int _cursorIndexOfNavTime = cursor.getColumnIndex("nav_time");
    final int _cursorIndexOfGpsCount = cursor.getColumnIndex("gps_count");
    final int _cursorIndexOfProvider = cursor.getColumnIndex("provider");
    final int _cursorIndexOfCourse = cursor.getColumnIndex("course");
    final int _cursorIndexOfHDOP = cursor.getColumnIndex("hdop");
    final int _cursorIndexOfSenderSettingsId = cursor.getColumnIndex("sender_settings_id");
    final TrackerGlobalLocation _entity = new TrackerGlobalLocation();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfLat != -1) {
      _entity.lat = cursor.getDouble(_cursorIndexOfLat);
    }
    if (_cursorIndexOfLon != -1) {
      _entity.lon = cursor.getDouble(_cursorIndexOfLon);
    }
    if (_cursorIndexOfSpeed != -1) {
      _entity.speed = cursor.getInt(_cursorIndexOfSpeed);
    }
    if (_cursorIndexOfHeight != -1) {
      _entity.height = cursor.getInt(_cursorIndexOfHeight);
    }
    // Read with getLong to match the long binding of navTime on insert.
    if (_cursorIndexOfNavTime != -1) {
      _entity.navTime = cursor.getLong(_cursorIndexOfNavTime);
    }
    if (_cursorIndexOfGpsCount != -1) {
      _entity.gpsCount = cursor.getInt(_cursorIndexOfGpsCount);
    }
    // A NULL provider comes back as null from getString.
    if (_cursorIndexOfProvider != -1) {
      _entity.provider = cursor.getString(_cursorIndexOfProvider);
    }
    if (_cursorIndexOfCourse != -1) {
      _entity.course = cursor.getInt(_cursorIndexOfCourse);
    }
    if (_cursorIndexOfHDOP != -1) {
      _entity.hdop = cursor.getInt(_cursorIndexOfHDOP);
    }
    // The sender id is copied back, so rows returned here carry the same tag they were saved with.
    if (_cursorIndexOfSenderSettingsId != -1) {
      _entity.senderSettingsId = cursor.getString(_cursorIndexOfSenderSettingsId);
    }
    return _entity;
  }
}
