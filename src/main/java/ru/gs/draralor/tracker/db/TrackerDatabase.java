/*
 * Declares the DAOs of the six tracker tables; Room's generated subclass provides each one lazily.
 */
package ru.gs.draralor.tracker.db;

import androidx.room.RoomDatabase;

import ru.gs.draralor.tracker.db.dao.GaugeDataDao;
import ru.gs.draralor.tracker.db.dao.GlobalLocationDao;
import ru.gs.draralor.tracker.db.dao.LocalLocationDao;
import ru.gs.draralor.tracker.db.dao.PlaceDao;
import ru.gs.draralor.tracker.db.dao.SenderSettingsDao;
import ru.gs.draralor.tracker.db.dao.TrackerLogDao;

/**
 * The tracker's Room database; TrackerDatabase_Impl is its generated implementation.
 */
public abstract class TrackerDatabase extends RoomDatabase {
    /**
     * Every getter returns the same instance on each call on one database.
     */
    public abstract SenderSettingsDao senderSettingsDao();

    public abstract GlobalLocationDao globalLocationDao();

    public abstract LocalLocationDao localLocationDao();

    public abstract GaugeDataDao gaugeDataDao();

    public abstract PlaceDao placeDao();

    public abstract TrackerLogDao trackerLogDao();
}
