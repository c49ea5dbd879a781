/*
 * Declares a filter over one data table: editing its list of configurations, applying or undoing
 * those edits, counting values and building the request query, which may be null.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo

interface ObjectsFilter {
    fun getConfigurations(): List<FilterConfiguration>

    fun getCountOfAppliedFilterValues(): Int

    fun setDataTableInfo(dataTableInfo: DataTableInfo)

    fun getAllFilterValues(): List<FilterValue>

    fun isThereAnyFilter(): Boolean

    fun areThereAnyChanges(): Boolean

    fun appendNewFilterConfiguration(): FilterConfiguration

    fun removeFilterConfiguration(index: Int)

    fun applyFilter()

    fun undoFilter()

    fun getQueryForRequest(): String?
}
