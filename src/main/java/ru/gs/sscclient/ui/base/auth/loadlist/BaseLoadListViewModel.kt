/*
 * Base view model for load-list screens. Subclasses implement loadData and swipeRefreshing and
 * post lists into mObservableList. LoadListFragment observes it through the read-only
 * observableList.
 */
package ru.gs.sscclient.ui.base.auth.loadlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclinet.shared.result.Result

abstract class BaseLoadListViewModel: BaseViewModel() {

    var serverUrl: String? = null

    protected var loadListResult: MediatorLiveData<Result<ArrayList<Any>>> = MediatorLiveData()

    protected val mObservableList = MediatorLiveData<ArrayList<Any>>()
    val observableList: LiveData<ArrayList<Any>>
        get() = mObservableList

    abstract val swipeRefreshing: LiveData<Boolean>

    abstract fun loadData(url: String)
}
