/*
 * Shows a searchable list of dictionary items to pick from, reading its settings from a Bundle
 * that buildBundle creates. Subclasses supply the title, view model, create-button visibility,
 * create action and single-selection handling. The base class wires up the data-binding layout,
 * adapter, toolbar search and view-model observers. The view model is created in onCreate, before
 * onCreateView binds it and hands it to the adapter. The list is refreshed on every onResume, and
 * view-model events drive back navigation, error dialogs, the create window and single selection.
 */
package ru.gs.sscclient.ui.base.dictionarieslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentBaseDictionaryItemsListBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.ui.MainNavigationFragment
import ru.gs.sscclinet.shared.result.EventObserver

abstract class BaseDictionariesListFragment<D : DictionaryItem> : MainNavigationFragment() {

    companion object {

        const val REQUEST_CODE = "REQUEST_CODE"
        const val IS_MULTIPLE_CHOOSE = "IS_MULTIPLE_CHOOSE"
        const val SELECTED_VALUES_ID = "SELECTED_VALUES_ID"

        @JvmStatic
        fun buildBundle(requestCode: String, isMultipleChoose: Boolean, selectedIds: List<Long>): Bundle {
            // The selected ids are stored as a long array, so listOf(3, 7) becomes [3, 7] and is
            // read back through selectedIds.
            return Bundle().apply {
                putBoolean(IS_MULTIPLE_CHOOSE, isMultipleChoose)
                putLongArray(SELECTED_VALUES_ID, selectedIds.toLongArray())
                putString(REQUEST_CODE, requestCode)
            }
        }

    }

    /**
     * requireArguments throws if the fragment has no arguments, so the fragment must be opened
     * with a Bundle such as the one buildBundle returns.
     */
    val requestCode: String
        get() = requireArguments().getString(REQUEST_CODE, null)

    /**
     * A missing key gives an empty array instead of null.
     */
    val selectedIds: LongArray
        get() = requireArguments().getLongArray(SELECTED_VALUES_ID) ?: LongArray(0)

    /**
     * Falls back to false, meaning single choice, when the key is absent.
     */
    val isMultiple: Boolean
        get() = requireArguments().getBoolean(IS_MULTIPLE_CHOOSE)

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private lateinit var binding: FragmentBaseDictionaryItemsListBinding

    lateinit var viewModel: BaseDictionariesListViewModel<D>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateView, which binds viewModel and passes it to the default
        // adapter.
        viewModel = createViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBaseDictionaryItemsListBinding.inflate(inflater, container, false).apply {
            // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
            // update the views.
            lifecycleOwner = this@BaseDictionariesListFragment
            title = getToolBarTitle()
            vm = viewModel
            isNeedCreateButton = isCreateButtonVisible()
        }

        // The adapter is built after viewModel exists, so an overriding builder can use it.
        adapter = buildDictionaryItemsAdapter()

        binding.recyclerView.adapter = adapter

        toolbar = binding.toolbar.apply {
            inflateMenu(R.menu.menu_search)
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        //region Search View Menu Item Handling
        val searchMenuItem = toolbar.menu.findItem(R.id.action_search)
        searchMenuItem.setOnMenuItemClickListener {
            // Animates the toolbar as the search field expands; returning true marks the click as
            // handled.
            TransitionManager.beginDelayedTransition(toolbar, AutoTransition())
            it.expandActionView()
            return@setOnMenuItemClickListener true
        }

        // The cast assumes the search item in menu_search has a SearchView as its action view.
        val searchView = (searchMenuItem.actionView as SearchView)
        searchView.setOnQueryTextListener(QueryTextListener(searchView, this))
        //endregion

        return binding.root
    }

    protected lateinit var toolbar: Toolbar

    protected lateinit var adapter: DictionaryValuesAdapter<D>

    abstract fun getToolBarTitle(): String

    abstract fun isCreateButtonVisible(): Boolean

    abstract fun createViewModel(): BaseDictionariesListViewModel<D>

    abstract fun launchCreateWindow()

    abstract fun dispatchSingleSelection(item: D)

    protected open fun buildDictionaryItemsAdapter(): DictionaryValuesAdapter<D> {
        return DictionaryValuesAdapter(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // no duplicates pile up when the fragment returns from the back stack.
        viewModel.listData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            binding.isEmpty = it.isEmpty()
            // Applies the isEmpty change at once, in step with the submitted list.
            binding.executePendingBindings()
        }

        viewModel.createButtonClickedEvent.observe(viewLifecycleOwner, EventObserver {
            launchCreateWindow()
        })

        viewModel.closeFragmentEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().popBackStack()
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            ErrorDialog.show(requireContext(), it)
        })

        viewModel.dispatchSingleSelectionEvent.observe(viewLifecycleOwner, EventObserver {
            dispatchSingleSelection(it)
        })

    }

    override fun onResume() {
        super.onResume()
        // Reloads the list each time the fragment resumes, for example after returning from the
        // create window.
        viewModel.refresh(false)
    }

}
