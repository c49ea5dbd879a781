/*
 * Keeps two filter setups for a layer: `setup`, which the user edits, and `appliedSetup`, a
 * snapshot that alone feeds the request query. `updateLayerInfo` resets both when the layer
 * changes, rebuilds the field value templates and opens one empty configuration. `applyFilter`
 * copies the edited configurations into the snapshot, and `undoFilter` copies them back. Changes
 * are found by comparing the two query strings.
 */
package ru.gs.layerobjectslib.layerobjectsfilter

import ru.gs.layerobjectslib.encodeURL
import ru.gs.layerobjectslib.models.LayerInfo

class LayerObjectsFilter: LayerObjectsFilterInterface {
    private lateinit var layerInfo: LayerInfo
    private var filterValues: List<FilterValue> = listOf()

    var setup: FilterSetup = LayerObjectsFilterSetup()
    var appliedSetup: FilterSetup? = null

    override fun updateLayerInfo(layerInformation: LayerInfo) {
        // The same layer identifier leaves the edited and applied setups untouched.
        if (this::layerInfo.isInitialized && this.layerInfo.identifier == layerInformation.identifier) {
            return
        }

        this.layerInfo = layerInformation
        // The setup is cleared before `appendNewFilterConfiguration` runs, so a new layer starts
        // with exactly one empty configuration.
        this.setup.invalidateSetup()
        this.appliedSetup = null

        this.filterValues = this.createFilterValues()
        this.appendNewFilterConfiguration()
    }

    override fun getQueryForRequest(): String? {
        val query = this.appliedSetup?.configurationsQuery ?: ""
        // With no applied setup, or only empty values, the query is empty and null is returned,
        // meaning no filter goes into the request.
        if (query.isEmpty()) {
            return null
        }

        return encodeURL(query) ?: ""
    }

    override fun removeFilterConfiguration(index: Int){
        this.setup.removeConfigurationAt(index)
    }

    override fun appendNewFilterConfiguration(): FilterConfiguration {
        val filterConfiguration: FilterConfiguration = LayerObjectsFilterConfigurationImpl()
        this.setup.appendNewConfig(filterConfiguration)
        return filterConfiguration
    }

    override fun areThereAnyChanges(): Boolean {
        val query = this.setup.configurationsQuery
        // Only the query strings are compared. With one empty configuration and nothing applied,
        // both sides are "" and no change is reported.
        if (query != (this.appliedSetup?.configurationsQuery ?: "")) {
            return true
        }
        return false
    }

    override fun getConfigurations(): List<FilterConfiguration> = this.setup.configurations

    override fun getCountOfAppliedFilterValues(): Int {
        var count = 0
        this.getConfigurations().forEach {
            // Values with empty text are skipped, so configurations holding 2 and 1 filled values
            // give 3.
            count += it.displayedValues.filter { it.value.isNotEmpty() }.size
        }
        return count
    }

    /**
     * Callers get fresh, empty copies instead of the stored templates.
     */
    override fun getAllFilterValues(): List<FilterValue> = this.filterValues.map { it.copy().apply { this.removeValue() } }

    // True when some configuration holds displayed values
    override fun isThereAnyFilter(): Boolean = this.getConfigurations().filter { it.displayedValues.isNotEmpty() }.isNotEmpty()

    override fun applyFilter() {
        // Copies are taken so that later edits to `setup` cannot change the applied snapshot.
        val configs = this.setup.configurations.map { it.copy() }
        this.appliedSetup = LayerObjectsFilterSetup(configurations = ArrayList(configs))
    }

    override fun undoFilter() {
        // If nothing was ever applied, the edited setup becomes empty, with no configurations.
        val configs = this.appliedSetup?.configurations?.map { it.copy() } ?: listOf()
        this.setup = LayerObjectsFilterSetup(configurations = ArrayList(configs))
    }

    private fun createFilterValues(): List<FilterValue> {
        // A layer without field metadata yields no filter values.
        val fieldsMeta = this.layerInfo.fieldsMeta ?: return emptyList()

        return fieldsMeta.filter { it.visible }.map {
            // Unknown type names fall back to a string value. Only the system org and cluster
            // types carry the field's `fieldValues`.
            when (it.typeName) {
                "string" -> StringFilterValue(key = it.keyName, name = it.humanName)
                "int" -> IntFilterValue(key = it.keyName, name = it.humanName)
                "num" -> FloatFilterValue(key = it.keyName, name = it.humanName)
                "date" -> DateFilterValue(key = it.keyName, name = it.humanName)
                "boolean" -> BooleanFilterValue(key = it.keyName, name = it.humanName)
                "systemorg" -> SystemOrgFilterValue(key = it.keyName, name = it.humanName, values = it.fieldValues)
                "systemcluster" -> SystemClusterFilterValue(key = it.keyName, name = it.humanName, values = it.fieldValues)
                "dateTime" -> DateTimeFilterValue(key = it.keyName, name = it.humanName)
                else -> StringFilterValue(key = it.keyName, name = it.humanName)
            }
        }
    }
}
