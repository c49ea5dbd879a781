/*
 * Keeps the sticker list for one news type. The news type id drives a database fetch, and its
 * result feeds a loading flag, error events and a cached list. The cached list is narrowed by a
 * trimmed, case-insensitive title query before it is published. A tapped sticker is emitted once
 * as an Event.
 */
package ru.gs.sscclient.ui.stickers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import java.util.Locale
import javax.inject.Inject
import ru.gs.sscclient.domain.stikers.FetchStickersFromBDUseCase
import ru.gs.sscclient.jext.multi.Sticker
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclinet.shared.result.successOr

class StickersViewModel @Inject constructor(
        val fetchStickersFromBDUseCase: FetchStickersFromBDUseCase
) : BaseViewModel() {

    private val mSelectedSticker: MutableLiveData<Event<Sticker>> =
            MutableLiveData<Event<Sticker>>()

    val selectedSticker: LiveData<Event<Sticker>>
        get() = mSelectedSticker

    /**
     * It starts at -1, so a fetch for -1 runs as soon as the results are observed, even before
     * setNewsTypeId is called.
     */
    private var newsTypeId: MutableLiveData<Int> = MutableLiveData(-1)
    private var textQuery: String = ""


    /**
     * Each new id switches to a fresh use-case flow, and the previous flow stops being observed.
     */
    private val stickersFetchingResult: LiveData<Result<List<Sticker>>> = newsTypeId.switchMap {
        fetchStickersFromBDUseCase.invoke(it).asLiveData()
    }

    val isLoading: LiveData<Boolean> = stickersFetchingResult.map {
        it == Result.Loading
    }

    private val mStickersList: MediatorLiveData<List<Sticker>> = MediatorLiveData()
    val stickersList: LiveData<List<Sticker>>
        get() = mStickersList

    private val stickers: MutableList<Sticker> = mutableListOf()

    init {
        // Results that are not successes, such as Loading, replace the cache with an empty list,
        // so the list blanks while loading.
        mStickersList.addSource(stickersFetchingResult) {
            setStickerList(it.successOr(emptyList()))
        }

        // Only errors are forwarded, and every other result leaves the error message untouched.
        mErrorMessage.addSource(stickersFetchingResult) {
            if (it is Result.Error) {
                mErrorMessage.value = Event(it.exception)
            }
        }
    }

    /**
     * The unfiltered copy is kept so that a new query can refilter it without fetching again.
     */
    private fun setStickerList(list: List<Sticker>) {
        stickers.clear()
        stickers.addAll(list)
        releaseList()
    }

    // Case-insensitive match of the sticker title against the current query
    fun filter(list: List<Sticker>): List<Sticker> {
        val filteredList: MutableList<Sticker> = mutableListOf()

        for (sticker in list) {
            if (sticker.title.lowercase(Locale.getDefault()).contains(textQuery.lowercase(Locale.getDefault()))) {
                filteredList.add(sticker)
            }
        }
        return filteredList
    }

    fun onSearchQueryChanged(query: String) {
        val newTextQuery = query.trim()
        // The query is trimmed, so changing "cat" to " cat " triggers no refilter. An empty query
        // matches every title, because contains("") is true.
        if (textQuery != newTextQuery) {
            textQuery = newTextQuery
            releaseList()
        }
    }

    private fun releaseList() {
        mStickersList.value = filter(stickers)
    }

    fun onItemSelected(sticker: Sticker) {
        mSelectedSticker.value = Event(sticker)
    }

    fun setNewsTypeId(newsTypeId: Int) {
        this.newsTypeId.value = newsTypeId
    }
}
