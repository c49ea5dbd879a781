/*
 * Saves log lines and reads them for one sender, for all senders, or for one sender within a time
 * span; it also deletes by a base date.
 */
package ru.gs.draralor.tracker.db.dao;

import java.util.List;

import ru.gs.draralor.tracker.db.entity.TrackerLog;

/**
 * Data access for the tracker log.
 */
public interface TrackerLogDao {
    void save(TrackerLog trackerLog);

    void deleteOlderThan(Long baseDate);

    List<TrackerLog> getAll(String senderId);

    List<TrackerLog> getAll();

    List<TrackerLog> getTrackerLogByTime(long from, long to, String senderId);
}
