/*
 * Drives the schedules list screen. Three trigger LiveData (load, refresh and create) are
 * switch-mapped onto use-case flows. MediatorLiveData fields then fold the resulting Result values
 * into a count string, list cards, error events and a created-schedule event. The first load is
 * requested in init, and refreshData and createSchedule push new triggers later. The department
 * list comes from a separate use case that init starts and that is observed directly. The
 * SchedulesEventActions callbacks set Event-wrapped navigation and dialog LiveData, and
 * submitOrganization stores an organization that createSchedule prefers over the account's
 * department.
 */
package ru.gs.sscclient.ui.schedules

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import java.util.TimeZone
import javax.inject.Inject
import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.sscclient.R
import ru.gs.sscclient.domain.schedule.CreateScheduleUseCase
import ru.gs.sscclient.domain.schedule.LoadSchedulesUseCase
import ru.gs.sscclient.domain.schedule.RefreshSchedulesUseCase
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.mngrs.schedules.SchedulesCard
import ru.gs.sscclient.model.schedule.Organization
import ru.gs.sscclient.model.schedule.Schedule
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.ui.scheduledetails.UiSchedule
import ru.gs.sscclient.ui.scheduledetails.asUiSchedule
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

/**
 * loadSchedulesUseCase is not kept as a field; it is only captured by the switchMap lambda that
 * builds loadSchedulesResult.
 */
class ScheduleListViewModel @Inject constructor(
        loadSchedulesUseCase: LoadSchedulesUseCase,
        private val refreshScheduleUseCase: RefreshSchedulesUseCase,
        private val createScheduleUseCase: CreateScheduleUseCase,
        private val networkUtils: NetworkUtils,
        private val loadDepartmentsListUseCase: LoadDepartmentListUseCase
) : BaseViewModel(), SchedulesEventActions {

    /**
     * Writing a value to one of these triggers makes the matching switchMap call its use case
     * again with that value. The previous use-case LiveData is dropped, so only the latest run's
     * results reach the mediators.
     */
    private val loadSchedulesEvent: MutableLiveData<Unit> = MutableLiveData()
    private val refreshSchedulesEvent: MutableLiveData<Unit> = MutableLiveData()
    private val createScheduleEvent: MutableLiveData<CreateScheduleUseCase.Parameters> = MutableLiveData()

    private val loadSchedulesResult: LiveData<Result<List<Schedule>>> =
        loadSchedulesEvent.switchMap {
            loadSchedulesUseCase(it).asLiveData()
        }

    private val refreshSchedulesResult: LiveData<Result<List<Schedule>>> =
        refreshSchedulesEvent.switchMap {
            refreshScheduleUseCase(it).asLiveData()
        }

    /**
     * This is not driven by a trigger; it emits whatever the use case publishes after execute is
     * called in init.
     */
    private val loadDepartmentsListResult: LiveData<Result<List<Any>>> =
        loadDepartmentsListUseCase.observe()

    private val createScheduleResult: LiveData<Result<Schedule?>> =
        createScheduleEvent.switchMap {
            createScheduleUseCase(it).asLiveData()
        }

    // The refresh indicator is never shown.
    private val swipeRefreshing: LiveData<Boolean> = refreshSchedulesResult.map {
        false
    }

    /**
     * Holds string resource ids for connectivity and validation problems found by createSchedule,
     * while exceptions go to mErrorMessage.
     */
    private val mErrorText: MediatorLiveData<Event<Int>> = MediatorLiveData()
    val errorText: LiveData<Event<Int>>
        get() = mErrorText

    /**
     * Holds the number of loaded schedules as text, so a successful result with three schedules
     * sets "3".
     */
    private val mSchedulesCount: MediatorLiveData<String>
    val schedulesCount: LiveData<String>
        get() = mSchedulesCount

    private val mOpenCreateScheduleDialogEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val openCreateScheduleDialogEvent: LiveData<Event<Unit>>
        get() = mOpenCreateScheduleDialogEvent

    private val mScheduleCreatedEvent: MediatorLiveData<Event<UiSchedule>>
    val scheduleCreatedEvent: LiveData<Event<UiSchedule>>
        get() = mScheduleCreatedEvent

    private val isLoading: LiveData<Boolean>

    private val mSchedulesUiData: MediatorLiveData<ScheduleUiData>
    val schedulesUiData: LiveData<ScheduleUiData>
        get() = mSchedulesUiData

    private val mDepartmentsListData = MediatorLiveData<List<Any>>()
    val departmentsListData: LiveData<List<Any>>
        get() = mDepartmentsListData

    private val mNavigateToEditScheduleAction = MediatorLiveData<Event<UiSchedule>>()
    val navigateToEditScheduleAction: LiveData<Event<UiSchedule>>
        get() = mNavigateToEditScheduleAction

    private val mNavigationToViewTemplatesActon = MutableLiveData<Event<Long>>()
    val navigationToViewTemplatesActon: LiveData<Event<Long>>
        get() = mNavigationToViewTemplatesActon

    /**
     * Set by submitOrganization; when it is non-null, createSchedule uses its id instead of the
     * account's department.
     */
    private var organization: Organization? = null

    init {
        // Load and refresh successes both overwrite the count, and a Success with null data leaves
        // the last count in place.
        mSchedulesCount = MediatorLiveData()
        mSchedulesCount.addSource(loadSchedulesResult) {
            if (it is Result.Success && it.data!=null) {
                mSchedulesCount.value = it.data.size.toString()
            }
        }
        mSchedulesCount.addSource(refreshSchedulesResult) {
            if (it is Result.Success && it.data!=null) {
                mSchedulesCount.value = it.data.size.toString()
            }
        }

        mSchedulesUiData = MediatorLiveData()

        // True only while the latest load emission equals Result.Loading; refresh results never
        // change it.
        isLoading = loadSchedulesResult.map {
            it == Result.Loading
        }

        // MutableLiveData keeps this value, so the switchMap runs the load use case once
        // loadSchedulesResult becomes active through an observed mediator, not at this assignment.
        loadSchedulesEvent.value = Unit

        // Departments are loaded only when an account is present; otherwise departmentsListData
        // never gets a value.
        AppAccount.get()?.let {
            loadDepartmentsListUseCase.execute(it)
        }



        // Each Error from load, refresh or create is posted as an exception event and also resets
        // the count text to "0".
        mErrorMessage.addSource(loadSchedulesResult) {
            if (it is Result.Error) {
                mErrorMessage.value = Event(it.exception)
                mSchedulesCount.value = "0"
            }
        }

        mErrorMessage.addSource(refreshSchedulesResult) {
            if (it is Result.Error) {
                mErrorMessage.value = Event(it.exception)
                mSchedulesCount.value = "0"
            }
        }

        mErrorMessage.addSource(createScheduleResult) {
            if (it is Result.Error) {
                mErrorMessage.value = Event(it.exception)
                mSchedulesCount.value = "0"
            }
        }

        // copy keeps the other fields of the existing ScheduleUiData and replaces only the card
        // list, while the first success builds a new ScheduleUiData from the cards alone.
        mSchedulesUiData.addSource(loadSchedulesResult) {
            if (it is Result.Success && it.data!=null) {
                mSchedulesUiData.value = mSchedulesUiData.value?.copy(
                    list = it.data.map { s -> SchedulesCard(s) }
                ) ?: ScheduleUiData(it.data.map { s -> SchedulesCard(s) })
            }
        }

        mSchedulesUiData.addSource(refreshSchedulesResult) {
            if (it is Result.Success && it.data!=null) {
                mSchedulesUiData.value = mSchedulesUiData.value?.copy(
                    list = it.data.map { s -> SchedulesCard(s) }
                ) ?: ScheduleUiData(it.data.map { s -> SchedulesCard(s) })
            }
        }

        mDepartmentsListData.addSource(loadDepartmentsListResult) {
            if (it is Result.Success && it.data != null) {
                mDepartmentsListData.value = it.data
            }
        }

        mScheduleCreatedEvent = MediatorLiveData()
        // A created schedule is announced only when the result carries a schedule with a non-null
        // id; a Success with null data or a null id emits nothing.
        mScheduleCreatedEvent.addSource(createScheduleResult) { result ->
            if (result is Result.Success) {
                if (result.data != null && result.data.id != null) {
                    mScheduleCreatedEvent.value = Event(result.data.asUiSchedule())
                }
            }
        }
    }

    fun isLoading(): LiveData<Boolean> {
        return isLoading
    }

    /**
     * This emits only after refresh results, so a load has no effect on it.
     */
    fun getSwipeRefreshing() = swipeRefreshing

    fun refreshData() {
        refreshSchedulesEvent.value = Unit
    }


    /**
     * Converts the card's schedule to a UiSchedule and posts it for navigation to editing, while
     * onScheduleCardClicked posts only the id for the templates view.
     */
    override fun openScheduleDetail(schedulesCard: SchedulesCard) {
        val uiSched = schedulesCard.schedule.asUiSchedule()
        mNavigateToEditScheduleAction.value = Event(uiSched)
    }

    override fun onScheduleCardClicked(scheduleId: Long) {
        mNavigationToViewTemplatesActon.value = Event(scheduleId)
    }

    override fun onCreateNewSchedule() {
        mOpenCreateScheduleDialogEvent.value = Event(Unit)
    }

    /**
     * Snapshot of the latest UI data, which is null before the first successful load or refresh.
     */
    val currentSchedulesUiData: ScheduleUiData?
        get() = schedulesUiData.value

    /**
     * Checks run in order: network first, then an empty title, then organization. A title of only
     * spaces is not empty and passes. Passing every check only sets createScheduleEvent, and the
     * outcome arrives later through createScheduleResult.
     */
    fun createSchedule(title: String) {
        if (!networkUtils.hasNetworkConnection()) {
            FileLog.d("No network connection, ignoring creating of schedule.")
            mErrorText.value = Event(R.string.connect_to_internet_and_try_again)

        } else if (title.isEmpty()) {
            mErrorText.value = Event(R.string.field_mustnot_be_empty)

        } else {
            try {
                val account = AppAccount.get()
                val organization = this.organization

                // An organization chosen through submitOrganization wins. The account's department
                // id is the fallback, converted with toInt and then toLong. With neither one, the
                // user is asked to choose an organization.
                if (organization!=null) {
                    createScheduleEvent.value =
                            CreateScheduleUseCase.Parameters(
                                    title = title,
                                    on = true,
                                    organization = organization.id,
                                    timeZone = TimeZone.getDefault().id
                            )
                } else if (account.getDepartmentId()!=null) {
                    createScheduleEvent.value =
                            CreateScheduleUseCase.Parameters(
                                    title = title,
                                    on = true,
                                    organization = account.getDepartmentId().toInt().toLong(),
                                    timeZone = TimeZone.getDefault().id
                            )
                } else {
                    mErrorText.value = Event(R.string.choose_organization)
                }
            } catch (e: Exception) {
                FileLog.e(e)
                mErrorMessage.value = Event(e)
            }
        }
    }


    /**
     * Maps a Department to an Organization using depId as its id and the department name, and
     * createSchedule then uses it for new schedules.
     */
    fun submitOrganization(department: Any) {
        // Input that is not a Department clears the previously chosen organization.
        if (department is Department) {
            organization = Organization(department.depId.toLong(), department.name)
        } else {
            organization = null
        }
    }
}
