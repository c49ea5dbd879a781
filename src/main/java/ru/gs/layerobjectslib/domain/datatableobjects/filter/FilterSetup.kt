/*
 * Contract for a list of filter configurations whose queries are combined under one shared
 * condition, OR or AND.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

interface FilterSetup {
    val configurations: List<FilterConfiguration>

    fun appendNewConfig(config: FilterConfiguration)

    fun removeConfigurationAt(index: Int)

    fun invalidateSetup()

    fun getConfigurationsQuery(): String

    var condition: FilterConditionType
}
