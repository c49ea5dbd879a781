/*
 * Shows the data tables in expandable groups by filling the hooks of BaseDataTablesFragment with a
 * ViewModel shared with the parent fragment. That one ViewModel serves as the list delegate and
 * backs the expandable adapter. It also receives the popup menu's expand, collapse and reload
 * commands. The reset and show-selected buttons are switched off for this screen.
 */
package ru.gs.sscclient.ui.datatables

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel
import ru.gs.sscclient.ui.base.datatables.BaseDataTablesFragment
import ru.gs.sscclient.ui.base.datatables.BaseExpandableDataTablesAdapter
import ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate
import ru.gs.sscclient.utils.logs.FileLog

class DataTablesFragment: BaseDataTablesFragment<DataTableInfo>() {
    /**
     * The ViewModel is scoped to the parent fragment, so both fragments share one instance.
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    val viewModel: DataTableObjectsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun resolveViewModelDelegate(): DataTablesViewModelDelegate<DataTableInfo> {
        // Starts observing the data tables before the ViewModel is returned as the delegate. Each
        // call to this method calls it again.
        viewModel.observeDataTables()
        return viewModel
    }

    override fun resolveLayerGroupAdapter(): BaseExpandableDataTablesAdapter =
        ExpandableDataTablesAdapter(viewModel)

    override val isResetButtonVisible: Boolean
        get() = false

    override val isShowSelectedButtonVisible: Boolean
        get() = false

    override fun resolvePopupMenu(view: View): PopupMenu {
        return PopupMenu(requireContext(), view).apply {
            inflate(R.menu.layers_popupmenu)
            // Returning true marks the click as handled. Any other id returns false, so the menu
            // item falls back to its default handling.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.expand_groups -> {
                        FileLog.i("onMenuItemClick: ${R.id.expand_groups}")
                        viewModel.expandAllGroups()
                        true
                    }

                    R.id.collapse_groups -> {
                        FileLog.i("onMenuItemClick: ${R.id.collapse_groups}")
                        viewModel.collapseAllGroups()
                        true
                    }

                    R.id.update_data -> {
                        FileLog.i("onMenuItemClick: ${R.id.update_data}")
                        viewModel.downloadDataTables()
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
