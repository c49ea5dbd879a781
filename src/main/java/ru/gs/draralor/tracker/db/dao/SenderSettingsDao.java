/*
 * Declares storage operations for SenderSettings records: saving one or many, deleting all or by
 * id, reading, and counting.
 */
package ru.gs.draralor.tracker.db.dao;

import java.util.List;

import ru.gs.draralor.tracker.db.entity.SenderSettings;

public interface SenderSettingsDao {
    void save(SenderSettings settings);

    void saveList(List<SenderSettings> settingsList);

    void deleteAll();

    void delete(String id);

    List<SenderSettings> getAll();

    SenderSettings get(String id);

    int count();
}
