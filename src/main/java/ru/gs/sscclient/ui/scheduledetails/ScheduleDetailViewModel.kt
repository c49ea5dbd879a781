/*
 * Holds one schedule shown on a detail screen, turns each user action into a server request
 * through a use case, and folds the answers back into that schedule. Each action writes a
 * parameter object into a trigger LiveData. Transformations.switchMap runs the matching use case,
 * and observers registered in init map its Loading, Success and Error results onto the schedule, a
 * shared updating flag and the base class's error stream. setSchedule must supply a schedule
 * first, because most actions do nothing while mSchedule is empty. isLegacy picks between two
 * request shapes: per-day calendar and times-list calls, or weekday and random-pattern updates.
 */
package ru.gs.sscclient.ui.scheduledetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.rest.models.transmit.schedulestimetables.timetables.RandomPattern
import ru.gs.rest.models.transmit.schedulestimetables.timetables.WeekdayTime
import ru.gs.rest.models.transmit.schedulestimetables.timetables.timeFormatter
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.R
import ru.gs.sscclient.domain.scheduledetail.DeleteScheduleUseCase
import ru.gs.sscclient.domain.scheduledetail.EnableScheduleUseCase
import ru.gs.sscclient.domain.scheduledetail.RefreshScheduleUseCase
import ru.gs.sscclient.domain.scheduledetail.UpdateTemplatesUseCase
import ru.gs.sscclient.domain.scheduledetail.UpdateTimesUseCase
import ru.gs.sscclient.domain.scheduledetail.UpdateTitleUseCase
import ru.gs.sscclient.domain.scheduledetail.UpdateWeekdaysUseCase
import ru.gs.sscclient.domain.scheduledetail.UpdateWorkTImeUseCase
import ru.gs.sscclient.domain.scheduledetail.calendar.AddNewDayToCalendarUseCase
import ru.gs.sscclient.domain.scheduledetail.calendar.LoadCurrentMonthUseCase
import ru.gs.sscclient.model.schedule.Schedule
import ru.gs.sscclient.model.schedule.Time
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.utils.checkOnNewValue
import ru.gs.sscclient.utils.notifyObserver
import ru.gs.sscclient.utils.setValueIfNew
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclinet.shared.utils.DateUtils

/**
 * Implements the ScheduleDetailEventActions callbacks by posting one-shot Event values that the
 * screen turns into dialogs and navigation. Next to them sit the request methods, each of which
 * first checks for a network connection.
 */
class ScheduleDetailViewModel @Inject constructor(
        val networkUtils: NetworkUtils,
        private val updateTitleUseCase: UpdateTitleUseCase,
        private val updateTemplatesUseCase: UpdateTemplatesUseCase,
        private val updateWorkTimeUseCase: UpdateWorkTImeUseCase,
        private val enableScheduleUseCase: EnableScheduleUseCase,
        private val updateTimesUseCase: UpdateTimesUseCase,
        private val updateWeekdaysUseCase: UpdateWeekdaysUseCase,
        private val deleteScheduleUseCase: DeleteScheduleUseCase,
        private val loadCurrentMonthUseCase: LoadCurrentMonthUseCase,
        private val addNewDayToCalendarUseCase: AddNewDayToCalendarUseCase,
        private val refreshScheduleUseCase: RefreshScheduleUseCase
) : BaseViewModel(), ScheduleDetailEventActions {

    /**
     * Resolved on first use by isLegacy. When AppAccount.get() gives no account, the safe call
     * there passes a null server version to versionAbove.
     */
    private val account by lazy { AppAccount.get() }

    /**
     * Current schedule. Success handlers replace it with the server's copy, and mScheduleId,
     * mTimeListLoaded and the date loading all read from it.
     */
    private val mSchedule: MediatorLiveData<UiSchedule> = MediatorLiveData<UiSchedule>()
    val liveSchedule: LiveData<UiSchedule>
        get() = mSchedule

    /**
     * Only ever set to Success(Unit), when the delete use case succeeds. Delete errors go to the
     * error stream instead.
     */
    private val mDeletingResult = MediatorLiveData<Result<Unit>>()
    val deletingResult: LiveData<Result<Unit>> get() = mDeletingResult

    /**
     * Mirrors the id of each schedule emission, through the source added in init.
     */
    private val mScheduleId = MediatorLiveData<Long>()
    val scheduleId: LiveData<Long>
        get() = mScheduleId

    /**
     * mTitle, mWorkTime and mOn are passed to checkOnNewValue before a request is sent. On the
     * matching error, each is reset to the value held in mSchedule.
     */
    private val mTitle = MediatorLiveData<String>()
    private val mWorkTime = MediatorLiveData<Long>()
    private val mOn = MutableLiveData<Boolean>()

    //events
    private val mOpenTitleChangeAction: MutableLiveData<Event<String>> = MutableLiveData<Event<String>>()
    val openTitleChangeAction: LiveData<Event<String>>
        get() = mOpenTitleChangeAction

    /**
     * Written only by changeTitle, for its offline and empty-title cases, so the title dialog gets
     * these apart from the toast stream.
     */
    private val mErrorText = MediatorLiveData<Event<Int>>()
    val errorText: LiveData<Event<Int>>
        get() = mErrorText

    /**
     * Posted by addTime when the new time of day is already in the schedule; no request is sent in
     * that case.
     */
    private val mNotifyAboutDuplicatingTime = MutableLiveData<Event<Int>>()
    val notifyAboutDuplicatingTime: LiveData<Event<Int>>
        get() = mNotifyAboutDuplicatingTime

    private val mOpenAllTemplatesAction = MutableLiveData<Event<Long>>()
    val openAllTemplatesAction: LiveData<Event<Long>>
        get() = mOpenAllTemplatesAction

    /**
     * Carries the whole schedule rather than its id, unlike the other template actions.
     */
    private val mAttachTemplateAction = MutableLiveData<Event<UiSchedule>>()
    val attachAllTemplatesAction: LiveData<Event<UiSchedule>>
        get() = mAttachTemplateAction

    private val mCreateTemplateAction = MutableLiveData<Event<Long>>()
    val createTemplateAction: LiveData<Event<Long>>
        get() = mCreateTemplateAction

    private val mChangeWorkTimeAction = MutableLiveData<Event<Long>>()
    val changeWorkTimeAction: LiveData<Event<Long>>
        get() = mChangeWorkTimeAction

    private val mAddTimeAction = MutableLiveData<Event<Unit>>()
    val addTimeAction: LiveData<Event<Unit>>
        get() = mAddTimeAction

    private val mDataChanged = MutableLiveData<Event<Unit>>()
    val dataChanged: LiveData<Event<Unit>>
        get() = mDataChanged

    private val mDeleteScheduleAction = MutableLiveData<Event<Unit>>()
    val deleteScheduleAction: LiveData<Event<Unit>>
        get() = mDeleteScheduleAction

    /**
     * Rebuilt from every schedule emission as a sorted, de-duplicated list. toggleEnableStartTime
     * builds the same list, so its position argument lines up with this one.
     */
    private val mTimeListLoaded = MediatorLiveData<Event<List<Time>>>()
    val listLoaded: LiveData<Event<List<Time>>> get() = mTimeListLoaded


    /**
     * Calendar page whose dates are loaded. It is set only on the legacy path, in init and in
     * setCurrentPage, and it is read again to reload the page after calendar changes.
     */
    private val mLoadDatesEvent = MutableLiveData<Calendar>()

    /**
     * Shared progress flag for seven update streams. Each emission sets it to whether that stream
     * is Loading, so the value follows whichever stream emitted last.
     */
    private val mIsUpdating = MediatorLiveData<Boolean>()
    val isUpdating: LiveData<Boolean> get() = mIsUpdating

    /**
     * Every trigger and switchMap pair below works the same way. Setting the trigger starts the
     * use case for those parameters, and switchMap drops the stream of the previous request.
     * Results flow only while a mediator in init observes the result LiveData.
     */
    private val mUpdateTitleEvent = MutableLiveData<UpdateTitleUseCase.Parameters>()
    private val updatingTitleResult: LiveData<Result<Schedule>> =
            Transformations.switchMap(mUpdateTitleEvent) { parameter ->
                updateTitleUseCase.invoke(parameter).asLiveData()
            }

    private val mUpdateTemplatesEvent = MutableLiveData<UpdateTemplatesUseCase.Parameters>()
    private val updatingTemplatesResult: LiveData<Result<Schedule>> =
            Transformations.switchMap(mUpdateTemplatesEvent) { parameters ->
                updateTemplatesUseCase.invoke(parameters).asLiveData()
            }

    private val mUpdateWorkTimeEvent = MutableLiveData<UpdateWorkTImeUseCase.Parameters>()
    private val updatingWorkTimeResult: LiveData<Result<Schedule>> =
            Transformations.switchMap(mUpdateWorkTimeEvent) { parameters ->
                updateWorkTimeUseCase.invoke(parameters).asLiveData()
            }

    private val mEnableScheduleEvent = MutableLiveData<EnableScheduleUseCase.Parameters>()
    private val enabledScheduleResult: LiveData<Result<Schedule>> =
            Transformations.switchMap(mEnableScheduleEvent) { parameters ->
                enableScheduleUseCase.invoke(parameters).asLiveData()
            }

    private val mUpdateTimesEvent = MutableLiveData<UpdateTimesUseCase.Parameters>()
    private val updatingTimesResult: LiveData<Result<Schedule>> =
            Transformations.switchMap(mUpdateTimesEvent) { parameters ->
                updateTimesUseCase.invoke(parameters).asLiveData()
            }

    private val mUpdateWeekdaysEvent = MutableLiveData<UpdateWeekdaysUseCase.Parameters>()
    private val updateWeekdaysResult: LiveData<Result<Schedule>> =
            Transformations.switchMap(mUpdateWeekdaysEvent) { parameters ->
                updateWeekdaysUseCase.invoke(parameters).asLiveData()
            }

    private val mDeleteScheduleEvent = MutableLiveData<Long>()
    /**
     * The use case answers with Result<Boolean>. Init turns its success into Success(Unit) on
     * mDeletingResult and does not look at the Boolean.
     */
    private val deleteScheduleResult: LiveData<Result<Boolean>> =
            Transformations.switchMap(mDeleteScheduleEvent) { id ->
                deleteScheduleUseCase.invoke(id).asLiveData()
            }

    private val mRefreshScheduleEvent = MutableLiveData<Long>()
    private val refreshScheduleResult: LiveData<Result<Schedule>> =
            Transformations.switchMap(mRefreshScheduleEvent) { id ->
                refreshScheduleUseCase.invoke(id).asLiveData()
            }

    private val mLoadCurrentMonthEvent = MutableLiveData<LoadCurrentMonthUseCase.Parameters>()
    /**
     * Answers with the schedule's marked days as epoch milliseconds, which init copies into the
     * schedule's dates.
     */
    private val loadCurrentMonthResult: LiveData<Result<List<Long>>> =
            Transformations.switchMap(mLoadCurrentMonthEvent) { params ->
                loadCurrentMonthUseCase.invoke(params).asLiveData()
            }

    private val mAddNewDayToCalendarEvent =
            MutableLiveData<AddNewDayToCalendarUseCase.Parameters>()
    private val addNewDayToCalendarResult: LiveData<Result<Unit>> =
            Transformations.switchMap(mAddNewDayToCalendarEvent) { params ->
                addNewDayToCalendarUseCase.invoke(params).asLiveData()
            }

    /**
     * True only while the month request is Loading; any success or error maps to false.
     */
    val calendarIsLoading: LiveData<Boolean> =
            Transformations.map(loadCurrentMonthResult) { it == Result.Loading }

    /**
     * Every refresh emission maps to false, Loading included, so this only ever switches the swipe
     * indicator off.
     */
    val swipeRefreshing: LiveData<Boolean> =
            Transformations.map(refreshScheduleResult) { false }

    init {
        // Seeds the page with the calendar from DateUtils, so the legacy date loading has a month
        // once the schedule is observed. loadDates itself waits for mSchedule to hold a value.
        if (isLegacy()) {
            mLoadDatesEvent.value = DateUtils.calendar
        }

        mScheduleId.addSource(mSchedule) {
            mScheduleId.value = it.id
        }

        // Merges the month's dates into the held schedule with copy, keeping every other field.
        // With no schedule yet, the result is dropped.
        mSchedule.addSource(loadCurrentMonthResult) { result ->
            if (result is Result.Success) {
                result.data?.let { dates ->
                    mSchedule.value = mSchedule.value?.copy(dates = dates)
                }
            }
        }


        mIsUpdating.addSource(updatingTitleResult) {
            mIsUpdating.value = it == Result.Loading
        }

        mIsUpdating.addSource(updatingWorkTimeResult) {
            mIsUpdating.value = it == Result.Loading
        }

        mIsUpdating.addSource(updatingTemplatesResult) {
            mIsUpdating.value = it == Result.Loading
        }

        mIsUpdating.addSource(enabledScheduleResult) {
            mIsUpdating.value = it == Result.Loading
        }

        mIsUpdating.addSource(addNewDayToCalendarResult) {
            mIsUpdating.value = it == Result.Loading
        }


        mIsUpdating.addSource(updatingTimesResult) {
            mIsUpdating.value = it == Result.Loading
        }

        mIsUpdating.addSource(updateWeekdaysResult) {
            mIsUpdating.value = it == Result.Loading
            
        }


        // Successful work time, enabled state, title, templates, times and weekdays updates all go
        // through changeData. It fires dataChanged and then replaces the schedule with the
        // server's copy.
        mSchedule.addSource(updatingWorkTimeResult) { result ->
            if (result is Result.Success) {
                result.data?.let { changeData(mSchedule, it.asUiSchedule()) }
            }
        }

        mSchedule.addSource(enabledScheduleResult) { result ->
            if (result is Result.Success) {
                result.data?.let { changeData(mSchedule, it.asUiSchedule()) }
            }
        }

        // The add-day use case returns no schedule. Success therefore reloads the current page's
        // dates instead of replacing the schedule, and fires dataChanged directly.
        mSchedule.addSource(addNewDayToCalendarResult) { result ->
            if (result is Result.Success) {
                mLoadDatesEvent.value?.let { loadDates(it) }
                mDataChanged.value = Event(Unit)
            }
        }

        mSchedule.addSource(updatingTitleResult) { result ->
            if (result is Result.Success) {
                result.data?.let { changeData(mSchedule, it.asUiSchedule()) }
            }
        }

        mSchedule.addSource(updatingTemplatesResult) { result ->
            if (result is Result.Success) {
                result.data?.let { changeData(mSchedule, it.asUiSchedule()) }
            }
        }

        // A refresh replaces the schedule directly, without changeData, so no dataChanged event is
        // fired.
        mSchedule.addSource(refreshScheduleResult) { result ->
            if (result is Result.Success) {
                result.data?.let { mSchedule.value = it.asUiSchedule() }
            }
        }

        mSchedule.addSource(updatingTimesResult) { result ->
            if (result is Result.Success) {
                result.data?.let { changeData(mSchedule, it.asUiSchedule()) }
            }
        }

        mSchedule.addSource(updateWeekdaysResult) { result ->
            if (result is Result.Success) {
                result.data?.let { changeData(mSchedule, it.asUiSchedule()) }
            }
        }

        mTimeListLoaded.addSource(mSchedule) { schedule ->
            val listOfTime = schedule.times.sortedBy { it.time }.distinctBy { Date(it.time) }
            mTimeListLoaded.value = Event(listOfTime)
        }

        // Only success is forwarded here; the error branch is handled with the other errors below.
        mDeletingResult.addSource(deleteScheduleResult) { result ->
            if (result is Result.Success) {
                changeData(mDeletingResult, Result.Success(Unit))
            }
        }

        mSchedule.addSource(mLoadDatesEvent) { date ->
            loadDates(date)
        }

        /*=======Errors=================================*/

        mErrorMessage.addSource(addNewDayToCalendarResult) { result ->
            if (result is Result.Error) {
                mErrorMessage.value = Event(result.exception)
                mLoadDatesEvent.value?.let {
                    loadDates(it)
                }
            }
        }

        mErrorMessage.addSource(refreshScheduleResult) { result ->
            if (result is Result.Error) {
                mErrorMessage.value = Event(result.exception)
            }
        }

        mErrorMessage.addSource(deleteScheduleResult) { result ->
            if (result is Result.Error) {
                mErrorMessage.value = Event(result.exception)
            }
        }

        mErrorMessage.addSource(updatingTitleResult) { result ->
            if (result is Result.Error) {
                mErrorMessage.value = Event(result.exception)
                // Resets mTitle to the title still held by the schedule, which the failed request
                // did not change.
                mTitle.value = mSchedule.value?.title
            }
        }

        mErrorMessage.addSource(enabledScheduleResult) { result ->
            if (result is Result.Error) {
                mErrorMessage.value = Event(result.exception)
                // Resets mOn to the schedule's enabled state. It then runs notifyObserver on the
                // schedule, which the failed request left unchanged.
                mOn.value = mSchedule.value?.on
                mSchedule.notifyObserver()
            }
        }

        mErrorMessage.addSource(loadCurrentMonthResult) { result ->
            if (result is Result.Error) {
                mErrorMessage.value = Event(result.exception)
            }
        }

        mErrorMessage.addSource(updatingTemplatesResult) { result ->
            if (result is Result.Error) {
                mErrorMessage.value = Event(result.exception)
            }
        }

        mErrorMessage.addSource(updatingTimesResult) { result ->
            if (result is Result.Error) {
                mErrorMessage.value = Event(result.exception)
                // Time and weekday errors leave the schedule as it was, and notifyObserver is run
                // on it, as after an enable error.
                mSchedule.notifyObserver()
            }
        }

        mErrorMessage.addSource(updateWeekdaysResult) { result ->
            if (result is Result.Error) {
                mErrorMessage.value = Event(result.exception)
                mSchedule.notifyObserver()
            }
        }

        mErrorMessage.addSource(updatingWorkTimeResult) { result ->
            if (result is Result.Error) {
                mErrorMessage.value = Event(result.exception)
                // Resets mWorkTime to the work time the schedule still holds.
                mWorkTime.value = mSchedule.value?.workTime
            }
        }
    }


    /**
     * Requests the dates of the month holding the given page. from is day 1 of that month and till
     * is day 1 of the next, both set on a fresh DateUtils calendar. For a page with month index 4,
     * the range runs from day 1 of month 4 up to day 1 of month 5. Nothing is sent without a
     * schedule.
     */
    private fun loadDates(it: Calendar) {
        mSchedule.value?.let { schedule ->
            val calendar = DateUtils.calendar.also { calendar ->
                calendar.set(
                        it.get(Calendar.YEAR),
                        it.get(Calendar.MONTH),
                        1
                )
            }
            val from = calendar.timeInMillis

            val nextMonthCalendar = DateUtils.calendar.also { calendar ->
                calendar.set(
                        it.get(Calendar.YEAR),
                        it.get(Calendar.MONTH) + 1,
                        1
                )
            }
            val to = nextMonthCalendar.timeInMillis

            mLoadCurrentMonthEvent.value = LoadCurrentMonthUseCase.Parameters(
                    schedule.id, from = from, till = to
            )
        }
    }

    /**
     * Legacy unless versionAbove reports the account's server version above "0.43.0". It is
     * evaluated on each call.
     */
    private fun isLegacy() = !SscRestServer.versionAbove(account?.cerebellumServerVersion, "0.43.0")

    /**
     * Reloads the whole schedule by id. Legacy servers also reload the shown calendar page, since
     * their dates come from a separate month request.
     */
    fun onSwipeRefresh() {
        mSchedule.value?.let { schedule ->
            mRefreshScheduleEvent.value = schedule.id
            if (isLegacy()) {
                updateCurrentCalendarPage()
            }
        }
    }

    /**
     * Builds the same range as loadDates from mLoadDatesEvent's current page. With no page set, as
     * on non-legacy servers, nothing is sent.
     */
    private fun updateCurrentCalendarPage() {
        mSchedule.value?.let { schedule ->
            mLoadDatesEvent.value?.let {
                val calendar = DateUtils.calendar.also { calendar ->
                    calendar.set(it.get(Calendar.YEAR), it.get(Calendar.MONTH), 1)
                }
                val from = calendar.timeInMillis

                val nextMonthCalendar = DateUtils.calendar.also { calendar ->
                    calendar.set(
                            it.get(Calendar.YEAR),
                            it.get(Calendar.MONTH) + 1,
                            1
                    )
                }
                val to = nextMonthCalendar.timeInMillis

                mLoadCurrentMonthEvent.value = LoadCurrentMonthUseCase.Parameters(
                        schedule.id, from = from, till = to
                )
            }
        }
    }

    /**
     * dataChanged is set before the new value, so its observers run before those of the target
     * LiveData.
     */
    private fun <T> changeData(mutableLiveData: MutableLiveData<T>, data: T) {
        mDataChanged.value = Event(Unit)
        mutableLiveData.value = data
    }

    override fun openChangeTitleDialog(scheduleTitle: String) {
        mOpenTitleChangeAction.value = Event(scheduleTitle)
    }

    override fun onAttachTemplateClicked(schedule: UiSchedule) {
        mAttachTemplateAction.value = Event(schedule)
    }

    override fun onCreateTemplateClicked(scheduleId: Long) {
        mCreateTemplateAction.value = Event(scheduleId)
    }

    override fun openAllTemplatesWindow(scheduleId: Long) {
        mOpenAllTemplatesAction.value = Event(scheduleId)
    }

    override fun openChangeWorkTimeDialog(workTime: Long?) {
        // A schedule without a work time opens the dialog at 0.
        mChangeWorkTimeAction.value = Event(workTime ?: 0L)
    }

    override fun onAddTimeClicked() {
        mAddTimeAction.value = Event(Unit)
    }

    override fun openDeleteScheduleDialog() {
        mDeleteScheduleAction.value = Event(Unit)
    }

    /**
     * Offline, a toast is posted and no request is made. Without a schedule, nothing happens at
     * all.
     */
    fun onDeleteScheduleClicked() {
        mSchedule.value?.let {
            if (!networkUtils.hasNetworkConnection()) {
                FileLog.d("No network connection, ignoring delete click.")
                mToastMessage.postValue(Event(R.string.connect_to_internet_and_try_again))
            } else {
                mDeleteScheduleEvent.value = it.id
            }
        }
    }

    override fun onDeleteWorkTimeClicked() {
        // 0 is the value that updateWorkTimeIfNew sends as a null work time.
        updateWorkTimeIfNew(0)
    }

    /**
     * Toggles one day in the schedule's dates: a day already present is removed and a missing one
     * is added. Matching uses Date equality, which compares exact millisecond values, so 86400000
     * matches only a stored 86400000.
     */
    override fun dateClicked(date: Long) {
        if (!networkUtils.hasNetworkConnection()) {
            FileLog.d("No network connection, ignoring date click.")
            mToastMessage.postValue(Event(R.string.connect_to_internet_and_try_again))
        } else {
            mSchedule.value?.let { schedule ->
                val dates = schedule.dates.map { Date(it) }
                val newDate = Date(date)
                val isExist = dates.contains(newDate)
                if (isLegacy()) {

                    // Legacy servers get a single-day change. The day goes in the third list when
                    // present and in the second list when absent.
                    mAddNewDayToCalendarEvent.value =
                            if (isExist) {
                                AddNewDayToCalendarUseCase.Parameters(
                                        schedule.id, emptyList(), listOf(date)
                                )
                            } else {
                                AddNewDayToCalendarUseCase.Parameters(
                                        schedule.id, listOf(date), emptyList()
                                )
                            }
                } else {
                    // Newer servers get the whole new date list inside one RandomPattern keyed by
                    // the schedule's randomPatternId, with null times.
                    val newList = if (isExist) dates.minus(newDate) else dates.plus(newDate)
                    mUpdateWeekdaysEvent.value = UpdateWeekdaysUseCase.Parameters(
                            schedule.id, schedule.weekdayId, null,
                            listOf(
                                    RandomPattern(schedule.randomPatternId, newList, true)
                            )
                    )
                }
            }
        }
    }

    //methods

    override fun toggleEnableSchedule(on: Boolean) {
        // Offline, notifyObserver is also run on the schedule, which is left unchanged.
        if (!networkUtils.hasNetworkConnection()) {
            FileLog.d("No network connection, ignoring delete click.")
            mToastMessage.postValue(Event(R.string.connect_to_internet_and_try_again))
            mSchedule.notifyObserver()
        } else {
            mSchedule.value?.let {
                // A request goes out only when the wanted state differs from the schedule's and
                // checkOnNewValue on mOn returns true.
                if (on != it.on && checkOnNewValue(mOn, on)) {
                    mEnableScheduleEvent.value = EnableScheduleUseCase.Parameters(it.id, on)
                }
            }
        }
    }

    /**
     * Checks run in order: connection, then empty title, then checkOnNewValue on mTitle. The first
     * two report through errorText, and nothing is sent without a schedule.
     */
    fun changeTitle(newTitle: String) {
        if (!networkUtils.hasNetworkConnection()) {
            FileLog.d("No network connection, ignoring change title.")
            mErrorText.value = Event(R.string.connect_to_internet_and_try_again)
        } else if (newTitle.isEmpty()) {
            mErrorText.value = Event(R.string.field_mustnot_be_empty)
        } else if (checkOnNewValue(mTitle, newTitle)) {
            mSchedule.value?.let {
                mUpdateTitleEvent.value = UpdateTitleUseCase.Parameters(it.id, newTitle)
            }
        }
    }

    /**
     * position indexes the sorted, de-duplicated list that listLoaded shows, so a position outside
     * it throws IndexOutOfBoundsException. The whole list is sent with the one changed entry.
     */
    fun toggleEnableStartTime(isOn: Boolean, position: Int) {
        mSchedule.value?.let { schedule ->
            if (!networkUtils.hasNetworkConnection()) {
                FileLog.d("No network connection, ignoring delete click.")
                mToastMessage.postValue(Event(R.string.connect_to_internet_and_try_again))
            } else {
                val list = schedule.times.sortedBy { it.time }.distinctBy { Date(it.time) }.toMutableList()
                // The toggled Time is a copy, so the schedule keeps its state until the server
                // answers.
                list[position] = list[position].let { Time(it.id, isOn, it.time) }
                if (isLegacy()) {
                    mUpdateTimesEvent.value = UpdateTimesUseCase.Parameters(
                            schedule.id,
                            list
                    )
                } else {
                    // Newer servers get the same list as WeekdayTime values, with no random
                    // pattern.
                    mUpdateWeekdaysEvent.value = UpdateWeekdaysUseCase.Parameters(
                            schedule.id, schedule.weekdayId,
                            times = list.map {
                                WeekdayTime(it.id, Date(it.time), it.on)
                            },
                            null
                    )
                }
            }
        }
    }

    /**
     * Removes the first element of the unsorted times that equals time by Time's equals. The
     * remaining list is then sent in the shape the server version takes.
     */
    fun deleteStartTime(time: Time) {
        if (!networkUtils.hasNetworkConnection()) {
            FileLog.d("No network connection, ignoring delete startTime click.")
            mToastMessage.postValue(Event(R.string.connect_to_internet_and_try_again))
        } else {
            mSchedule.value?.let { schedule ->
                val list = schedule.times.minus(time)
                if (isLegacy()) {
                    mUpdateTimesEvent.value = UpdateTimesUseCase.Parameters(schedule.id, list)
                } else {
                    mUpdateWeekdaysEvent.value = UpdateWeekdaysUseCase.Parameters(
                            schedule.id, schedule.weekdayId,
                            times = list.map {
                                WeekdayTime(it.id, Date(it.time), it.on)
                            },
                            null
                    )
                }
            }
        }
    }

    /**
     * Templates travel as an added list and a removed list; adding puts the id in the second
     * argument.
     */
    fun addTemplate(templateId: Long) {
        if (!networkUtils.hasNetworkConnection()) {
            FileLog.d("No network connection, ignoring add Template click.")
            mToastMessage.postValue(Event(R.string.connect_to_internet_and_try_again))
        } else {
            mSchedule.value?.let {
                mUpdateTemplatesEvent.value = UpdateTemplatesUseCase.Parameters(
                        it.id, listOf(templateId), emptyList()
                )
            }
        }

    }

    /**
     * Unlike addTemplate, this checks for a schedule before the connection, so with no schedule no
     * toast is shown.
     */
    fun removeTemplate(templateId: Long) {

        mSchedule.value?.let {
            if (!networkUtils.hasNetworkConnection()) {
                FileLog.d("No network connection, ignoring removing Template click.")
                mToastMessage.postValue(Event(R.string.connect_to_internet_and_try_again))
            } else {
                mUpdateTemplatesEvent.value = UpdateTemplatesUseCase.Parameters(
                        it.id, emptyList(), listOf(templateId)
                )
            }
        }
    }

    /**
     * Work time is sent in seconds, as the sum of the three DateUtils conversions.
     */
    fun setWorkTime(day: Int, hour: Int, minute: Int) {
        updateWorkTimeIfNew(convertDeadlineDataToSeconds(day, hour, minute))
    }

    /**
     * checkOnNewValue on mWorkTime runs before the schedule is checked. 0 is sent as a null work
     * time; any other value is sent as it is.
     */
    private fun updateWorkTimeIfNew(workTime: Long) {
        if (!networkUtils.hasNetworkConnection()) {
            FileLog.d("No network connection, ignoring updating worktime.")
            mToastMessage.postValue(Event(R.string.connect_to_internet_and_try_again))
        } else {
            if (checkOnNewValue(mWorkTime, workTime)) {
                mSchedule.value?.let {
                    if (workTime == 0L) {
                        mUpdateWorkTimeEvent.value =
                                UpdateWorkTImeUseCase.Parameters(id = it.id, null)
                    } else {
                        mUpdateWorkTimeEvent.value =
                                UpdateWorkTImeUseCase.Parameters(id = it.id, workTime)
                    }
                }
            }
        }
    }

    private fun convertDeadlineDataToSeconds(
            days: Int,
            hours: Int, minutes: Int
    ): Long {
        return DateUtils.convertDaysToSeconds(days) +
                DateUtils.convertHoursToSeconds(hours) +
                DateUtils.convertMinutesToSeconds(minutes)
    }

    /**
     * Rejects a time whose formatted time of day matches a held one. Otherwise it appends the new
     * time and sends the full list.
     */
    fun addTime(time: Long) {
        if (!networkUtils.hasNetworkConnection()) {
            FileLog.d("No network connection, ignoring adding time click.")
            mToastMessage.postValue(Event(R.string.connect_to_internet_and_try_again))
        } else {
            mSchedule.value?.let { schedule ->
                // Held times are of 1 Jan 1970 and a new one of today: their times of day are compared.
                if (schedule.times.any { timeFormatter.format(Date(it.time)) == timeFormatter.format(Date(time)) }) {
                    mNotifyAboutDuplicatingTime.value =
                            Event(R.string.start_time_already_exist)
                } else {
                    if (isLegacy()) {
                        // Legacy sends the times list, the newer path the weekday's times; both
                        // keep the value in milliseconds. A new time has a null id and is enabled.
                        val list = schedule.times.plus(Time(null, true, time))
                        mUpdateTimesEvent.value = UpdateTimesUseCase.Parameters(schedule.id, list)
                    } else {
                        val list = schedule.times.plus(Time(null, true, time))
                        mUpdateWeekdaysEvent.value = UpdateWeekdaysUseCase.Parameters(
                                schedule.id, schedule.weekdayId, list.map {
                            WeekdayTime(it.id, Date(it.time), it.on)
                        },
                                null
                        )
                    }
                }
            }
        }
    }

    /**
     * Only legacy servers load dates per month. setValueIfNew writes the page to mLoadDatesEvent,
     * whose source in init calls loadDates.
     */
    fun setCurrentPage(currentPageDate: Calendar) {
        if (isLegacy()) {
            mLoadDatesEvent.setValueIfNew(currentPageDate)
        }
    }

    /**
     * Entry point for the screen. Writing the schedule feeds scheduleId and listLoaded, and every
     * request method and date load reads this value.
     */
    fun setSchedule(schedule: UiSchedule) {
        mSchedule.value = schedule
    }
}
