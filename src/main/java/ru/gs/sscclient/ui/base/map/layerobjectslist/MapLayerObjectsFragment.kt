/*
 * Provides a map-specific form of the base data-table objects list, shown inside the layer objects
 * bottom sheet with its toolbar hidden. Item clicks reach mapViewModel as review requests, while
 * the layer actions are forwarded to the inherited viewModel. The host must assign mapViewModel
 * before any item is clicked, since it is lateinit.
 */
package ru.gs.sscclient.ui.base.map.layerobjectslist

import android.os.Bundle
import android.view.View
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem
import ru.gs.layerobjectslib.domain.datatables.model.AppSectionType
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.sscclient.ui.base.datatableobjects.BaseDataTableObjectsFragment
import ru.gs.sscclient.ui.base.map.MapViewModel
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.ObjectReviewPackage

class MapLayerObjectsFragment : BaseDataTableObjectsFragment() {

    companion object {
        const val VIEW_SERVICE_OBJECT_DETAILS_REQUEST_CODE = 123
    }

    /**
     * Assigned by LayerObjectsBottomSheetFragment in its onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapViewModel: MapViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet's own header takes the place of the list's toolbar.
        binding.toolbar.visibility = View.GONE
    }

    override fun onItemClick(dataTableObjectItem: DataTableObjectItem) {
        // Builds the request from the item's table id, object id and draft flag, and sends it to
        // the shared map view model rather than to the list's own viewModel.
        mapViewModel.reviewLayerObject(
            ObjectReviewPackage(
                dataTableObjectItem.dataTableId,
                dataTableObjectItem.objectId,
                dataTableObjectItem.isDraft,
                true
            )
        )
    }

    override fun onCreateButtonClick(dataTableObjectItem: DataTableObjectItem) {
        // A create-button click opens the same review as a plain item click.
        onItemClick(dataTableObjectItem)
    }

    override fun getAppSectionType() = AppSectionType.LAYER

    fun selectLayer(layer: LayerInfo) {
        // Selection runs through the inherited viewModel, whose mainDataTable the sheet observes
        // to set its title.
        viewModel.selectDataTableDisposable(layer)
    }

    /**
     * Null when the view model has no current data table.
     */
    fun getCurrentLayerId() = viewModel.getCurrentDataTableInfo()?.id

    fun downloadAllObjects() {
        viewModel.downloadAllObjectsOfLayer()
    }

    fun sendAllChanges() {
        viewModel.sendAllChanges()
    }

    fun showLoadedObjects() {
        viewModel.showLoadedObjects()
    }

    fun sendAllDrafts() {
        viewModel.sendAllDrafts()
    }

    fun launchImportWindow() {
        viewModel.launchImportWindow()
    }
}
