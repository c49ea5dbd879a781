/*
 * One group of filter values joined by a single AND or OR condition, which it turns into a query
 * fragment from each value's `componentOfUrl`. Equality uses the condition, a random per-instance
 * id and the list of values. A `copy` therefore gets a new id and new value copies, and never
 * equals its source.
 */
package ru.gs.layerobjectslib.layerobjectsfilter

import kotlin.random.Random

class LayerObjectsFilterConfigurationImpl: FilterConfiguration {

    override val id: Long = Random.nextLong()

    override val displayedValues: MutableList<FilterValue> = mutableListOf()

    var condition: FilterConditionType = FilterConditionType.AND

    override fun appendNewFilter(value: FilterValue) {
        this.displayedValues.add(value)
    }

    override fun copy(): FilterConfiguration {
        val copyConfig = LayerObjectsFilterConfigurationImpl()
        copyConfig.condition = this.condition
        val copyDisplayedValues: List<FilterValue> = this.displayedValues.map {
            // Each copied value is refilled from its own text, because `FilterValue.copy` in the
            // base implementation carries no value.
            it.copy().apply { this.updateValueFrom(this.value) }
        }
        copyConfig.displayedValues.clear()
        copyConfig.displayedValues.addAll(copyDisplayedValues)
        return copyConfig
    }

    override fun getAllConditions(): List<FilterConditionType> = listOf(FilterConditionType.AND, FilterConditionType.OR)

    override fun replaceWith(newFilter: FilterValue, index: Int) {
        // An index out of range throws `IndexOutOfBoundsException`, while `removeFilterValueBy`
        // ignores a bad index.
        this.displayedValues[index] = newFilter
    }

    override fun removeFilterValueBy(index: Int) {
        if (index < 0 || index >= this.displayedValues.size) {
            return
        }

        this.displayedValues.removeAt(index)
    }

    /**
     * Empty components are dropped before joining. Components "a", "" and "b" with AND give "a AND
     * b".
     */
    override fun buildQueryFromFilterValues(): String =
        this.displayedValues.map {
            it.componentOfUrl
        }.filter { it.isNotEmpty() }.joinToString(" ${this.condition.name} ")

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is LayerObjectsFilterConfigurationImpl) { return false }
        if (this.condition != other.condition) { return false }
        if (this.id != other.id) { return false }
        if (this.displayedValues != other.displayedValues) { return false }
        return true
    }

    override fun hashCode(): Int = (this.condition.hashCode() * 31 + this.id.hashCode()) * 31 + this.displayedValues.hashCode()
}
