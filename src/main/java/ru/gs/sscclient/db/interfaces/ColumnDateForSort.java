package ru.gs.sscclient.db.interfaces;

/**
 * A table whose rows are sorted by the date they were stored.
 */
public interface ColumnDateForSort {
    String DATE_FOR_SORT = "dateForSort";
}
