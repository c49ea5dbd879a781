/*
 * Loads the department list for a server, lets the user pick a department, registers the Firebase
 * user there and then signs them in. Load results feed the shown list, the loading flag and error
 * messages. Registration results feed the loading flag and errors, and a forever observer turns a
 * successful registration into an auth call. setFirebaseUser and loadData must run before
 * register, because the user and serverUrl are read without checks.
 */
package ru.gs.sscclient.ui.signin.choosedepartment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.google.firebase.auth.FirebaseUser
import javax.inject.Inject
import ru.gs.sscclient.analytics.AnalyticsHelper
import ru.gs.sscclient.domain.auth.LoadDepartmentsListUseCase
import ru.gs.sscclient.domain.auth.RegistrationCredentials
import ru.gs.sscclient.domain.auth.RegistrationUseCase
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate
import ru.gs.sscclient.ui.base.auth.loadlist.BaseLoadListViewModel
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListFragment.Department
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result
import kotlin.text.Regex

class DepartmentsListViewModel @Inject constructor(
    private val loadDepartmentsListUseCase: LoadDepartmentsListUseCase,
    val registrationUseCase: RegistrationUseCase,
    private val analyticsHelper: AnalyticsHelper,
    accountInteractDelegate: AccountInteractDelegate
) : BaseLoadListViewModel(), DepartmentsListActions, AccountInteractDelegate by accountInteractDelegate {

    private lateinit var firebaseUser: FirebaseUser
    /**
     * Fields for choosing a department
     */
    private val mDepartmentChosenAction = MediatorLiveData<Event<Department>>()
    val departmentChosenAction: LiveData<Event<Department>> get() = mDepartmentChosenAction

    private val registrationEvent = MutableLiveData<RegistrationCredentials>()
    /**
     * switchMap starts a new registration flow for each credentials value and stops forwarding
     * results from the previous one.
     */
    private val registrationUseCaseResult = registrationEvent.switchMap {
        registrationUseCase(it).asLiveData()
    }

    private val mIsLoading = MediatorLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = mIsLoading

    private val mPerformAuthEvent = MediatorLiveData<Event<Unit>>()
    val performAuthEvent: LiveData<Event<Unit>> get() = mPerformAuthEvent

    private lateinit var registerObserver: Observer<Result<Unit>>

    init {
        loadListResult = loadDepartmentsListUseCase.observe()
        mObservableList.addSource(loadListResult) { result ->
            if (result is Result.Success) result.data?.let { mObservableList.value = it }
        }
        // The flag mirrors whichever of the three sources emitted last, so a non-Loading result
        // from one source clears it even while another is still loading.
        mIsLoading.addSource(registrationUseCaseResult) {
            mIsLoading.value = it is Result.Loading
        }
        mIsLoading.addSource(authResult) {
            mIsLoading.value = it is Result.Loading
        }
        mIsLoading.addSource(loadListResult) {
            mIsLoading.value = it is Result.Loading

        }

        // Only Error results set a message; Success and Loading leave the previous value alone.
        mErrorMessage.addSource(loadListResult) {
            (it as? Result.Error)?.let {
                mErrorMessage.value = Event(it.exception)
            }
        }

        mErrorMessage.addSource(registrationUseCaseResult) { result ->
            (result as? Result.Error)?.let {
                mErrorMessage.value = Event(it.exception)
            }
        }

        // Runs only on a successful registration with non-null data.
        registerObserver = Observer { result ->
            if (result is Result.Success) {
                result.data?.let {
                    // Removes the first plus sign, so "+71234567890" becomes "71234567890"; a user
                    // with no phone number throws here.
                    val phoneNumber = firebaseUser.phoneNumber?.replaceFirst(Regex("\\+"), "")
                            ?: throw NullPointerException("password must not be null")
                    val uid = firebaseUser.uid
                    analyticsHelper.setUserRegistered(phoneNumber, uid)
                    // serverUrl comes from loadData; auth is the delegated method whose result
                    // arrives through authResult.
                    auth(serverUrl!!, phoneNumber, uid)
                }
            }
        }

        // Fires the one-shot navigation event only when auth succeeds with non-null data.
        mPerformAuthEvent.addSource(authResult) { result ->
            if (result is Result.Success && result.data != null) mPerformAuthEvent.value = Event(Unit)
        }

        // There is no lifecycle owner here, so the observer stays attached until onCleared removes
        // it.
        registrationUseCaseResult.observeForever(registerObserver)
    }

    fun setFirebaseUser(firebaseUser: FirebaseUser) {
        this.firebaseUser = firebaseUser
    }

    override fun loadData(url: String) {
        serverUrl = url
        loadDepartmentsListUseCase.execute(url)
    }

    override val swipeRefreshing: LiveData<Boolean> get() = mIsLoading

    /**
     * Only reports the choice; registration starts when the screen calls register.
     */
    override fun onDepartmentRowClicked(department: Department) {
        mDepartmentChosenAction.value = Event(department)
    }

    fun register(department: Department) {
        // Throws if setFirebaseUser or loadData has not been called yet.
        registrationEvent.value = RegistrationCredentials(firebaseUser, serverUrl!!, department.id)
    }

    override fun onCleared() {
        super.onCleared()
        registrationUseCaseResult.removeObserver(registerObserver)
    }
}
