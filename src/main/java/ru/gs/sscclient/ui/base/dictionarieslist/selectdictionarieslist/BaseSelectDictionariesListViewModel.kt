/*
 * View model base for choosing dictionary items in single or multiple mode. The ids passed in are
 * resolved to items once, after the first load. Clicks then add items to selectedItemsList or
 * remove them, and buildUiDictionaryValueItem reads that list to mark rows as selected. In
 * multiple mode, clicks and the back button emit the whole selection; back also always emits a
 * close event.
 */
package ru.gs.sscclient.ui.base.dictionarieslist.selectdictionarieslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.gs.sscclient.domain.fetchdictionary.FetchDictionaryUseCase
import ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListViewModel
import ru.gs.sscclient.ui.base.dictionarieslist.DictionaryItem
import ru.gs.sscclient.ui.base.dictionarieslist.UiDictionaryValueItem
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

abstract class BaseSelectDictionariesListViewModel<D : DictionaryItem>(
    val isMultipleSelection: Boolean = false,
    private val selectedIds: LongArray,
    fetchDictionaryUseCase: FetchDictionaryUseCase<D>
) : BaseDictionariesListViewModel<D>(fetchDictionaryUseCase) {

    private var isFirstInitDone = false
    protected val selectedItemsList = mutableListOf<D>()

    protected val mDispatchMultipleSelectionEvent = MediatorLiveData<Event<List<D>>>()

    val dispatchMultipleSelectionEvent: LiveData<Event<List<D>>> get() = mDispatchMultipleSelectionEvent

    override fun onDictionariesLoaded(result: Result.Success<List<D>>) {
        super.onDictionariesLoaded(result)
        // Preselected ids are resolved to items only once, after the first load
        if (!isFirstInitDone) {
            // Ids with no loaded match are skipped: ids [3, 7] against loaded ids 3 and 5 select
            // only item 3.
            selectedIds.forEach { id ->
                val item = internalList.firstOrNull { it.id == id }
                if (item != null) {
                    selectedItemsList.add(item)
                }
            }
            isFirstInitDone = true
        }
    }

    fun onBackButtonClicked() {
        if (isMultipleSelection) {
            mDispatchMultipleSelectionEvent.value = Event(selectedItemsList)
        }
        mCloseFragmentEvent.value = Event(Unit)
    }

    override fun onItemClicked(item: D, enabled: Boolean) {
        // add always reports a change, while remove reports one only if the item was present, so
        // publish runs only on a real change.
        val isSelectedListChanged = if (enabled) {
            selectedItemsList.add(item)
        } else {
            selectedItemsList.remove(item)
        }
        if (isSelectedListChanged) {
            publish()
        }

        // Multiple mode reports the whole selection after each click instead of calling the base
        // handler.
        if (isMultipleSelection) {
            mDispatchMultipleSelectionEvent.value = Event(selectedItemsList)
        } else {
            super.onItemClicked(item, enabled)
        }
    }

    override fun buildUiDictionaryValueItem(original: DictionaryItem): UiDictionaryValueItem {
        // Matching is by id rather than by item equality, so a reloaded item with the same id
        // still shows as selected.
        val isItemSelected = selectedItemsList.firstOrNull { original.id == it.id } !== null
        return UiDictionaryValueItem(original, isItemSelected)
    }
}
