/*
 * Keeps raw byte payloads in the gauge_data table through the androidx Room runtime, with each row
 * tagged by a sender settings id. The constructor builds one insert adapter and three reusable
 * delete statements, all over the same database. Each write binds its arguments, runs inside a
 * transaction and releases any statement it borrowed. Each read binds a pooled query and maps
 * cursor rows to GaugeData. Per sender, the rows act as a queue ordered by id: getFirstNItems
 * returns the lowest N ids, and deleteFirstNItems removes that same prefix, so calling both with
 * the same arguments consumes one batch.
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

import ru.gs.draralor.tracker.db.entity.GaugeData;

public final class GaugeDataDao_Impl implements GaugeDataDao {
  private final RoomDatabase __db;
  /**
   * Used for both single and list inserts, so both write rows with the same SQL and binding.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGaugeData;
  /**
   * These statements live as long as this object and are lent out per call through acquire and
   * release, so one prepared statement can serve many calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFirstNItems;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBySenderSettingsId;
  public GaugeDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGaugeData = new EntityInsertionAdapter<GaugeData>(__db) {
      @Override
      public String createQuery() {
        // Through nullif, an id of 0 reaches the table as NULL instead of 0, while any other id is
        // inserted as given. With OR ABORT, a key conflict throws instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `gauge_data`(`id`,`data`,`sender_settings_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GaugeData value) {
        stmt.bindLong(1, value.id);
        // A null payload or sender id is stored as SQL NULL; bindBlob and bindString are used only
        // for non-null values.
        if (value.data == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.data);
        }
        if (value.senderSettingsId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.senderSettingsId);
        }
      }
    };
    this.__preparedStmtOfDeleteFirstNItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery selects the lowest ids for one sender, the same rows getFirstNItems returns
        // for these arguments. For example, ids 3, 5 and 8 with a limit of 2 delete 3 and 5. In
        // SQLite a negative limit means no limit, so every row of that sender is removed.
        final String _query = "DELETE FROM gauge_data WHERE id IN (SELECT id from gauge_data WHERE sender_settings_id = ? ORDER BY id LIMIT ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gauge_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBySenderSettingsId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gauge_data WHERE sender_settings_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(final GaugeData item) {
    // Rejects a call made from inside a suspending transaction, because the transaction below is a
    // blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGaugeData.insert(item);
      // Reached only if the insert did not throw; without this call, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveList(final List<GaugeData> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so one failing item rolls back the whole list.
      __insertionAdapterOfGaugeData.insert(items);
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
    // A null id binds NULL, and sender_settings_id = NULL is never true in SQL, so nothing is
    // deleted.
    if (senderSettingsId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, senderSettingsId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, numberOfItems);
    // Arguments are bound before the transaction starts. The statement is released in finally, so
    // it goes back to its shared slot even when the delete fails.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFirstNItems.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes rows for every sender, not just one.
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
    // As in deleteFirstNItems, a null id matches no row.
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
    final String _sql = "SELECT COUNT(*) FROM gauge_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns one row, so the 0 branch only covers a cursor that has no rows.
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
    final String _sql = "SELECT COUNT(*) FROM gauge_data WHERE sender_settings_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sender matches no row, so the result is 0.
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
  public List<GaugeData> getFirstNItems(final int numberOfItems, final String senderSettingsId) {
    final String _sql = "SELECT * FROM gauge_data WHERE sender_settings_id = ? ORDER BY id LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (senderSettingsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderSettingsId);
    }
    _argIndex = 2;
    // A limit of 0 gives an empty list, and a negative limit gives all of the sender's rows.
    _statement.bindLong(_argIndex, numberOfItems);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Pre-sized to the row count. When nothing matches, the result is an empty list, not null.
      final List<GaugeData> _result = new ArrayList<GaugeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GaugeData _item;
        _item = __entityCursorConverter_ruGsDraralorTrackerDbEntityGaugeData(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private GaugeData __entityCursorConverter_ruGsDraralorTrackerDbEntityGaugeData(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a column the cursor lacks, and the matching field then keeps
    // the value the GaugeData constructor gave it. SELECT * supplies every column.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfData = cursor.getColumnIndex("data");
    final int _cursorIndexOfSenderSettingsId = cursor.getColumnIndex("sender_settings_id");
    final GaugeData _entity = new GaugeData();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfData != -1) {
      _entity.data = cursor.getBlob(_cursorIndexOfData);
    }
    if (_cursorIndexOfSenderSettingsId != -1) {
      _entity.senderSettingsId = cursor.getString(_cursorIndexOfSenderSettingsId);
    }
    return _entity;
  }
}
