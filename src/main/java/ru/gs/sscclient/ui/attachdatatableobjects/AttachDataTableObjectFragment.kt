/*
 * Reuses the data table objects list so the user can pick one object and return it to the calling
 * activity. When the view is created, an optional table id from the arguments is loaded and
 * selected through the shared view model. If that table is not supported, the activity is
 * cancelled. A click on a non-draft object returns the table and object ids and titles with
 * RESULT_OK and finishes the activity.
 */
package ru.gs.sscclient.ui.attachdatatableobjects

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.gs.layerobjectslib.data.datatables.repository.DataTableNotFoundException
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem
import ru.gs.layerobjectslib.domain.datatables.model.AppSectionType
import ru.gs.sscclient.R
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsFragment
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.utils.showSnackbar
import ru.gs.sscclinet.shared.utils.showToast

class AttachDataTableObjectFragment : DataTableObjectsFragment() {

    override fun getAppSectionType(): AppSectionType = AppSectionType.ATTACH_OBJECTS


    override fun onItemClick(dataTableObjectItem: DataTableObjectItem) {
        // Draft objects are refused with a snackbar, and no result is set for them.
        if (dataTableObjectItem.isDraft) {
            showSnackbar(getString(R.string.object_does_not_exist_yet))
            return
        }
        val intent = Intent()
        intent.putExtra("KEY_DATA_TABLE_ID", dataTableObjectItem.dataTableId)
        intent.putExtra("KEY_OBJECT_ID", dataTableObjectItem.objectId)
        // This line needs mainDataTable to already hold a table whenever an item can be clicked;
        // the table title comes from there, not from the item.
        intent.putExtra("KEY_DATA_TABLE_TITLE", viewModel.mainDataTable.value!!.title)
        intent.putExtra("KEY_OBJECT_TITLE", dataTableObjectItem.title)

        requireActivity().run {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = AttachDataTableObjectFragmentArgs.fromBundle(requireArguments())
        val dataTableId = args.dataTableId
        // -1 is the default from AttachDataTableObjectFragmentArgs and means no table was
        // preselected, so no table is loaded.
        if (dataTableId != -1L) {
            lifecycleScope.launch {
                try {
                    val dataTableInfo = viewModel.getDataTableInfo(dataTableId)
                    viewModel.selectDataTableDisposable(dataTableInfo!!)
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine ends quietly when the lifecycle
                    // scope is cancelled, instead of being shown in an error dialog.
                    if (e is CancellationException) throw e
                    if (e is DataTableNotFoundException) {
                        showToast(getString(R.string.selected_table_is_not_supported))
                        requireActivity().run {
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                    } else {
                        ErrorDialog.show(requireContext(), e)
                        FileLog.e(e)
                    }
                }
            }
        }
        makeServiceDataTablesSwitchVisible()
    }
}
