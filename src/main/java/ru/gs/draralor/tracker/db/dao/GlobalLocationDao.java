package ru.gs.draralor.tracker.db.dao;

import java.util.List;

import ru.gs.draralor.tracker.db.entity.TrackerGlobalLocation;

/**
 * Data access for the fixes waiting to be sent, oldest (lowest id) first.
 */
public interface GlobalLocationDao {
    void save(TrackerGlobalLocation item);

    void saveList(List<TrackerGlobalLocation> items);

    void deleteFirstNItems(int numberOfItems, String senderSettingsId);

    void deleteAll();

    void deleteAll(String senderSettingsId);

    int count();

    int count(String senderSettingsId);

    List<TrackerGlobalLocation> getFirstNItems(int numberOfItems, String senderSettingsId);
}
