/*
 * Declares the actions a data-table object list screen can trigger: upload or open one object,
 * import, filter, pick layers, sort.
 */
package ru.gs.sscclient.ui.base.datatableobjects

import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem

interface DataTableObjectsEventActions {
    fun uploadObject(dataTableObjectItem: DataTableObjectItem)
    fun launchImportWindow()
    fun openFilterSheet()
    fun openLayersSheet()
    fun openObjectDetails(dataTableObjectItem: DataTableObjectItem)
    fun openSortingDialog()
}
