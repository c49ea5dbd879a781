/*
 * Base list screen that shows whatever the view model publishes and filters it from a search menu.
 * Subclasses must assign baseViewModel, baseAdapter and filter before the view is created.
 * Otherwise the lateinit reads in onCreateView, onViewCreated or the query listener throw. Each
 * observed list is handed to the adapter and clears the loading state. Search text is sent to
 * filter on every keystroke and on submit.
 */
package ru.gs.sscclient.ui.base.auth.loadlist

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.BaseLoadListFragmentBinding

abstract class LoadListFragment : DaggerFragment(){

    private var recyclerView: RecyclerView? = null
    protected lateinit var filter: Filter
    protected lateinit var binding: BaseLoadListFragmentBinding
    /**
     * Read in onCreateView for the binding, so a subclass must assign it earlier, for example in
     * onCreate or onAttach.
     */
    protected lateinit var baseViewModel: BaseLoadListViewModel
    lateinit var baseAdapter: BaseListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding flags start with isLoading true and stay that way until the first list emission
        // arrives.
        binding = BaseLoadListFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = baseViewModel
            lifecycleOwner = this@LoadListFragment
            isLoading = true //пока пришли сюда, список еще не загрузился
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call, onCreateOptionsMenu below would not be invoked for this fragment.
        setHasOptionsMenu(true)

        recyclerView = binding.recyclerView.apply {
            adapter = baseAdapter
        }

        //setup Observers
        baseViewModel.observableList.observe(viewLifecycleOwner, Observer { newList ->
            baseAdapter.setData(newList)
            // Every emission ends the loading state and sets isEmpty. For example, an empty list
            // gives isEmpty true and isLoading false. executePendingBindings applies the flags at
            // once instead of on the next frame.
            with(binding){
                isEmpty = newList.isEmpty()
                isLoading = false
                executePendingBindings()
            }
        })
    }

    //SEARCH MENU stuff
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)

        val searchItem: MenuItem? = menu.findItem(R.id.action_search)
        // Searchable info is looked up for the host activity's component, so the SearchView takes
        // that activity's searchable configuration.
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        var searchView: SearchView? = null
        // If the menu lacks action_search, or the item has no action view, no query listener is
        // installed and search does nothing.
        if (searchItem != null) {
            searchView = MenuItemCompat.getActionView(searchItem) as SearchView
        }
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning true marks the submit as handled, so the SearchView does not launch
                // its default search intent; the text is only filtered locally.
                override fun onQueryTextSubmit(query: String): Boolean {
                    filter.filter(query)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    filter.filter(newText)
                    return true
                }
            })
        }

        super.onCreateOptionsMenu(menu, inflater)
    }
}
