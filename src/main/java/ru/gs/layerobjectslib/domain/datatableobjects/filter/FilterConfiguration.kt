/*
 * Contract for a group of filter values that is edited by index, turned into one query string, and
 * copied.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

interface FilterConfiguration {
    val id: Long

    fun replaceWith(newFilter: FilterValue, index: Int)

    fun appendNewFilter(value: FilterValue)

    fun removeFilterValueBy(index: Int)

    fun buildQueryFromFilterValues(): String

    fun getDisplayedValues(): List<FilterValue>

    fun getAllConditions(): List<FilterConditionType>

    fun copy(): FilterConfiguration
}
