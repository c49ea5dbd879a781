/*
 * Exposes the object-search delegate's state and actions as a view model, copying each error event
 * from the delegate into mErrorMessage.
 */
package ru.gs.sscclient.ui.datatableobjectssearch

import javax.inject.Inject

import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel

class SearchObjectsViewModel @Inject constructor(
    searchObjectsViewModelDelegate: SearchObjectsViewModelDelegate
) : BaseViewModel(), SearchObjectsViewModelDelegate by searchObjectsViewModelDelegate {
    init {
        mErrorMessage.addSource(errorHappenedEvent) {
            mErrorMessage.value = it
        }
    }
}
