/*
 * Lists the row kinds of the object list: a wrapped data-table object, a draft separator and a
 * plain divider.
 */
package ru.gs.sscclient.ui.base.datatableobjects

import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem

sealed class ServiceObjectsUiModel {
    data class DataTableObjectItemModel(val dataTableObjectItem: DataTableObjectItem): ServiceObjectsUiModel()
    object DraftSeparatorModel: ServiceObjectsUiModel()
    object DefaultDivider: ServiceObjectsUiModel()
}
