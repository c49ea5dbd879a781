/*
 * Adds Cursor readers that look up columns by name, plus Boolean-to-Int conversion through
 * Types.convert.
 */
package ru.gs.dbmodule.engine

import android.database.Cursor

/**
 * Any exception, including a missing column, yields null instead of propagating.
 */
fun Cursor.getString(columnName: String): String? {
    return try {
        getString(getColumnIndexOrThrow(columnName))
    } catch (ex: Exception) {
        null
    }
}
/**
 * Unlike getString, a missing column throws IllegalArgumentException here and in getInt and
 * getBoolean.
 */
fun Cursor.getLong(columnName: String): Long {
    return getLong(getColumnIndexOrThrow(columnName))
}
fun Cursor.getInt(columnName: String): Int {
    return getInt(getColumnIndexOrThrow(columnName))
}
fun Cursor.getBoolean(columnName: String): Boolean {
    return Types.convert(getInt(getColumnIndexOrThrow(columnName)))
}

fun Boolean.convert(): Int {
    return Types.convert(this)
}
