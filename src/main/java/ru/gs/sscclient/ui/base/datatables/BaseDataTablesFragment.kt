/*
 * Runs a searchable, sortable bottom sheet that lists data tables; concrete subclasses supply the
 * view-model delegate, the list adapter, the overflow popup menu and whether two header buttons
 * are shown. onCreateView inflates the binding and routes search text to the delegate, then
 * onActivityCreated resolves the delegate and adapter, attaches the sheet behaviour and wires
 * buttons, scrolling and LiveData observers. Sheet movement is turned into onSheetExpanded or
 * onSheetHidden calls on the delegate. setAppSection must be called before onActivityCreated,
 * because the stored section is handed to the delegate there.
 */
package ru.gs.sscclient.ui.base.datatables

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import ru.gs.layerobjectslib.domain.datatables.model.AppSectionType
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentDatatablesSheetBinding
import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment
import ru.gs.sscclient.ui.base.map.layers.SortDirection
import ru.gs.sscclient.utils.logs.FileLog

abstract class BaseDataTablesFragment<T: DataTableInfo> : DaggerBottomSheetFragment() {
    companion object {
        val TAG = javaClass.name
    }

    @Inject
    lateinit var searchManager: SearchManager

    private lateinit var binding: FragmentDatatablesSheetBinding
    private lateinit var layerAdapter: BaseExpandableDataTablesAdapter
    private lateinit var viewModel: DataTablesViewModelDelegate<T>
    /**
     * Set only through setAppSection; if that is never called, reading it in onActivityCreated
     * throws because the property is still uninitialised.
     */
    private lateinit var appSectionType: AppSectionType
    /**
     * Updated from the sheet's top each time the slide callback takes its hidden branch.
     */
    var dataTablesSheetTop: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDatatablesSheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.isShowSelectedButtonVisible = isShowSelectedButtonVisible
        binding.isResetButtonVisible = isResetButtonVisible
        dataTablesSheetTop = binding.dataTablesSheet.top
        val searchView = binding.searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                dismissKeyboard(searchView)
                return true
            }

            // viewModel is only assigned in onActivityCreated, so this listener depends on text
            // changes arriving after that point.
            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.onSearchQueryChanged(newText)
                return true
            }
        })
        return binding.root
    }

    private fun dismissKeyboard(view: View) {
        val inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // A flag value of 0 hides the keyboard with no extra conditions, and the window token ties
        // the request to the window holding the view.
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    abstract fun resolveViewModelDelegate(): DataTablesViewModelDelegate<T>
    abstract fun resolveLayerGroupAdapter(): BaseExpandableDataTablesAdapter
    abstract val isShowSelectedButtonVisible: Boolean
    abstract val isResetButtonVisible: Boolean
    abstract fun resolvePopupMenu(view: View): PopupMenu
    fun setAppSection(appSectionType: AppSectionType) {
        this.appSectionType = appSectionType
    }

    /**
     * Needs the binding created in onCreateView, so it cannot be called before the view exists;
     * executePendingBindings applies the change immediately instead of on the next frame.
     */
    fun makeServiceDataTablesSwitchVisible() {
        binding.isServiceDataTablesSwitchVisible = true
        binding.executePendingBindings()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = resolveViewModelDelegate()
        viewModel.setAppSection(appSectionType)
        binding.setViewModel(viewModel)
        layerAdapter = resolveLayerGroupAdapter()
        setBottomSheetBehavior(BottomSheetBehavior.from(binding.dataTablesSheet))

        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Only a strictly positive offset counts as expanded, so an offset of exactly 0
                // (collapsed) takes the hidden branch the same way negative offsets do.
                if (slideOffset > 0) {
                    viewModel.onSheetExpanded()
                } else {
                    dataTablesSheetTop = binding.dataTablesSheet.top
                    viewModel.onSheetHidden()
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The keyboard is closed only on STATE_HIDDEN; dragging or collapsing leaves it
                // open.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismissKeyboard(binding.searchView)
                }
            }
        }
        getBottomSheetBehavior().addBottomSheetCallback(callback)
        // Sync the callback with the sheet's current state once it is laid out
        binding.dataTablesSheet.post {
            val state = getBottomSheetBehavior().state
            // Maps the current state to an offset the callback understands, for example expanded
            // gives 1 (onSheetExpanded), collapsed gives 0 and any other state gives -1, and both
            // of these lead to onSheetHidden.
            val slideOffset = when {
                state == BottomSheetBehavior.STATE_EXPANDED -> 1f
                state == BottomSheetBehavior.STATE_COLLAPSED -> 0f
                else -> -1f
            }
            callback.onStateChanged(binding.dataTablesSheet, state)
            callback.onSlide(binding.dataTablesSheet, slideOffset)
        }

        binding.showActiveLayersButton.setOnClickListener {
            // A new popup is built on each click and anchored to the pressed button.
            val popup = PopupMenu(requireContext(), it)
            popup.inflate(R.menu.selected_layers_popupmenu)

            popup.setOnMenuItemClickListener { item ->
                when(item.itemId) {
                    R.id.all_layer -> {
                        FileLog.i("onMenuItemClick: 2131951710")
                        // Passing false turns the only-selected filter off, so the full list is
                        // requested again.
                        viewModel.isOnlySelectedDataTables(false)
                        true
                    }
                    R.id.show_selected_layers -> {
                        FileLog.i("onMenuItemClick: 2131952943")
                        viewModel.isOnlySelectedDataTables(true)
                        true
                    }
                    else -> false
                }
            }
            popup.show()
        }
        binding.sortButton.setOnClickListener {
            val popup = PopupMenu(requireContext(), it)
            popup.inflate(R.menu.layers_sort_variant_popupmenu)
            popup.setOnMenuItemClickListener { item ->
                when(item.itemId) {
                    R.id.by_sequence_number -> {
                        FileLog.i("onMenuItemClick: 2131951798")
                        viewModel.setSortVariant(SortDirection.BY_ID)
                        true
                    }
                    R.id.in_alphabetical_order -> {
                        FileLog.i("onMenuItemClick: 2131952349")
                        viewModel.setSortVariant(SortDirection.BY_ALPHABET)
                        true
                    }
                    else -> false
                }
            }
            popup.show()
        }
        binding.showMore.setOnClickListener {
            // The subclass builds this menu anchored to the clicked view, and its items and
            // handlers are defined there.
            val popup = resolvePopupMenu(it)
            popup.show()
        }
        binding.collapseArrow.setOnClickListener {
            // The second argument is false, so clearing the text does not count as a submit and
            // onQueryTextSubmit is not called.
            binding.searchView.setQuery("", false)
            getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HIDDEN)
        }
        val recyclerView = binding.expandableLayerRecyclerView


        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = layerAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A negative direction checks upward scrolling, so the header shadow is active
                // whenever the list is not at its top and turns off again once the first row is
                // fully visible.
                val shouldActivate = recyclerView.canScrollVertically(-1)
                binding.sheetHeaderShadow.isActivated = shouldActivate
            }
        })
        // Each new list goes to the adapter, and the empty flag is derived from that same list so
        // the two stay in step.
        viewModel.uiListData.observe(viewLifecycleOwner, {
            layerAdapter.submitDataTableList(it)
            binding.isEmpty = it.isEmpty()
            binding.executePendingBindings()
        })
        // Both count observers push their value into the binding and flush it at once, just like
        // the list observer.
        viewModel.dataTablesCount.observe(viewLifecycleOwner, {
            binding.dataTablesCount = it
            binding.executePendingBindings()
        })
        viewModel.groupsCount.observe(viewLifecycleOwner, {
            binding.groupsCount = it
            binding.executePendingBindings()
        })
    }

    /**
     * Only STATE_EXPANDED counts; collapsed, dragging, settling and hidden sheets all report
     * false.
     */
    override fun isExpanded() =
        getBottomSheetBehavior().state == BottomSheetBehavior.STATE_EXPANDED
}
