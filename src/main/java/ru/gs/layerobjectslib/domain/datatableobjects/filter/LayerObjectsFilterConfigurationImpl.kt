/*
 * Holds one group of filter values combined by a single AND or OR condition and turns them into
 * one query fragment. Values sit in a private mutable list. Callers edit that list by index and
 * read it through getDisplayedValues, which hands out the same list as read-only. copy builds a
 * separate group from copies of each value.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

import kotlin.random.Random

internal class LayerObjectsFilterConfigurationImpl : FilterConfiguration {
    /**
     * A new random id is drawn per instance and compared in equals, so a copy, which draws its own
     * id, normally does not equal its source.
     */
    override val id: Long = Random.nextLong()

    var condition: FilterConditionType = FilterConditionType.AND

    private val displayedValues: MutableList<FilterValue> = mutableListOf()

    override fun getDisplayedValues(): List<FilterValue> = displayedValues

    override fun getAllConditions(): List<FilterConditionType> =
        listOf(
            FilterConditionType.AND,
            FilterConditionType.OR
        )

    override fun appendNewFilter(value: FilterValue) {
        displayedValues.add(value)
    }

    override fun replaceWith(newFilter: FilterValue, index: Int) {
        // Unlike removeFilterValueBy there is no bounds check here, so an index outside 0 until
        // size throws IndexOutOfBoundsException.
        displayedValues[index] = newFilter
    }

    override fun removeFilterValueBy(index: Int) {
        if (index >= 0 && index < displayedValues.size) {
            displayedValues.removeAt(index)
        }
    }

    override fun copy(): FilterConfiguration {
        val newObject = LayerObjectsFilterConfigurationImpl()
        newObject.condition = condition

        val copiedValues = displayedValues.map { oldValue ->
            oldValue.copy().apply {
                val value = this.getValue()
                updateValueFrom(value)
            }
        }

        newObject.displayedValues.clear()
        newObject.displayedValues.addAll(copiedValues)

        return newObject
    }

    override fun buildQueryFromFilterValues(): String {
        val components = displayedValues.map { it.getComponentOfUrl() }.filter { it.isNotEmpty() }
        // Empty fragments are dropped first, and the separator is the bare enum name without
        // spaces, so fragments (a) and (b) under AND give (a)AND(b).
        return components.joinToString(condition.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayerObjectsFilterConfigurationImpl) return false
        if (condition != other.condition) return false
        if (id != other.id) return false
        if (displayedValues != other.displayedValues) return false
        return true
    }

    override fun hashCode(): Int {
        var result = condition.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + displayedValues.hashCode()
        return result
    }

}
