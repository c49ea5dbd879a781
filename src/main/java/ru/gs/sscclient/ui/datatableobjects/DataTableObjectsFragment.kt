/*
 * Lists data table objects, opens each object's details screen, and refreshes the list when that
 * screen returns RESULT_OK. Viewing and creating launch the same details intent through two
 * launchers. After a successful create, the fragment also opens the new object from the ids in the
 * returned data. Subclasses pick the app section by overriding getAppSectionType.
 */
package ru.gs.sscclient.ui.datatableobjects

import android.app.Activity

import androidx.activity.result.contract.ActivityResultContracts

import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem
import ru.gs.layerobjectslib.domain.datatables.model.AppSectionType
import ru.gs.sscclient.ui.base.datatableobjects.BaseDataTableObjectsFragment
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity

@Suppress("NestedLambdaShadowedImplicitParameter")
open class DataTableObjectsFragment : BaseDataTableObjectsFragment() {

    /**
     * The launchers are registered as fields because the Activity Result API requires registration
     * before the fragment reaches the started state.
     */
    private val activityResultFromView = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK)
            refresh()
    }

    private val activityResultFromCreating = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            refresh()
            // When no data comes back, only the refresh happens.
            val data = it.data ?: return@registerForActivityResult;
            // Missing extras give -1 ids, and a missing title falls back to an empty string.
            val dataTableId = data.getLongExtra("DATA_TABLE_ID", -1)
            val objectId = data.getLongExtra("OBJECT_ID", -1)
            val objectTitle = data.getStringExtra("OBJECT_TITLE") ?: ""
            // Going through onItemClick uses the view launcher, so leaving the new object with
            // RESULT_OK refreshes the list again.
            onItemClick(
                DataTableObjectItem(dataTableId, objectId, objectTitle, "", false, false)
            )
        }
    }

    override fun onItemClick(dataTableObjectItem: DataTableObjectItem) {
        // Offline mode comes from the view model's current flow value at launch time.
        activityResultFromView.launch(
            DataTableObjectDetailsActivity.getIntent(
                requireContext(),
                dataTableObjectItem.dataTableId,
                dataTableObjectItem.objectId,
                dataTableObjectItem.isDraft,
                viewModel.isOfflineFlow.value
            )
        )
    }

    override fun onCreateButtonClick(dataTableObjectItem: DataTableObjectItem) {
        // The intent is the same as in onItemClick. Only the launcher differs, and it decides what
        // happens with the result.
        activityResultFromCreating.launch(
            DataTableObjectDetailsActivity.getIntent(
                requireContext(),
                dataTableObjectItem.dataTableId,
                dataTableObjectItem.objectId,
                dataTableObjectItem.isDraft,
                viewModel.isOfflineFlow.value
            )
        )
    }

    override fun getAppSectionType(): AppSectionType {
        return AppSectionType.DATATABLE
    }

}
