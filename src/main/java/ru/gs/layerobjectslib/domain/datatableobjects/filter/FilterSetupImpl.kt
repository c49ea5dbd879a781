/*
 * Keeps a mutable list of filter configurations, seeded from the constructor, and joins their
 * queries with the shared condition, which starts as OR.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

class FilterSetupImpl(
    configurations: List<FilterConfiguration> = listOf()
) : FilterSetup {
    override var condition = FilterConditionType.OR
    override val configurations: MutableList<FilterConfiguration> = mutableListOf()

    init {
        this.configurations.addAll(configurations)
    }

    override fun appendNewConfig(config: FilterConfiguration) {
        configurations.add(config)
    }

    override fun removeConfigurationAt(index: Int) {
        // Out-of-range indexes, including negative ones, are ignored instead of throwing.
        if (index >= 0 && index < configurations.size) {
            configurations.removeAt(index)
        }
    }

    override fun getConfigurationsQuery(): String {
        // Объединяю запросы конфигураций, где есть хотя бы одно заполненное значение, через текущее условие
        return configurations
            .filter {
                // A configuration counts only if some displayed value has non-empty text; for two
                // counting configurations with queries a and b under OR the result is (a)OR(b),
                // with no spaces, and it is "" if none count.
                it.getDisplayedValues().any { value ->
                    value.getValue().isNotEmpty()
                }
            }
            .map {
                "(${it.buildQueryFromFilterValues()})"
            }
            .joinToString(condition.name)
    }

    override fun invalidateSetup() {
        configurations.clear()
    }
}
