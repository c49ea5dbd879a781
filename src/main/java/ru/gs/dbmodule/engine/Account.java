package ru.gs.dbmodule.engine;

/**
 * An account the tables are told of when it is created, changed or deleted.
 */
public interface Account {
}
