/*
 * Row kinds for the filter list: singleton objects for fixed rows, and data classes for rows tied
 * to a filter configuration, whose generated equality the diff callback uses.
 */
package ru.gs.sscclient.ui.base.datatableobjects.filter

import ru.gs.layerobjectslib.domain.datatableobjects.filter.FilterConfiguration
import ru.gs.layerobjectslib.domain.datatableobjects.filter.FilterValue

sealed class UiLayerObjectFilterItem {
    object OrHeader : UiLayerObjectFilterItem()
    object AddNewConfigurationButton : UiLayerObjectFilterItem()
    object ConditionListEmptyHeader : UiLayerObjectFilterItem()
    data class AddNewConditionButton(val configuration: FilterConfiguration) :
        UiLayerObjectFilterItem()

    /**
     * Holds its owning configuration so actions on this row can edit that configuration.
     */
    data class FilterVariant(val configuration: FilterConfiguration, val filterVariant: FilterValue) :
        UiLayerObjectFilterItem()
}
