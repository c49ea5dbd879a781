/*
 * Shows the map's layer list using the shared data-tables fragment, set to the layer app section.
 * The fragment takes MapViewModel from its parent fragment's store, so it shares layer state with
 * the parent. That view model is both the delegate the base fragment drives and the model given to
 * the expandable adapter. The popup menu sends its expand, collapse, update and reset items to the
 * same view model.
 */
package ru.gs.sscclient.ui.base.map.layers

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import ru.gs.layerobjectslib.domain.datatables.model.AppSectionType
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.base.datatables.BaseDataTablesFragment
import ru.gs.sscclient.ui.base.datatables.BaseExpandableDataTablesAdapter
import ru.gs.sscclient.ui.base.map.MapViewModel
import ru.gs.sscclient.utils.logs.FileLog

class MapLayersFragment : BaseDataTablesFragment<LayerInfo>() {
    /**
     * The owner lambda makes the parent fragment the store owner, so requireParentFragment throws
     * if this fragment has no parent fragment when the view model is first read.
     */
    private val viewModel: MapViewModel by viewModels(
        { requireParentFragment() }
    )

    /**
     * The section is set in the initializer, so it is already in place when any lifecycle callback
     * runs.
     */
    init {
        setAppSection(AppSectionType.LAYER)
    }

    override val isResetButtonVisible: Boolean
        get() = true
    override val isShowSelectedButtonVisible: Boolean
        get() = true

    /**
     * The shared view model is returned as the delegate, so table actions in the base fragment
     * change the same state the parent sees.
     */
    override fun resolveViewModelDelegate(): LayersViewModelDelegate {
        return viewModel
    }

    override fun resolveLayerGroupAdapter(): BaseExpandableDataTablesAdapter {
        // The adapter gets the same view model, so row toggles and group state go to the shared
        // instance.
        return ExpandableLayersAdapter(viewModel)
    }

    override fun resolvePopupMenu(view: View): PopupMenu {
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.inflate(R.menu.map_layers_popupmenu)
        // Handled items return true to consume the click, and any other id returns false so
        // PopupMenu treats it as unhandled.
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.expand_groups -> {
                    FileLog.i("onMenuItemClick: 2131952162")
                    viewModel.expandAllGroups()
                    return@setOnMenuItemClickListener true
                }

                R.id.collapse_groups -> {
                    FileLog.i("onMenuItemClick: 2131951933")
                    viewModel.collapseAllGroups()
                    return@setOnMenuItemClickListener true
                }

                R.id.update_data -> {
                    FileLog.i("onMenuItemClick: 2131953159")
                    viewModel.downloadDataTables()
                    return@setOnMenuItemClickListener true
                }

                R.id.reset -> {
                    FileLog.i("onMenuItemClick: 2131952841")
                    viewModel.clearToggledLayers(true)
                    return@setOnMenuItemClickListener true
                }

                else -> return@setOnMenuItemClickListener false
            }
        }
        return popupMenu
    }
}
