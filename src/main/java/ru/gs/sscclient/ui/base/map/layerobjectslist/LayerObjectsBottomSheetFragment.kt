/*
 * Hosts a bottom sheet that lists the objects of the selected map layer, while a child
 * MapLayerObjectsFragment does the list work. The sheet shares MapViewModel with its parent
 * fragment, passes that same instance to the child in onCreateView, and reports sheet slides and
 * some menu actions to it. The child's mainDataTable drives the layer title in the header, and
 * most overflow menu actions are forwarded to the child. The child must already be in
 * childFragmentManager when onCreateView runs, because every lookup of it casts without a null
 * check.
 */
package ru.gs.sscclient.ui.base.map.layerobjectslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentLayerObjectsSheetBinding
import ru.gs.sscclient.ui.base.BottomSheetFragment
import ru.gs.sscclient.ui.base.map.MapViewModel
import ru.gs.sscclient.utils.logs.FileLog

class LayerObjectsBottomSheetFragment : BottomSheetFragment() {

    companion object {
        /**
         * Same text as the literal tag that findLayerObjectsSheetFragment searches for in the
         * parent fragment manager.
         */
        const val TAG = "LayerObjectsBottomSheetFragment"
    }

    private lateinit var binding: FragmentLayerObjectsSheetBinding
    /**
     * Scoped to the parent fragment, so the parent, this sheet and the child list all work with
     * one MapViewModel instance.
     */
    val viewModelDelegate by viewModels<MapViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Last layer taken from mainDataTable; it stays null until the first non-null value arrives.
     */
    var currentLayer: LayerInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLayerObjectsSheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Sets the child's lateinit mapViewModel here, before the child can handle any item click.
        findMapLayerObjectsFragment().mapViewModel = viewModelDelegate
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {}

            override fun onSlide(view: View, slideOffset: Float) {
                // slideOffset runs from -1 when hidden, through 0 when collapsed, to 1 when
                // expanded. So 0.4 reports expanded, while 0 or -0.5 reports hidden.
                if (slideOffset > 0) {
                    viewModelDelegate.onSheetHasBeenExpanded()
                } else {
                    viewModelDelegate.onSheetHasBeenHidden()
                }
            }
        }

        binding.searchOnLayer.setOnClickListener {
            // Passes the child's current layer id, which is null when no data table is selected.
            viewModelDelegate.expandLayerObjectsSearchSheet(findMapLayerObjectsFragment().getCurrentLayerId())
        }

        val mapFragment = findMapLayerObjectsFragment()
        mapFragment.viewModel.mainDataTable.observe(viewLifecycleOwner) { mainDataTable ->
            if (mainDataTable != null) {
                currentLayer = mainDataTable as LayerInfo
                binding.layerName.text = currentLayer?.title
            }
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.layerObjectsSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        binding.collapseArrow.setOnClickListener { hideSheet() }

        binding.showMore.setOnClickListener { v ->
            val mapFragment = findMapLayerObjectsFragment()
            val popup = PopupMenu(requireContext(), v)
            popup.inflate(R.menu.data_tables_objects_menu)
            // Search is never offered from this menu. Import is shown only when the table's access
            // grants importObjects, and a null anywhere in that chain hides it.
            popup.menu.findItem(R.id.search).isVisible = false
            popup.menu.findItem(R.id.import_from_text).isVisible =
                findMapLayerObjectsFragment().viewModel.mainDataTable.value?.access?.importObjects ?: false
            // Returns true for the six handled items and false for any other id, which leaves that
            // click unconsumed.
            popup.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.import_from_text -> {
                        FileLog.i("onMenuItemClick: 2131952347")
                        mapFragment.launchImportWindow()
                    }
                    R.id.show_download_objects -> {
                        FileLog.i("onMenuItemClick: 2131952940")
                        mapFragment.showLoadedObjects()
                    }
                    R.id.flight_to_layer -> {
                        FileLog.i("onMenuItemClick: 2131952202")
                        // The sheet hides before the move to the layer, and when currentLayer is
                        // null only the hide happens.
                        hideSheet()
                        currentLayer?.let { layer -> viewModelDelegate.moveToLayer(layer) }
                    }
                    R.id.send_all_changes -> {
                        FileLog.i("onMenuItemClick: 2131952891")
                        mapFragment.sendAllChanges()
                    }
                    R.id.download_all_objects -> {
                        FileLog.i("onMenuItemClick: 2131952085")
                        mapFragment.downloadAllObjects()
                    }
                    R.id.send_drafts -> {
                        FileLog.i("onMenuItemClick: 2131952897")
                        mapFragment.sendAllDrafts()
                    }
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
            popup.show()
        }
    }

    fun selectLayer(layer: LayerInfo) {
        findMapLayerObjectsFragment().selectLayer(layer)
    }

    fun findLayerObjectsSheetFragment(): LayerObjectsBottomSheetFragment {
        // Searches the parent's fragment manager, not this fragment's; the cast throws if no
        // fragment carries that tag.
        return parentFragmentManager.findFragmentByTag("LayerObjectsBottomSheetFragment") as LayerObjectsBottomSheetFragment
    }

    private fun findMapLayerObjectsFragment(): MapLayerObjectsFragment {
        // Throws if the child is missing or of another type, rather than returning null.
        return childFragmentManager.findFragmentById(R.id.map_layer_objects_fragment) as MapLayerObjectsFragment
    }

    fun refreshList() {
        // Delegates the refresh to the child list.
        findMapLayerObjectsFragment().refresh()
    }
}
