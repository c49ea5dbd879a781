/*
 * Fragment base for picking dictionary items with a select view model. Back presses go to the view
 * model instead of the default handling. The view model's multiple-selection event is passed to
 * the subclass through dispatchMultipleSelection. createViewModel must return the select kind,
 * since selectViewModel casts to it.
 */
package ru.gs.sscclient.ui.base.dictionarieslist.selectdictionarieslist

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListFragment
import ru.gs.sscclient.ui.base.dictionarieslist.DictionaryItem
import ru.gs.sscclient.ui.base.dictionarieslist.DictionaryValuesAdapter
import ru.gs.sscclinet.shared.result.EventObserver

abstract class BaseSelectDictionariesListFragment<D : DictionaryItem> : BaseDictionariesListFragment<D>() {

    // The base class's viewModel holds what createViewModel returned, which here is the select kind.
    protected val selectViewModel: BaseSelectDictionariesListViewModel<D>
        get() = viewModel as BaseSelectDictionariesListViewModel<D>

    override fun buildDictionaryItemsAdapter(): DictionaryValuesAdapter<D> {
        return SelectDictionaryItemsAdapter(selectViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so it acts only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                selectViewModel.onBackButtonClicked()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view's lifecycle, so the subscription ends with the view.
        selectViewModel.dispatchMultipleSelectionEvent.observe(viewLifecycleOwner, EventObserver { items ->
            dispatchMultipleSelection(items)
        })
    }

    abstract override fun createViewModel(): BaseSelectDictionariesListViewModel<D>

    abstract fun dispatchMultipleSelection(items : List<D>)
}
