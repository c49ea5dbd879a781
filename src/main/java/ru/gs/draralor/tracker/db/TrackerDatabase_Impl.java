/*
 * The Room-generated implementation of the tracker database. createOpenHelper builds the open
 * helper, whose delegate creates the six tables at version 1 and forwards create, open and
 * destructive-migration events to the registered callbacks. createInvalidationTracker lists the
 * same tables for change observation, and clearAllTables empties them in one transaction. The DAO
 * getters each create their implementation once and share it.
 */
package ru.gs.draralor.tracker.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import ru.gs.draralor.tracker.db.dao.SenderSettingsDao;
import ru.gs.draralor.tracker.db.dao.SenderSettingsDao_Impl;
import ru.gs.draralor.tracker.db.dao.GlobalLocationDao;
import ru.gs.draralor.tracker.db.dao.GlobalLocationDao_Impl;
import ru.gs.draralor.tracker.db.dao.LocalLocationDao;
import ru.gs.draralor.tracker.db.dao.LocalLocationDao_Impl;
import ru.gs.draralor.tracker.db.dao.GaugeDataDao;
import ru.gs.draralor.tracker.db.dao.GaugeDataDao_Impl;
import ru.gs.draralor.tracker.db.dao.PlaceDao;
import ru.gs.draralor.tracker.db.dao.PlaceDao_Impl;
import ru.gs.draralor.tracker.db.dao.TrackerLogDao;
import ru.gs.draralor.tracker.db.dao.TrackerLogDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackerDatabase_Impl extends TrackerDatabase {
  // Volatile, so the lock-free first read in each getter sees a DAO built completely by another
  // thread.
  private volatile SenderSettingsDao _senderSettingsDao;

  private volatile GlobalLocationDao _globalLocationDao;

  private volatile LocalLocationDao _localLocationDao;

  private volatile GaugeDataDao _gaugeDataDao;

  private volatile PlaceDao _placeDao;

  private volatile TrackerLogDao _trackerLogDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; the same identity hash is passed twice below, as the current and the
    // legacy hash, and RoomOpenHelper compares them with the one stored in the database on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by unique_id; the collection settings columns have no NOT NULL, so older or
        // partial rows can hold NULL there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sender_settings` (`unique_id` TEXT NOT NULL, `glonass_id` INTEGER NOT NULL, `host` TEXT, `port` INTEGER NOT NULL, `updates_provider` INTEGER, `lm_provider` TEXT, `fused_priority` INTEGER, `use_ar` INTEGER, `use_geofence` INTEGER, `geofence_radius` INTEGER, `use_places_for_sleep` INTEGER, `sending_interval` INTEGER, `still_to_sleep_threshold` INTEGER, `in_place_area_for_sleep_threshold` INTEGER, `max_place_r_for_geofence` INTEGER, `max_accuracy_error` INTEGER, `fast_act_time_int` INTEGER, `fast_act_dist_int` INTEGER, `walking_act_time_int` INTEGER, `walking_act_dist_int` INTEGER, `time_int_without_ar` INTEGER, `dist_int_without_ar` INTEGER, PRIMARY KEY(`unique_id`))");
        // Sent points; sender_settings_id ties a row to a sender as plain text, with no foreign
        // key declared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `global_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `speed` INTEGER NOT NULL, `height` INTEGER NOT NULL, `nav_time` INTEGER NOT NULL, `gps_count` INTEGER NOT NULL, `provider` TEXT, `course` INTEGER NOT NULL, `hdop` INTEGER NOT NULL, `sender_settings_id` TEXT)");
        // Same shape as global_location, except it has accuracy in place of course and hdop.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `speed` INTEGER NOT NULL, `height` INTEGER NOT NULL, `nav_time` INTEGER NOT NULL, `gps_count` INTEGER NOT NULL, `provider` TEXT, `accuracy` INTEGER NOT NULL, `sender_settings_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gauge_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` BLOB, `sender_settings_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `place` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `place_id` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `radius` INTEGER NOT NULL, `use_for_geofence` INTEGER NOT NULL, `sender_settings_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tracker_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `value` TEXT, `sender_id` TEXT)");
        // Room's bookkeeping table; the row with id 42 holds the identity hash that later opens
        // check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a1f0c2e9b7d4a3f8e5c1b0d2a4f6e8c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration, after which the callbacks are told so that they can
        // react.
        _db.execSQL("DROP TABLE IF EXISTS `sender_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `global_location`");
        _db.execSQL("DROP TABLE IF EXISTS `local_location`");
        _db.execSQL("DROP TABLE IF EXISTS `gauge_data`");
        _db.execSQL("DROP TABLE IF EXISTS `place`");
        _db.execSQL("DROP TABLE IF EXISTS `tracker_log`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and the invalidation tracker are set up before the user callbacks
        // run, so those callbacks can already query.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Migrations start by removing FTS sync triggers; no FTS tables are declared here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6a1f0c2e9b7d4a3f8e5c1b0d2a4f6e8c", "6a1f0c2e9b7d4a3f8e5c1b0d2a4f6e8c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration opens the file named in the builder.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No FTS shadow tables or views exist, so both maps are empty and only the six tables are
    // observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sender_settings", "global_location", "local_location", "gauge_data", "place", "tracker_log");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes commit together or none do.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sender_settings`");
      _db.execSQL("DELETE FROM `global_location`");
      _db.execSQL("DELETE FROM `local_location`");
      _db.execSQL("DELETE FROM `gauge_data`");
      _db.execSQL("DELETE FROM `place`");
      _db.execSQL("DELETE FROM `tracker_log`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally, after the transaction ends, the WAL is checkpointed and VACUUM runs only
      // outside a transaction, since SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SenderSettingsDao senderSettingsDao() {
    // Double-checked creation: the fast path skips the lock, and the second check under the lock
    // keeps two threads from building two DAOs. The other five getters follow the same pattern.
    if (_senderSettingsDao != null) {
      return _senderSettingsDao;
    } else {
      synchronized(this) {
        if(_senderSettingsDao == null) {
          _senderSettingsDao = new SenderSettingsDao_Impl(this);
        }
        return _senderSettingsDao;
      }
    }
  }

  @Override
  public GlobalLocationDao globalLocationDao() {
    if (_globalLocationDao != null) {
      return _globalLocationDao;
    } else {
      synchronized(this) {
        if(_globalLocationDao == null) {
          _globalLocationDao = new GlobalLocationDao_Impl(this);
        }
        return _globalLocationDao;
      }
    }
  }

  @Override
  public LocalLocationDao localLocationDao() {
    if (_localLocationDao != null) {
      return _localLocationDao;
    } else {
      synchronized(this) {
        if(_localLocationDao == null) {
          _localLocationDao = new LocalLocationDao_Impl(this);
        }
        return _localLocationDao;
      }
    }
  }

  @Override
  public GaugeDataDao gaugeDataDao() {
    if (_gaugeDataDao != null) {
      return _gaugeDataDao;
    } else {
      synchronized(this) {
        if(_gaugeDataDao == null) {
          _gaugeDataDao = new GaugeDataDao_Impl(this);
        }
        return _gaugeDataDao;
      }
    }
  }

  @Override
  public PlaceDao placeDao() {
    if (_placeDao != null) {
      return _placeDao;
    } else {
      synchronized(this) {
        if(_placeDao == null) {
          _placeDao = new PlaceDao_Impl(this);
        }
        return _placeDao;
      }
    }
  }

  @Override
  public TrackerLogDao trackerLogDao() {
    if (_trackerLogDao != null) {
      return _trackerLogDao;
    } else {
      synchronized(this) {
        if(_trackerLogDao == null) {
          _trackerLogDao = new TrackerLogDao_Impl(this);
        }
        return _trackerLogDao;
      }
    }
  }
}
