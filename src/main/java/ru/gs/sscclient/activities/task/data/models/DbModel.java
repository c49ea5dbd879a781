package ru.gs.sscclient.activities.task.data.models;

import ru.gs.dbmodule.engine.TableEntry;

/**
 * A database row that can also read itself back by its own key.
 */
public interface DbModel extends TableEntry {
    void fillFromDb();
}
