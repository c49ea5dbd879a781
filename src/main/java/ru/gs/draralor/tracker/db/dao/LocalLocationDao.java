/*
 * Stores device-kept fixes singly or as a list and reads them back for one sender: all of them,
 * those between two times, or the last one saved.
 */
package ru.gs.draralor.tracker.db.dao;

import java.util.List;

import ru.gs.draralor.tracker.db.entity.TrackerLocalLocation;

/**
 * Data access for the fixes kept on the device.
 */
public interface LocalLocationDao {
    void save(TrackerLocalLocation trackerLocalLocation);

    void saveList(List<TrackerLocalLocation> trackerLocationList);

    void deleteAll();

    void deleteAll(String senderSettingsId);

    List<TrackerLocalLocation> getLocationsByTime(long startTime, long endTime, String senderSettingsId);

    List<TrackerLocalLocation> getAll(String senderSettingsId);

    TrackerLocalLocation getLastSaved(String senderSettingsId);
}
