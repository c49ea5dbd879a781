/*
 * Shows a data-table object's details inside a map screen and hands its actions to the map
 * fragment that hosts it two levels up the fragment hierarchy. Showing an object's location and
 * finishing its creation go through the shared MapViewModel. Editing a field opens a
 * FieldsControlFragment on this fragment's own child back stack. Going back asks the host map to
 * close its details sheet, and the account's map setting decides which host type that is.
 */
package ru.gs.sscclient.ui.base.map.layerobjectdetails

import androidx.fragment.app.viewModels
import com.google.android.gms.maps.model.LatLngBounds
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails
import ru.gs.layerobjectslib.domain.datatableobjects.model.FieldValue
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment
import ru.gs.sscclient.ui.base.map.MapViewModel
import ru.gs.sscclient.ui.base.map.OsmDroidMapFragment
import ru.gs.sscclient.ui.datatableobjectdetails.BaseDataTableObjectDetailsFragment
import ru.gs.sscclient.ui.datatableobjectdetails.CreatedObjectData
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.fieldscontrol.FieldsControlFragment

class MapLayerObjectDetailsFragment : BaseDataTableObjectDetailsFragment() {

    // Shared with the map fragment two levels up the fragment hierarchy
    private val mapViewModel: MapViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    /**
     * Read once, on first access, and may be null.
     */
    private val account: AppAccount? by lazy { AppAccount.get() }

    private val isUseGoogleMap: Boolean
        get() {
            // A missing account counts as not using Google Maps, so the back path then expects an
            // OsmDroidMapFragment host.
            return account?.isUseGoogleMap(requireContext()) ?: false
        }

    override fun showObjectLocation(
        latLngBounds: LatLngBounds,
        dataTableObjectDetails: DataTableObjectDetails
    ) {
        mapViewModel.moveToObject(latLngBounds)
    }

    override fun objectCreated(createdObjectData: CreatedObjectData) {
        // The map is told about the successful update first, and then this screen's view model is
        // reset to its default state.
        mapViewModel.objectUpdateSuccess()
        viewModel.turnToDefault()
    }

    override fun onEditField(
        dataTableObjectDetails: DataTableObjectDetails,
        fieldValue: FieldValue
    ) {
        // The editor replaces the content of container_layer_object, and its back stack entry lets
        // it be popped to return to the details.
        childFragmentManager.beginTransaction().replace(
            R.id.container_layer_object,
            FieldsControlFragment(), "EditLayerObjectFieldsFragment"
        ).addToBackStack("EditLayerObjectFieldsFragment").commit()
    }

    override fun onBackPressed() {
        // Read before closing so the host learns whether its list must be refreshed.
        val isNeedUpdate = viewModel.updateListAfterCloseWindow
        // The cast only works if the host's real type matches the account setting, otherwise it
        // throws ClassCastException.
        if (isUseGoogleMap) {
            (requireParentFragment().requireParentFragment() as BaseGoogleMapFragment)
                .closeObjectDetailsSheet(isNeedUpdate)
        } else {
            (requireParentFragment().requireParentFragment() as OsmDroidMapFragment)
                .closeObjectDetailsSheet(isNeedUpdate)
        }
    }

    companion object {
        const val TAG = "MapLayerObjectDetailsFragment"
        fun newInstance(layerId: Long, objectId: Long, isDraft: Boolean, showBackButton: Boolean, isOfflineModeActive: Boolean): MapLayerObjectDetailsFragment {
            return MapLayerObjectDetailsFragment()
                .apply {
                    // Arguments go into the fragment's bundle, so they survive when Android
                    // recreates the fragment.
                    arguments = createBundle(
                        layerId = layerId,
                        objectId = objectId,
                        isDraft = isDraft,
                        showBackButton = showBackButton,
                        isOfflineModeActive = isOfflineModeActive
                    )
                }
        }
    }
}
