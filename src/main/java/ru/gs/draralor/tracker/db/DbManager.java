package ru.gs.draralor.tracker.db;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one tracker database. Callers use it from any thread, the main thread included.
 */
public class DbManager {

    private static final String DB_NAME = "tracker_db";
    private static volatile TrackerDatabase dbInstance;

    public static synchronized void init(Context context) {
        if (dbInstance == null) {
            dbInstance = Room.databaseBuilder(context.getApplicationContext(), TrackerDatabase.class, DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
    }

    public static TrackerDatabase getDbInstance() {
        return dbInstance;
    }
}
