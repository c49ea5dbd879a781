/*
 * Loads users and departments for the current account and exposes them, filtered, to the screen,
 * along with refresh state, edit rights and one-shot navigation events. Calling refresh pushes a
 * value into refreshSignal, which starts the fetch use case. Each successful result replaces the
 * cached users and organizations and calls publish. publish and onSearchQueryChanged share
 * textQuery and filterJob, so every list emission is debounced and filtered against the latest
 * query.
 */
package ru.gs.sscclient.ui.users

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.domain.users.FetchUsersAndDepartmentsParameters
import ru.gs.sscclient.domain.users.FetchUsersAndDepartmentsResult
import ru.gs.sscclient.domain.users.FetchUsersAndDepartmentsUseCase
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.jext.multi.UserType
import ru.gs.sscclient.jext.multi.UserTypesList
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

class UsersFragmentViewModel
@Inject
constructor(
    val fetchUsersAndDepartmentsUseCase: FetchUsersAndDepartmentsUseCase,
    ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    // Filled from the database on the IO dispatcher after construction, so it stays empty until
    // that load finishes.
    val userTypesList: MutableList<UserType> = ArrayList()

    // Always stored trimmed; onSearchQueryChanged compares against it to skip repeated queries.
    private var textQuery: String = ""
    // The pending debounced publish; each new publish cancels it so only the latest one emits.
    private var filterJob: Job? = null

    private val mListData =
        MediatorLiveData<Pair<List<User>, List<Department>>>()
    val listData: LiveData<Pair<List<User>, List<Department>>>
        get() = mListData

    private val mHasEditRights = MutableLiveData<Boolean>()
    val hasEditRights: LiveData<Boolean>
        get() = mHasEditRights

    private val mOpenCreateUserEvent = MutableLiveData<Event<Unit>>()
    val createUserEvent: LiveData<Event<Unit>>
        get() = mOpenCreateUserEvent

    private val mShowUserInfoEvent = MutableLiveData<Event<User>>()
    val showUserInfoEvent: LiveData<Event<User>>
        get() = mShowUserInfoEvent

    private val mOpenMenuEvent = MutableLiveData<Event<Unit>>()
    val openMenuEvent: LiveData<Event<Unit>>
        get() = mOpenMenuEvent

    private val mOpenImportContactsEvent = MutableLiveData<Event<Unit>>()
    val importContactsClickedEvent: LiveData<Event<Unit>>
        get() = mOpenImportContactsEvent

    private val mOpenImportFromTextEvent = MutableLiveData<Event<Unit>>()
    val openImportFromTextEvent: LiveData<Event<Unit>>
        get() = mOpenImportFromTextEvent

    private val refreshSignal = MutableLiveData<Boolean>()
    // switchMap drops the previous use case stream on each new signal, so only the latest fetch
    // feeds the result; the signal's Boolean is passed as the second parameter.
    private val fetchDataResult: LiveData<Result<FetchUsersAndDepartmentsResult>> = refreshSignal.switchMap {
        val account = AppAccount.get()
        val parameters = FetchUsersAndDepartmentsParameters(account, it)
        fetchUsersAndDepartmentsUseCase(parameters).asLiveData()
    }
    // True only while the latest result is Result.Loading; Success or Error turns it false.
    val isRefreshing: LiveData<Boolean> = fetchDataResult.map { it == Result.Loading }

    // Cached data the search filter is applied to.
    private val users = mutableListOf<User>()
    private val organizations = mutableListOf<Department>()

    init {
        // disable refresh at first
        refreshSignal.value = false

        val account = AppAccount.get()
        mHasEditRights.value = account.hasEditRights()

        viewModelScope.launch {
            withContext(ioDispatcher) {
                val userTypes = UserTypesList(account._Id)
                userTypes.fillFromDb()
                userTypesList.addAll(userTypes.items)
            }
        }

        // Errors are forwarded as one-shot events; success and loading results leave the error
        // message untouched.
        mErrorMessage.addSource(fetchDataResult) { result ->
            if (result is Result.Error) mErrorMessage.value = Event(result.exception)
        }

        // Only Success replaces the caches, so Loading and Error results keep the last list on
        // screen.
        mListData.addSource(fetchDataResult) { result ->
            if (result !is Result.Success) return@addSource

            val data = result.data

            users.clear()
            users.addAll(data.userList.items)

            organizations.clear()
            organizations.addAll(data.departmentList.items)

            publish()
        }
    }

    fun refresh(forceRefresh: Boolean) {
        refreshSignal.value = forceRefresh
    }

    private fun filter(
        users: List<User>,
        departments: List<Department>
    ) = Pair(
        users.filter {
            // Both sides are lowercased with the default locale, so the query "iva" matches the
            // fio "Ivanov"; an empty query matches every user.
            it.fio.lowercase(Locale.getDefault()).contains(textQuery.lowercase(Locale.getDefault()))
        },
        departments
    )

    fun launchCreateUserFragment() {
        mOpenCreateUserEvent.value = Event(Unit)
    }

    fun onOpenUserInfoClicked(user: User) {
        mShowUserInfoEvent.value = Event(user)
    }

    // Three calls within 500 ms produce a single emission. Blocked users are removed before the
    // query filter, and departments are passed through unfiltered.
    private fun publish() {
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            // debounce
            delay(500)

            val result = users.filter { !it.isBlocked }
            mListData.value = filter(result, organizations)
        }
    }

    fun onSearchQueryChanged(query: String) {
        val q = query.trim()
        // A query of "ann " after "ann" trims to the same text and does not restart the debounce.
        if (q == textQuery) return
        textQuery = q
        publish()
    }

    fun openMenu() {
        mOpenMenuEvent.value = Event(Unit)
    }

    fun launchContactsImport() {
        mOpenImportContactsEvent.value = Event(Unit)
    }

    // Allowed only if the account is not a department admin, the server version is above 0.42.0
    // and the account has edit rights.
    fun isImportUsersFromContactsAllow(): Boolean {
        val account = AppAccount.get()
        if (account.isDepadmin) return false
        return SscRestServer.versionAbove(
            account.cerebellumServerVersion,
            "0.42.0"
        ) && account.hasEditRights()
    }

    fun launchImportFromText() {
        mOpenImportFromTextEvent.value = Event(Unit)
    }

    companion object
}
