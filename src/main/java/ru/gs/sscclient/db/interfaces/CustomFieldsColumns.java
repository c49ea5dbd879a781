/*
 * Holds no column names; implementing it adds no members.
 */
package ru.gs.sscclient.db.interfaces;

public interface CustomFieldsColumns {
}
