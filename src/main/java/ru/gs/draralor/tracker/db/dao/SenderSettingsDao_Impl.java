/*
 * Stores SenderSettings objects in the sender_settings table through Room and reads them back.
 * Each object is flattened into one 22-column row: four top-level fields plus the 18 fields of its
 * nested LocationCollectionSettings. If that nested object is null, all 18 of its columns are
 * written as NULL. On read, the nested object is rebuilt only when at least one of those columns
 * holds a value, so a null survives a save and get. Writes go through two insertion adapters,
 * which differ only in their conflict clause, and two shared delete statements, each run in its
 * own transaction on the RoomDatabase passed to the constructor. Reads acquire a pooled
 * RoomSQLiteQuery, turn each cursor row into an object through the private converter, and close
 * the cursor and release the query in finally.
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
import ru.gs.draralor.tracker.db.entity.SenderSettings;
import ru.gs.draralor.tracker.db.entity.helperClasses.LocationCollectionSettings;

@SuppressWarnings("unchecked")
public final class SenderSettingsDao_Impl implements SenderSettingsDao {
  /**
   * Database that every statement and transaction here runs against; the adapters and shared
   * statements are built on it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Used by save. OR REPLACE means that on a constraint conflict SQLite removes the conflicting
   * row and writes this one instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSenderSettings;

  /**
   * Used by saveList. OR ABORT makes a conflicting row throw instead of replacing, so the caller
   * sees the failure.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSenderSettingsAbort;

  /**
   * Compiled once and then handed out and taken back through acquire/release, so repeated
   * deleteAll calls reuse one statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement for delete; its single placeholder is rebound with the unique id on every
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SenderSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSenderSettings = new EntityInsertionAdapter<SenderSettings>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder indexes 1 to 22 used by bind; adding or moving a
        // column means changing this list, both bind methods and the read converter together.
        return "INSERT OR REPLACE INTO `sender_settings`(`unique_id`,`glonass_id`,`host`,`port`,`updates_provider`,`lm_provider`,`fused_priority`,`use_ar`,`use_geofence`,`geofence_radius`,`use_places_for_sleep`,`sending_interval`,`still_to_sleep_threshold`,`in_place_area_for_sleep_threshold`,`max_place_r_for_geofence`,`max_accuracy_error`,`fast_act_time_int`,`fast_act_dist_int`,`walking_act_time_int`,`walking_act_dist_int`,`time_int_without_ar`,`dist_int_without_ar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SenderSettings value) {
        // bindString is never given null; a null uniqueId is written as SQL NULL through bindNull
        // instead.
        if (value.uniqueId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uniqueId);
        }
        // glonassId and daemonPort have no null branch and are bound as they are.
        stmt.bindLong(2, value.glonassId);
        if (value.daemonHost == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.daemonHost);
        }
        stmt.bindLong(4, value.daemonPort);
        // A present collectionSettings fills columns 5 to 22. A null one makes every one of them
        // NULL, which is exactly the pattern the read converter uses to restore null.
        if (value.collectionSettings != null) {
          final LocationCollectionSettings _tmpCollectionSettings = value.collectionSettings;
          // Enum-like and boolean settings are stored as integers through Converters. The same
          // Converters methods have read counterparts in the cursor converter, so the two sides
          // must stay matched.
          stmt.bindLong(5, Converters.toInt(_tmpCollectionSettings.updatesProvider));
          // lm_provider is the only text column in the nested group; the converter result may be
          // null and is then bound as NULL.
          final String _tmp = Converters.toString(_tmpCollectionSettings.lmProvider);
          if (_tmp == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp);
          }
          stmt.bindLong(7, Converters.toInt(_tmpCollectionSettings.fusedPriority));
          stmt.bindLong(8, Converters.toInt(_tmpCollectionSettings.useActivityRecognition));
          stmt.bindLong(9, Converters.toInt(_tmpCollectionSettings.useGeoFence));
          // The numeric radius, interval, threshold and distance settings are bound directly with
          // no conversion.
          stmt.bindLong(10, _tmpCollectionSettings.geoFenceRadius);
          stmt.bindLong(11, Converters.toInt(_tmpCollectionSettings.usePlacesForSleep));
          stmt.bindLong(12, _tmpCollectionSettings.locationSendingInterval);
          stmt.bindLong(13, _tmpCollectionSettings.stillToSleepThreshold);
          stmt.bindLong(14, _tmpCollectionSettings.inPlaceAreaForSleepThreshold);
          stmt.bindLong(15, _tmpCollectionSettings.maxPlaceRadiusForGeoFence);
          stmt.bindLong(16, _tmpCollectionSettings.maxAccuracyError);
          stmt.bindLong(17, _tmpCollectionSettings.fastActTimeInt);
          stmt.bindLong(18, _tmpCollectionSettings.fastActDistanceInt);
          stmt.bindLong(19, _tmpCollectionSettings.walkingActTimeInt);
          stmt.bindLong(20, _tmpCollectionSettings.walkingActDistanceInt);
          stmt.bindLong(21, _tmpCollectionSettings.timeIntWithoutAr);
          stmt.bindLong(22, _tmpCollectionSettings.distanceIntWithoutAr);
        } else {
          // Every nested column is set to NULL, so a null collectionSettings is never read back as
          // an object filled with defaults.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
    // Same binding as the replacing adapter; only the conflict clause in the query differs. Keep
    // the two bind bodies identical when columns change.
    this.__insertionAdapterOfSenderSettingsAbort = new EntityInsertionAdapter<SenderSettings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sender_settings`(`unique_id`,`glonass_id`,`host`,`port`,`updates_provider`,`lm_provider`,`fused_priority`,`use_ar`,`use_geofence`,`geofence_radius`,`use_places_for_sleep`,`sending_interval`,`still_to_sleep_threshold`,`in_place_area_for_sleep_threshold`,`max_place_r_for_geofence`,`max_accuracy_error`,`fast_act_time_int`,`fast_act_dist_int`,`walking_act_time_int`,`walking_act_dist_int`,`time_int_without_ar`,`dist_int_without_ar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SenderSettings value) {
        if (value.uniqueId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uniqueId);
        }
        stmt.bindLong(2, value.glonassId);
        if (value.daemonHost == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.daemonHost);
        }
        stmt.bindLong(4, value.daemonPort);
        if (value.collectionSettings != null) {
          final LocationCollectionSettings _tmpCollectionSettings = value.collectionSettings;
          stmt.bindLong(5, Converters.toInt(_tmpCollectionSettings.updatesProvider));
          final String _tmp = Converters.toString(_tmpCollectionSettings.lmProvider);
          if (_tmp == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp);
          }
          stmt.bindLong(7, Converters.toInt(_tmpCollectionSettings.fusedPriority));
          stmt.bindLong(8, Converters.toInt(_tmpCollectionSettings.useActivityRecognition));
          stmt.bindLong(9, Converters.toInt(_tmpCollectionSettings.useGeoFence));
          stmt.bindLong(10, _tmpCollectionSettings.geoFenceRadius);
          stmt.bindLong(11, Converters.toInt(_tmpCollectionSettings.usePlacesForSleep));
          stmt.bindLong(12, _tmpCollectionSettings.locationSendingInterval);
          stmt.bindLong(13, _tmpCollectionSettings.stillToSleepThreshold);
          stmt.bindLong(14, _tmpCollectionSettings.inPlaceAreaForSleepThreshold);
          stmt.bindLong(15, _tmpCollectionSettings.maxPlaceRadiusForGeoFence);
          stmt.bindLong(16, _tmpCollectionSettings.maxAccuracyError);
          stmt.bindLong(17, _tmpCollectionSettings.fastActTimeInt);
          stmt.bindLong(18, _tmpCollectionSettings.fastActDistanceInt);
          stmt.bindLong(19, _tmpCollectionSettings.walkingActTimeInt);
          stmt.bindLong(20, _tmpCollectionSettings.walkingActDistanceInt);
          stmt.bindLong(21, _tmpCollectionSettings.timeIntWithoutAr);
          stmt.bindLong(22, _tmpCollectionSettings.distanceIntWithoutAr);
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every sender_settings row is removed.
        final String _query = "DELETE FROM sender_settings";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the row or rows whose unique_id equals the bound value.
        final String _query = "DELETE FROM sender_settings WHERE unique_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(SenderSettings senderSettings) {
    // Refuses to run inside a suspending transaction, because this method uses Room's blocking
    // transaction calls.
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally commits only when setTransactionSuccessful was reached. If the
    // insert throws, the write is rolled back and the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSenderSettings.insert(senderSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveList(List<SenderSettings> senderSettingsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR ABORT adapter. A conflict on any item throws before setTransactionSuccessful,
      // which also discards the items already inserted earlier in the list.
      __insertionAdapterOfSenderSettingsAbort.insert(senderSettingsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it goes
    // back for reuse even when the delete throws.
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
  public void delete(String uniqueId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null id is bound as NULL. In SQL, unique_id = NULL is never true, so such a call deletes
    // nothing.
    if (uniqueId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uniqueId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int count() {
    // COUNT(*) always returns exactly one row, so the zero fallback below applies only if the
    // cursor unexpectedly has no row.
    final String _sql = "SELECT COUNT(*) FROM sender_settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _queryResult = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_queryResult.moveToFirst()) {
        _result = _queryResult.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _queryResult.close();
      _statement.release();
    }
  }

  @Override
  public SenderSettings get(String uniqueId) {
    // Returns the first matching row, or null when no row matches. A null uniqueId binds NULL,
    // which never matches, so the result is null.
    final String _sql = "SELECT * FROM sender_settings WHERE unique_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uniqueId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uniqueId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _queryResult = DBUtil.query(__db, _statement, false);
    try {
      return _queryResult.moveToFirst() ? __entityCursorConverter_ruGsDraralorTrackerDbEntitySenderSettings(_queryResult) : null;
    } finally {
      _queryResult.close();
      _statement.release();
    }
  }

  @Override
  public List<SenderSettings> getAll() {
    final String _sql = "SELECT * FROM sender_settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _queryResult = DBUtil.query(__db, _statement, false);
    try {
      // The list is sized to the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<SenderSettings> _result = new ArrayList<SenderSettings>(_queryResult.getCount());
      while(_queryResult.moveToNext()) {
        final SenderSettings _item;
        _item = __entityCursorConverter_ruGsDraralorTrackerDbEntitySenderSettings(_queryResult);
        _result.add(_item);
      }
      return _result;
    } finally {
      _queryResult.close();
      _statement.release();
    }
  }

  /**
   * Builds one SenderSettings from the cursor's current row without moving the cursor. Columns are
   * found by name, so a column missing from the projection (index -1) is skipped and its field
   * keeps the value set by the entity's constructor.
   */
  private SenderSettings __entityCursorConverter_ruGsDraralorTrackerDbEntitySenderSettings(Cursor cursor) {
    final int _cursorIndexOfUniqueId = cursor.getColumnIndex("unique_id");
    final int _cursorIndexOfGlonassId = cursor.getColumnIndex("glonass_id");
    final int _cursorIndexOfDaemonHost = cursor.getColumnIndex("host");
    final int _cursorIndexOfDaemonPort = cursor.getColumnIndex("port");
    final int _cursorIndexOfUpdatesProvider = cursor.getColumnIndex("updates_provider");
    final int _cursorIndexOfLmProvider = cursor.getColumnIndex("lm_provider");
    final int _cursorIndexOfFusedPriority = cursor.getColumnIndex("fused_priority");
    final int _cursorIndexOfUseActivityRecognition = cursor.getColumnIndex("use_ar");
    final int _cursorIndexOfUseGeoFence = cursor.getColumnIndex("use_geofence");
    final int _cursorIndexOfGeoFenceRadius = cursor.getColumnIndex("geofence_radius");
    final int _cursorIndexOfUsePlacesForSleep = cursor.getColumnIndex("use_places_for_sleep");
    final int _cursorIndexOfLocationSendingInterval = cursor.getColumnIndex("sending_interval");
    final int _cursorIndexOfStillToSleepThreshold = cursor.getColumnIndex("still_to_sleep_threshold");
    final int _cursorIndexOfInPlaceAreaForSleepThreshold = cursor.getColumnIndex("in_place_area_for_sleep_threshold");
    final int _cursorIndexOfMaxPlaceRadiusForGeoFence = cursor.getColumnIndex("max_place_r_for_geofence");
    final int _cursorIndexOfMaxAccuracyError = cursor.getColumnIndex("max_accuracy_error");
    final int _cursorIndexOfFastActTimeInt = cursor.getColumnIndex("fast_act_time_int");
    final int _cursorIndexOfFastActDistanceInt = cursor.getColumnIndex("fast_act_dist_int");
    final int _cursorIndexOfWalkingActTimeInt = cursor.getColumnIndex("walking_act_time_int");
    final int _cursorIndexOfWalkingActDistanceInt = cursor.getColumnIndex("walking_act_dist_int");
    final int _cursorIndexOfTimeIntWithoutAr = cursor.getColumnIndex("time_int_without_ar");
    final int _cursorIndexOfDistanceIntWithoutAr = cursor.getColumnIndex("dist_int_without_ar");
    final LocationCollectionSettings _tmpCollectionSettings;
    // The nested object is created only if at least one of its 18 columns is both present and
    // non-NULL; otherwise it stays null. For example, a row saved with collectionSettings null has
    // columns 5 to 22 all NULL, so this check fails and null is restored. A row whose only
    // non-NULL nested column is geofence_radius still gets a new LocationCollectionSettings
    // object.
    if (!((_cursorIndexOfUpdatesProvider == -1 || cursor.isNull(_cursorIndexOfUpdatesProvider)) && (_cursorIndexOfLmProvider == -1 || cursor.isNull(_cursorIndexOfLmProvider)) && (_cursorIndexOfFusedPriority == -1 || cursor.isNull(_cursorIndexOfFusedPriority)) && (_cursorIndexOfUseActivityRecognition == -1 || cursor.isNull(_cursorIndexOfUseActivityRecognition)) && (_cursorIndexOfUseGeoFence == -1 || cursor.isNull(_cursorIndexOfUseGeoFence)) && (_cursorIndexOfGeoFenceRadius == -1 || cursor.isNull(_cursorIndexOfGeoFenceRadius)) && (_cursorIndexOfUsePlacesForSleep == -1 || cursor.isNull(_cursorIndexOfUsePlacesForSleep)) && (_cursorIndexOfLocationSendingInterval == -1 || cursor.isNull(_cursorIndexOfLocationSendingInterval)) && (_cursorIndexOfStillToSleepThreshold == -1 || cursor.isNull(_cursorIndexOfStillToSleepThreshold)) && (_cursorIndexOfInPlaceAreaForSleepThreshold == -1 || cursor.isNull(_cursorIndexOfInPlaceAreaForSleepThreshold)) && (_cursorIndexOfMaxPlaceRadiusForGeoFence == -1 || cursor.isNull(_cursorIndexOfMaxPlaceRadiusForGeoFence)) && (_cursorIndexOfMaxAccuracyError == -1 || cursor.isNull(_cursorIndexOfMaxAccuracyError)) && (_cursorIndexOfFastActTimeInt == -1 || cursor.isNull(_cursorIndexOfFastActTimeInt)) && (_cursorIndexOfFastActDistanceInt == -1 || cursor.isNull(_cursorIndexOfFastActDistanceInt)) && (_cursorIndexOfWalkingActTimeInt == -1 || cursor.isNull(_cursorIndexOfWalkingActTimeInt)) && (_cursorIndexOfWalkingActDistanceInt == -1 || cursor.isNull(_cursorIndexOfWalkingActDistanceInt)) && (_cursorIndexOfTimeIntWithoutAr == -1 || cursor.isNull(_cursorIndexOfTimeIntWithoutAr)) && (_cursorIndexOfDistanceIntWithoutAr == -1 || cursor.isNull(_cursorIndexOfDistanceIntWithoutAr)))) {
      _tmpCollectionSettings = new LocationCollectionSettings();
      if (_cursorIndexOfUpdatesProvider != -1) {
        final int _tmp;
        // The stored integer is turned back into the field's type by Converters, the read-side
        // partner of the toInt call used when binding.
        _tmp = cursor.getInt(_cursorIndexOfUpdatesProvider);
        _tmpCollectionSettings.updatesProvider = Converters.toLocationsProvider(_tmp);
      }
      if (_cursorIndexOfLmProvider != -1) {
        final String _tmp_1;
        // lm_provider is read as text and passed to its converter, mirroring Converters.toString
        // on the write side.
        _tmp_1 = cursor.getString(_cursorIndexOfLmProvider);
        _tmpCollectionSettings.lmProvider = Converters.toLmProvider(_tmp_1);
      }
      if (_cursorIndexOfFusedPriority != -1) {
        final int _tmp_2;
        _tmp_2 = cursor.getInt(_cursorIndexOfFusedPriority);
        _tmpCollectionSettings.fusedPriority = Converters.toFusedPriority(_tmp_2);
      }
      if (_cursorIndexOfUseActivityRecognition != -1) {
        final int _tmp_3;
        _tmp_3 = cursor.getInt(_cursorIndexOfUseActivityRecognition);
        // The three boolean flags are stored as integers and converted back through
        // Converters.toBoolean.
        _tmpCollectionSettings.useActivityRecognition = Converters.toBoolean(_tmp_3);
      }
      if (_cursorIndexOfUseGeoFence != -1) {
        final int _tmp_4;
        _tmp_4 = cursor.getInt(_cursorIndexOfUseGeoFence);
        _tmpCollectionSettings.useGeoFence = Converters.toBoolean(_tmp_4);
      }
      if (_cursorIndexOfGeoFenceRadius != -1) {
        // The plain numeric settings are copied straight from their integer columns.
        _tmpCollectionSettings.geoFenceRadius = cursor.getInt(_cursorIndexOfGeoFenceRadius);
      }
      if (_cursorIndexOfUsePlacesForSleep != -1) {
        final int _tmp_5;
        _tmp_5 = cursor.getInt(_cursorIndexOfUsePlacesForSleep);
        _tmpCollectionSettings.usePlacesForSleep = Converters.toBoolean(_tmp_5);
      }
      if (_cursorIndexOfLocationSendingInterval != -1) {
        _tmpCollectionSettings.locationSendingInterval = cursor.getInt(_cursorIndexOfLocationSendingInterval);
      }
      if (_cursorIndexOfStillToSleepThreshold != -1) {
        _tmpCollectionSettings.stillToSleepThreshold = cursor.getInt(_cursorIndexOfStillToSleepThreshold);
      }
      if (_cursorIndexOfInPlaceAreaForSleepThreshold != -1) {
        _tmpCollectionSettings.inPlaceAreaForSleepThreshold = cursor.getInt(_cursorIndexOfInPlaceAreaForSleepThreshold);
      }
      if (_cursorIndexOfMaxPlaceRadiusForGeoFence != -1) {
        _tmpCollectionSettings.maxPlaceRadiusForGeoFence = cursor.getInt(_cursorIndexOfMaxPlaceRadiusForGeoFence);
      }
      if (_cursorIndexOfMaxAccuracyError != -1) {
        _tmpCollectionSettings.maxAccuracyError = cursor.getInt(_cursorIndexOfMaxAccuracyError);
      }
      if (_cursorIndexOfFastActTimeInt != -1) {
        _tmpCollectionSettings.fastActTimeInt = cursor.getInt(_cursorIndexOfFastActTimeInt);
      }
      if (_cursorIndexOfFastActDistanceInt != -1) {
        _tmpCollectionSettings.fastActDistanceInt = cursor.getInt(_cursorIndexOfFastActDistanceInt);
      }
      if (_cursorIndexOfWalkingActTimeInt != -1) {
        _tmpCollectionSettings.walkingActTimeInt = cursor.getInt(_cursorIndexOfWalkingActTimeInt);
      }
      if (_cursorIndexOfWalkingActDistanceInt != -1) {
        _tmpCollectionSettings.walkingActDistanceInt = cursor.getInt(_cursorIndexOfWalkingActDistanceInt);
      }
      if (_cursorIndexOfTimeIntWithoutAr != -1) {
        _tmpCollectionSettings.timeIntWithoutAr = cursor.getInt(_cursorIndexOfTimeIntWithoutAr);
      }
      if (_cursorIndexOfDistanceIntWithoutAr != -1) {
        _tmpCollectionSettings.distanceIntWithoutAr = cursor.getInt(_cursorIndexOfDistanceIntWithoutAr);
      }
    }  else  {
      _tmpCollectionSettings = null;
    }
    final SenderSettings _item;
    _item = new SenderSettings();
    // The top-level fields are read after the nested group, each guarded by its own presence
    // check.
    if (_cursorIndexOfUniqueId != -1) {
      final String _tmp_6;
      _tmp_6 = cursor.getString(_cursorIndexOfUniqueId);
      _item.uniqueId = _tmp_6;
    }
    if (_cursorIndexOfGlonassId != -1) {
      _item.glonassId = cursor.getLong(_cursorIndexOfGlonassId);
    }
    if (_cursorIndexOfDaemonHost != -1) {
      final String _tmp_7;
      _tmp_7 = cursor.getString(_cursorIndexOfDaemonHost);
      _item.daemonHost = _tmp_7;
    }
    if (_cursorIndexOfDaemonPort != -1) {
      _item.daemonPort = cursor.getInt(_cursorIndexOfDaemonPort);
    }
    // Attached last and may be null, as decided by the all-columns check above.
    _item.collectionSettings = _tmpCollectionSettings;
    return _item;
  }
}
