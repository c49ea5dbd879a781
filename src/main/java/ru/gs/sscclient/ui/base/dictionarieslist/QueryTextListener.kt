package ru.gs.sscclient.ui.base.dictionarieslist

import androidx.appcompat.widget.SearchView

/**
 * Filters the dictionary list as the query is typed; submitting only hides the keyboard.
 */
class QueryTextListener(
    private val searchView: SearchView,
    private val fragment: BaseDictionariesListFragment<*>
) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        searchView.clearFocus()
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        fragment.viewModel.onSearchQueryChanged(newText)
        return true
    }
}
