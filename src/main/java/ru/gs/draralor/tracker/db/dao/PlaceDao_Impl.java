/*
 * Implements PlaceDao over a Room database for TrackerPlace rows in the place table. Writes go
 * through one insert adapter and one reusable delete statement, each inside a transaction that
 * rolls back if the statement throws. getAll binds the sender settings id into a pooled query and
 * builds each place with entityFromCursor. That method passes most columns to the constructor and
 * sets id and useForGeoFence afterwards.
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

import ru.gs.draralor.tracker.db.Converters;
import ru.gs.draralor.tracker.db.entity.TrackerPlace;

@SuppressWarnings("unchecked")
public final class PlaceDao_Impl implements PlaceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTrackerPlace;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackerPlace = new EntityInsertionAdapter<TrackerPlace>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key is removed and the new one
        // written, so saving a place again overwrites it instead of failing. An id of 0 is sent as
        // NULL by nullif.
        return "INSERT OR REPLACE INTO `place`(`id`,`place_id`,`lat`,`lon`,`radius`,`use_for_geofence`,`sender_settings_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackerPlace value) {
        stmt.bindLong(1, value.id);
        if (value.placeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.placeId);
        }
        stmt.bindDouble(3, value.lat);
        stmt.bindDouble(4, value.lon);
        stmt.bindLong(5, value.radius);
        // useForGeoFence is stored as the integer Converters.toInt gives. entityFromCursor reads
        // it back through Converters.toUseFeature.
        stmt.bindLong(6, Converters.toInt(value.useForGeoFence));
        if (value.senderSettingsId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.senderSettingsId);
        }
      }
    };
    // Deletes only the rows of the bound sender settings id. deleteAll acquires and releases this
    // one compiled statement on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM place WHERE sender_settings_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(TrackerPlace trackerPlace) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackerPlace.insert(trackerPlace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveList(List<TrackerPlace> trackerPlaces) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a throw from any insert rolls back every row
      // already written in this call.
      __insertionAdapterOfTrackerPlace.insert(trackerPlaces);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(String senderSettingsId) {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally after the transaction ends, so it is returned even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TrackerPlace> getAll(String senderSettingsId) {
    final String _sql = "SELECT * FROM place WHERE sender_settings_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because sender_settings_id = NULL is never true, the result is then an
    // empty list.
    if (senderSettingsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderSettingsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<TrackerPlace> _result = new ArrayList<TrackerPlace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackerPlace _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private TrackerPlace entityFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfPlaceId = _cursor.getColumnIndex("place_id");
    final int _cursorIndexOfLat = _cursor.getColumnIndex("lat");
    final int _cursorIndexOfLon = _cursor.getColumnIndex("lon");
    final int _cursorIndexOfRadius = _cursor.getColumnIndex("radius");
    final int _cursorIndexOfUseForGeoFence = _cursor.getColumnIndex("use_for_geofence");
    final int _cursorIndexOfSenderSettingsId = _cursor.getColumnIndex("sender_settings_id");
    // Each absent column (index -1) falls back to null for strings or 0 for numbers before the
    // constructor runs. For example, a result without radius builds a place with radius 0.
    final String _tmpPlaceId;
    if (_cursorIndexOfPlaceId == -1) {
      _tmpPlaceId = null;
    } else {
      _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
    }
    final double _tmpLat;
    if (_cursorIndexOfLat == -1) {
      _tmpLat = 0;
    } else {
      _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
    }
    final double _tmpLon;
    if (_cursorIndexOfLon == -1) {
      _tmpLon = 0;
    } else {
      _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
    }
    final int _tmpRadius;
    if (_cursorIndexOfRadius == -1) {
      _tmpRadius = 0;
    } else {
      _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
    }
    final String _tmpSenderSettingsId;
    if (_cursorIndexOfSenderSettingsId == -1) {
      _tmpSenderSettingsId = null;
    } else {
      _tmpSenderSettingsId = _cursor.getString(_cursorIndexOfSenderSettingsId);
    }
    final TrackerPlace _item;
    _item = new TrackerPlace(_tmpPlaceId,_tmpLat,_tmpLon,_tmpRadius,_tmpSenderSettingsId);
    // id and useForGeoFence are not constructor arguments, so they are set on the built object.
    // When their columns are missing, they keep whatever the constructor gave them.
    final long _tmpId;
    if (_cursorIndexOfId != -1) {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
      _item.id = _tmpId;
    }
    if (_cursorIndexOfUseForGeoFence != -1) {
      _item.useForGeoFence = Converters.toUseFeature(_cursor.getInt(_cursorIndexOfUseForGeoFence));
    }
    return _item;
  }
}
