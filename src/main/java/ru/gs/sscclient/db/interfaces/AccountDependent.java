package ru.gs.sscclient.db.interfaces;

/**
 * Columns of a table whose rows belong to one account.
 */
public interface AccountDependent {
    String ACCID = "accid";
}
