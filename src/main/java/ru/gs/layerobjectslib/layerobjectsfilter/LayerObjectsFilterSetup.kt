/*
 * Holds the configurations of a filter, joined at the top level by `condition`, which defaults to
 * OR.
 */
package ru.gs.layerobjectslib.layerobjectsfilter

class LayerObjectsFilterSetup(
    override var configurations: ArrayList<FilterConfiguration> = arrayListOf()
): FilterSetup {

    override var condition: FilterConditionType = FilterConditionType.OR

    override fun appendNewConfig(config: FilterConfiguration) {
        this.configurations.add(config)
    }

    override fun removeConfigurationAt(index: Int) {
        if (index < 0 || index >= this.configurations.size) {
            return
        }

        this.configurations.removeAt(index)
    }

    override val configurationsQuery: String
        get() = this.configurations.filter { config ->
                config.displayedValues.filter { it.value.isNotEmpty() }.isNotEmpty()
            }.map {
                "(" + it.buildQueryFromFilterValues() + ")"
            }.joinToString(this.condition.name)

    override fun invalidateSetup() {
        // A new list is assigned rather than clearing the old one, so any other holder of the old
        // list keeps its contents.
        this.configurations = arrayListOf()
    }
}
