package ru.gs.sscclient.ui.base.map.searchlayerobjects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import ru.gs.sscclient.databinding.FragmentSearchLayerObjectsSheetBinding
import ru.gs.sscclient.ui.base.BottomSheetFragment
import ru.gs.sscclient.ui.base.map.MapViewModel
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate
import ru.gs.sscclient.ui.datatableobjectssearch.SearchResultsAdapter

/**
 * The map's sheet that searches the objects of one layer by title. It shares the parent map
 * fragment's [MapViewModel] (as [SearchObjectsViewModelDelegate]); a found object opens its details.
 */
class SearchLayerObjectsSheetFragment : BottomSheetFragment() {

    private val mapViewModel: MapViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var binding: FragmentSearchLayerObjectsSheetBinding

    private val vm: SearchObjectsViewModelDelegate get() = mapViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchLayerObjectsSheetBinding.inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
        return binding.root
    }

    /**
     * The behaviour is read from the sheet's layout params, which the parent sets only once the
     * view is added, as in the map's other sheets.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.vm = vm
        bottomSheetBehavior = BottomSheetBehavior.from(binding.searchLayerObjectsSheet).apply {
            isHideable = true
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        val adapter = SearchResultsAdapter(vm, viewLifecycleOwner)
        binding.recyclerView.adapter = adapter
        binding.expandArrow.setOnClickListener { hideSheet() }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = true

            override fun onQueryTextChange(newText: String): Boolean {
                vm.onObjectsSearchQueryChanged(newText)
                return true
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            vm.searchResults.collect { adapter.submitList(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            vm.selectObjectEvents.collect {
                startActivity(
                    DataTableObjectDetailsActivity.getIntent(requireContext(), it.layerId, it.objectId, false, it.offlineModeActive)
                )
            }
        }
    }

    /**
     * Opens the sheet on the objects of the layer [objectId] (the id the layers sheet hands on).
     */
    fun expandSheet(objectId: Long, isOfflineModeActive: Boolean) {
        vm.init(objectId, isOfflineModeActive)
        binding.searchView.setQuery("", false)
        vm.onObjectsSearchQueryChanged("")
        showSheet()
    }
}
