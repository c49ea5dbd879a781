/*
 * Manages one table's filter as two states: setup, the configurations being edited, and
 * appliedSetup, a snapshot of copies made by applyFilter. Only the snapshot feeds
 * getQueryForRequest, so edits reach requests only after applyFilter, and undoFilter replaces the
 * edited state with fresh copies of the snapshot. setDataTableInfo builds one filter-value
 * template per visible attribute and adds a single new configuration. Change detection compares
 * the query strings of the two states rather than the objects.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

import ru.gs.layerobjectslib.encodeURL
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo

class ObjectsFilterImpl : ObjectsFilter {
    private var dataTableInfo: DataTableInfo? = null

    private var setup: FilterSetup = FilterSetupImpl()
    private var appliedSetup: FilterSetup? = null

    private var filterValues: List<FilterValue> = listOf()

    override fun setDataTableInfo(dataTableInfo: DataTableInfo) {
        // Repeated calls with the same table id keep all edits and the snapshot, and only the
        // first call or a different id resets them.
        if (this.dataTableInfo?.id != dataTableInfo.id) {
            this.dataTableInfo = dataTableInfo

            this.setup.invalidateSetup()
            this.appliedSetup = null

            this.filterValues = createFilterValues(dataTableInfo)

            appendNewFilterConfiguration()
        }
    }

    override fun getQueryForRequest(): String? {
        val configurationsQuery = appliedSetup?.getConfigurationsQuery() ?: ""
        // No snapshot or an empty query yields null, and if encodeURL returns null the result is
        // an empty string instead.
        if (configurationsQuery.isEmpty()) return null
        return encodeURL(configurationsQuery) ?: ""
    }

    override fun removeFilterConfiguration(index: Int) {
        setup.removeConfigurationAt(index)
    }

    override fun appendNewFilterConfiguration(): FilterConfiguration {
        val newConfiguration = LayerObjectsFilterConfigurationImpl()
        setup.appendNewConfig(newConfiguration)
        return newConfiguration
    }

    override fun areThereAnyChanges(): Boolean {
        val editedQuery = setup.getConfigurationsQuery()
        val appliedQuery = appliedSetup?.getConfigurationsQuery() ?: ""

        // With no snapshot the applied side is the empty string, so any non-empty edited query
        // counts as a change.
        return editedQuery != appliedQuery
    }

    override fun getConfigurations(): List<FilterConfiguration> = setup.configurations

    override fun getCountOfAppliedFilterValues(): Int {
        // This counts over the edited configurations, not the applied snapshot, and skips values
        // whose getValue is empty.
        return getConfigurations().sumOf { configuration ->
            configuration.getDisplayedValues().filter { it.getValue().isNotEmpty() }.size
        }
    }

    override fun getAllFilterValues(): List<FilterValue> {
        return this.filterValues
            .map { it.copy().apply { removeValue() } }
    }

    override fun isThereAnyFilter() = getConfigurations().filter { it.getDisplayedValues().isNotEmpty() }.isNotEmpty()

    override fun applyFilter() {
        val appliedConfigs = setup.configurations.map { it.copy() }
        this.appliedSetup = FilterSetupImpl(configurations = appliedConfigs.toMutableList())
    }

    override fun undoFilter() {
        // If nothing has been applied yet, undo leaves the filter with no configurations at all.
        val undoedConfigs = (appliedSetup?.configurations ?: emptyList()).map { it.copy() }
        this.setup = FilterSetupImpl(configurations = undoedConfigs.toMutableList())
    }

    private fun createFilterValues(dataTableInfo: DataTableInfo): List<FilterValue> {
        // Only visible attributes get a template, unknown type strings fall back to
        // StringFilterValue, and a missing fieldValues becomes an empty list.
        return dataTableInfo.attributes.filter { it.visible }.map { attribute ->
            when (attribute.type) {
                "string" -> StringFilterValue(attribute.keyName, attribute.title)
                "int" -> IntFilterValue(attribute.keyName, attribute.title)
                "num" -> FloatFilterValue(attribute.keyName, attribute.title)
                "date" -> DateFilterValue(attribute.keyName, attribute.title)
                "boolean" -> BooleanFilterValue(attribute.keyName, attribute.title)
                "systemorg" -> SystemOrgFilterValue(attribute.keyName, attribute.title, attribute.fieldValues ?: listOf())
                "systemcluster" -> SystemClusterFilterValue(attribute.keyName, attribute.title, attribute.fieldValues ?: listOf())
                "dateTime" -> DateTimeFilterValue(attribute.keyName, attribute.title)
                else -> StringFilterValue(attribute.keyName, attribute.title)
            }
        }
    }
}
