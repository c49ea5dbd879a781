package ru.gs.draralor.tracker.db.dao;

import java.util.List;

import ru.gs.draralor.tracker.db.entity.GaugeData;

/**
 * Data access for the gauge data waiting to be sent, oldest (lowest id) first.
 */
public interface GaugeDataDao {
    void save(GaugeData item);

    void saveList(List<GaugeData> items);

    void deleteFirstNItems(int numberOfItems, String senderSettingsId);

    void deleteAll();

    void deleteAll(String senderSettingsId);

    int count();

    int count(String senderSettingsId);

    List<GaugeData> getFirstNItems(int numberOfItems, String senderSettingsId);
}
