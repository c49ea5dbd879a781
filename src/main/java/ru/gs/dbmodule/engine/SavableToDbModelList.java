package ru.gs.dbmodule.engine;

/**
 * A list loaded from the server that stores its items in the database and reads them back.
 */
public interface SavableToDbModelList {
    void saveAllToDb();

    void fillFromDb();
}
