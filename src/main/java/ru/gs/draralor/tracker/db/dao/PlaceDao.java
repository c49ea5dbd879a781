package ru.gs.draralor.tracker.db.dao;

import java.util.List;

import ru.gs.draralor.tracker.db.entity.TrackerPlace;

/**
 * Data access for the places of a sender.
 */
public interface PlaceDao {
    void save(TrackerPlace trackerPlace);

    void saveList(List<TrackerPlace> trackerPlaces);

    void deleteAll(String senderSettingsId);

    List<TrackerPlace> getAll(String senderSettingsId);
}
