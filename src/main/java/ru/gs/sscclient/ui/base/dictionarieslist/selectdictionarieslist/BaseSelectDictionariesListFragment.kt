package ru.gs.sscclient.ui.base.dictionarieslist.selectdictionarieslist

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListFragment
import ru.gs.sscclient.ui.base.dictionarieslist.DictionaryItem
import ru.gs.sscclient.ui.base.dictionarieslist.DictionaryValuesAdapter
import ru.gs.sscclinet.shared.result.EventObserver

abstract class BaseSelectDictionariesListFragment<D : DictionaryItem> : BaseDictionariesListFragment<D>() {

    protected lateinit var viewModel: BaseSelectDictionariesListViewModel<D>

    override fun buildDictionaryItemsAdapter(): DictionaryValuesAdapter<D> {
        return SelectDictionaryItemsAdapter(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // buildDictionaryItemsAdapter reads this lateinit property, so the adapter must not be
        // built before onCreate runs.
        viewModel = createViewModel()
        // Back presses go to the view model, which emits the multiple selection if enabled and
        // then closes. The callback is removed with this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackButtonClicked()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
        viewModel.dispatchMultipleSelectionEvent.observe(viewLifecycleOwner, EventObserver { items ->
            dispatchMultipleSelection(items)
        })
    }

    abstract fun createViewModel(): BaseSelectDictionariesListViewModel<D>

    abstract fun dispatchMultipleSelection(items : List<D>?)
}
