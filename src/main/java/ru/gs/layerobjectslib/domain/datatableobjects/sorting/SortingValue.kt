/*
 * Pairs a display name with a key string for a selectable value.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.sorting

interface SortingValue {
    val name: String
    val key: String
}
