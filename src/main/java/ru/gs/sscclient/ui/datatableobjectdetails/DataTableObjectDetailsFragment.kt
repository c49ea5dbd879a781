/*
 * Implements the screen-specific hooks of BaseDataTableObjectDetailsFragment. Showing an object's
 * location and editing a field each open a child fragment in R.id.container_layer_object and push
 * it onto the child back stack. Creating an object, or pressing back, closes the hosting activity
 * with a result that its caller reads. newInstance is the way to build the fragment, because it
 * fills the arguments through the base class's createBundle.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.google.android.gms.maps.model.LatLngBounds

import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails
import ru.gs.layerobjectslib.domain.datatableobjects.model.FieldValue
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.fieldscontrol.FieldsControlFragment

class DataTableObjectDetailsFragment: BaseDataTableObjectDetailsFragment() {

    override fun showObjectLocation (
        latLngBounds: LatLngBounds,
        dataTableObjectDetails: DataTableObjectDetails
    ) {
        // Uses add, so the details view stays in the container under the map. The back stack entry
        // has the same name as the fragment's tag.
        childFragmentManager
            .beginTransaction()
            .add(
                R.id.container_layer_object,
                ObjectPositionReviewMapFragment.newInstance(latLngBounds, dataTableObjectDetails.dataTableInfo.id),
                "ObjectPositionReviewMapFragment")
            .addToBackStack("ObjectPositionReviewMapFragment")
            .commit()
    }

    override fun objectCreated(createdObjectData: CreatedObjectData) {
        val resultIntent = Intent()
        // The caller must read the result with these exact keys. LAYER_TITLE carries the data
        // table title.
        resultIntent.putExtra("DATA_TABLE_ID", createdObjectData.dataTableId)
        resultIntent.putExtra("OBJECT_ID", createdObjectData.objectId)
        resultIntent.putExtra("LAYER_TITLE", createdObjectData.dataTableTitle)
        resultIntent.putExtra("OBJECT_TITLE", createdObjectData.objectTitle)
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }

    /**
     * Uses replace, not add, so whatever fragment is in the container is swapped out. The tag is
     * EditLayerObjectFieldsFragment, not the class name.
     */
    override fun onEditField(dataTableObjectDetails: DataTableObjectDetails, fieldValue: FieldValue) {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.container_layer_object, FieldsControlFragment(), "EditLayerObjectFieldsFragment")
            .addToBackStack("EditLayerObjectFieldsFragment")
            .commit()
    }

    override fun onBackPressed() {
        val activity = requireActivity()

        // The view model flag decides the result: RESULT_OK tells the caller to refresh its list,
        // and RESULT_CANCELED tells it nothing changed.
        if(viewModel.updateListAfterCloseWindow) {
            activity.setResult(Activity.RESULT_OK)
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
        }
        activity.finish()
    }

    companion object {
        const val TAG = "DataTableObjectDetailsFragment"
        fun newInstance(
            layerId: Long,
            objectId: Long,
            isDraft: Boolean,
            showBackButton: Boolean,
            isOfflineModeActive: Boolean
        ): Fragment = DataTableObjectDetailsFragment().apply {
            // The arguments are set before the fragment is attached, so the base class can read
            // them when it is created.
            arguments = BaseDataTableObjectDetailsFragment.createBundle(layerId, objectId, isDraft, showBackButton, isOfflineModeActive)
        }
    }
}
