/*
 * Holds the user-info screen's state as LiveData and turns button clicks into Event values for the
 * UI to act on. setUser loads the current user from the local database into currentUser, and the
 * click handlers read it, doing nothing while it is null. A link request flows through
 * generateLinkForUserEvent into the use case, whose results drive the loading flag, the error
 * stream and a reload of the user. Assigning a task refreshes the user list from the server, then
 * reloads the user. All work runs in a private main-dispatcher scope; once
 * clearUserInfoViewModelDelegate cancels it, later launches do not run.
 */
package ru.gs.sscclient.ui.userinfo

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.domain.SaveImageUseCase
import ru.gs.sscclient.domain.SaveImageUseCaseParameters
import ru.gs.sscclient.domain.map.users.GenerateAuthLinkUseCase
import ru.gs.sscclient.domain.map.users.GenerateAuthLinkUseCaseParams
import ru.gs.sscclient.domain.task.AssignTaskUseCase
import ru.gs.sscclient.domain.task.AssignTaskUseCaseParameters
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.jext.multi.TagsList
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.jext.multi.UserList
import ru.gs.sscclient.jext.multi.UserTypesList
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclient.utils.setValueIfNull
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

class UserInfoViewModelDelegateImpl @Inject constructor(
    mainDispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher,
    private val generateAuthLinkUseCase: GenerateAuthLinkUseCase,
    private val saveImageUseCase: SaveImageUseCase,
    private val assignTaskUseCase: AssignTaskUseCase
) : UserInfoViewModelDelegate {

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope or its other coroutines.
     */
    private val viewModelScope = CoroutineScope(mainDispatcher + SupervisorJob())

    /**
     * Each new value here starts a fresh link request through the switchMap below.
     */
    private val generateLinkForUserEvent = MutableLiveData<GenerateAuthLinkUseCaseParams>()

    /**
     * Kept so a new edit click can cancel a save that is still running.
     */
    private var saveImageJob: Job? = null

    /**
     * switchMap drops the previous request's LiveData when new params arrive, so only the latest
     * request's results reach the observers. The params are never null because the only writer
     * sets a constructed object.
     */
    private val generateAuthLinkUseCaseResult = generateLinkForUserEvent.switchMap { params ->
        generateAuthLinkUseCase(params!!).asLiveData()
    }

    override val isLoadingLinkGeneration = generateAuthLinkUseCaseResult.map { it is Result.Loading }

    /**
     * Collects errors from link generation, task assignment and the user-list refresh into one
     * stream.
     */
    override val userInfoError = MediatorLiveData<Throwable>()

    override val editUserEvent = MutableLiveData<Event<Pair<Long, String?>>>()

    override val checkLocationEvent = MutableLiveData<Event<Unit>>()

    override var currentUser = MediatorLiveData<User?>()

    override val showShareInviteWindowEvent = MediatorLiveData<Event<User>>()

    /**
     * False while no user is loaded. It is true only when the loaded user's id equals the
     * signed-in account's id.
     */
    override val isMyAccount = currentUser.map {
        it != null && it.userId == AppAccount.get()?.userId
    }

    override val hasEditRights = MutableLiveData<Boolean>()

    override val showMovementHistoryEvent = MutableLiveData<Event<Pair<Long, String>>>()

    override val showUserTasksByOrganizationEvent = MutableLiveData<Event<Int>>()

    override val showUserTasksEvent = MutableLiveData<Event<Pair<Long, Int>>>()

    override val createNewTaskEvent = MutableLiveData<Event<Pair<Long, Int>>>()

    override val assignTaskEvent = MutableLiveData<Event<Int>>()

    override val callToUserEvent = MutableLiveData<Event<String>>()

    override val writeMailToUserEvent = MutableLiveData<Event<String>>()

    override val showMainOrganizationTasksEvent = MutableLiveData<Event<Int>>()

    /**
     * These three lists are bound to the account's _Id, loaded from the database in init and
     * reloaded by actualizeData.
     */
    override val userTypesList = UserTypesList(AppAccount.get()._Id)

    override val departmentList = DepartmentList(AppAccount.get()._Id)

    override val tagsList = TagsList(AppAccount.get()._Id)

    init {

        val account = AppAccount.get()

        // The database reads run on ioDispatcher inside a main-scope coroutine, so the constructor
        // does not wait for them.
        viewModelScope.launch {
            withContext(ioDispatcher) {
                userTypesList.fillFromDb()
                tagsList.fillFromDb()
                departmentList.fillFromDb()
            }
        }

        hasEditRights.value = account.hasEditRights()

        userInfoError.addSource(generateAuthLinkUseCaseResult) {
            if (it is Result.Error) {
                userInfoError.value = it.exception
            }
        }

        // A successful link result carries a user id, so the user is reloaded from the database to
        // pick up the changes.
        currentUser.addSource(generateAuthLinkUseCaseResult) {
            if (it is Result.Success) {
                setUser(it.data)
            }
        }

        // The invite window is offered only after isNeedShowInviteWindow(true) has been called,
        // and only when the loaded user has a non-null invite. Setting the flag after the user has
        // loaded has no effect until currentUser changes again.
        showShareInviteWindowEvent.addSource(currentUser) {
            if (it == null) {
                return@addSource
            }
            if (mIsNeedToShowInvite && it.invite != null) {
                showShareInviteWindowEvent.setValueIfNull(Event(it))
            }
        }
    }

    override fun onCheckMyLocationButtonClicked() {
        checkLocationEvent.value = Event(Unit)
    }

    override fun onEditUserButtonClicked(userImage: Drawable?) {

        val user = currentUser.value ?: return

        // Cancels any earlier save so a stale result cannot post after this click.
        saveImageJob?.cancel()

        if (userImage != null) {
            // Only an avatarUpdateDate of exactly 0 skips the save. For example, null or 1700
            // saves the drawable, while 0 falls through and posts an empty path.
            if (user.avatarUpdateDate == null || user.avatarUpdateDate != 0L) {
                saveImageJob = viewModelScope.launch {
                    try {
                        val result = saveImageUseCase.executeNow(
                            SaveImageUseCaseParameters(userImage.toBitmap())
                        )
                        // A non-success result posts nothing, so the edit event is not sent in
                        // that case.
                        if (result is Result.Success) {
                            editUserEvent.postValue(Event(Pair(user.userId, result.data)))
                        }
                    } catch (e: Exception) {
                        // Cancellation is rethrown so a cancelled save is neither logged nor
                        // answered with the empty-path fallback.
                        if (e is CancellationException) throw e
                        FileLog.e("Error happened while saving bitmap", e)
                        editUserEvent.postValue(Event(Pair(user.userId, "")))
                    }
                }
                return
            }
        }

        editUserEvent.postValue(
            Event(user.userId to "")
        )

    }

    override fun onMovementHistoryButtonClicked() {

        val user = currentUser.value ?: return

        showMovementHistoryEvent.value = Event(user.userId to user.fio)
    }

    override fun onGenerateLinkButtonClicked() {

        val user = currentUser.value ?: return

        // A null value, before any result, counts as not loading; a request already in progress
        // blocks a second one.
        if (isLoadingLinkGeneration.value == true) return

        generateLinkForUserEvent.value = GenerateAuthLinkUseCaseParams(
            userId = user.userId,
            account = AppAccount.get()
        )
    }

    override fun onCallToUserButtonClicked() {
        currentUser.value?.let {
            callToUserEvent.value = Event(it.info.phone)
        }
    }

    override fun onWriteMailToUserButtonClicked() {
        currentUser.value?.let {
            writeMailToUserEvent.value = Event(it.info.email)
        }
    }

    override fun showUserTasksBy(organization: Department) {
        showUserTasksByOrganizationEvent.value = Event(organization.depId)
    }

    override fun onAssignTaskButtonClicked() {
        currentUser.value?.let {
            assignTaskEvent.value = Event(it.departmentId)
        }
    }

    override fun onCreateNewTaskButtonClicked() {
        currentUser.value?.let {
            createNewTaskEvent.value = Event(it.userId to it.departmentId)
        }
    }

    override fun onShowUserTasksButtonClicked() {
        currentUser.value?.let {
            showUserTasksEvent.value = Event(it.userId to it.departmentId)
        }
    }

    override fun onShowUserMainDepartmentTasksButtonClicked() {
        currentUser.value?.let {
            showMainOrganizationTasksEvent.value = Event(it.departmentId)
        }
    }

    override fun assignTaskToUser(taskId: Int) {
        val user = currentUser.value ?: return

        viewModelScope.launch {
            assignTaskUseCase(AssignTaskUseCaseParameters(
                account = AppAccount.get(),
                userId = user.userId,
                taskId = taskId
            )).flowOn(Dispatchers.IO)
                .collect { result ->
                    when (result) {
                        is Result.Success -> {
                            // on success update userList
                            updateUsersList()
                        }
                        is Result.Error -> {
                            // Success refreshes the user list and reloads the user. Other results,
                            // such as Loading, are ignored.
                            userInfoError.postValue(result.exception)
                        }
                        else -> {}
                    }
                }
        }
    }

    override fun updateUsersList() {
        viewModelScope.launch {
            try {
                // The server fetch and the database save both happen before the user is reloaded,
                // so setUser reads the freshly saved row. Any exception from either step is
                // published to userInfoError and logged.
                withContext(Dispatchers.IO) {
                    val account = AppAccount.get()
                    val usersList = UserList(
                        account._Id,
                        account.departmentId
                    )
                    usersList.fillDataFromServer()
                    usersList.saveAllToDb()
                    // Switches back to Main because currentUser is read and setUser is launched
                    // from the main thread.
                    withContext(Dispatchers.Main) {
                        currentUser.value?.let {
                            setUser(it.userId)
                        }
                    }
                }
            } catch (e: Exception) {
                userInfoError.value = e
                FileLog.e(e)
            }
        }
    }

    override fun setUser(userId: Long) {
        viewModelScope.launch {
            val account = AppAccount.get()
            // The database result replaces currentUser, which in turn re-evaluates isMyAccount and
            // the invite-window check.
            currentUser.value = DB.USERS.getUserById(
                account._Id,
                userId
            )
        }
    }

    override fun clearUserInfoViewModelDelegate() {
        // Also cancels any running save, link-result handling is unaffected since it lives in
        // LiveData.
        viewModelScope.cancel()
    }

    /**
     * Read by the currentUser source in init each time the user changes.
     */
    private var mIsNeedToShowInvite = false
    override fun isNeedShowInviteWindow(withInvite: Boolean) {
        mIsNeedToShowInvite = withInvite
    }

    override fun actualizeData() {
        // The lists are cleared and refilled one after another, departments first, all within a
        // single coroutine.
        viewModelScope.launch {
            departmentList.apply {
                clearData()
                fillFromDb()
            }
            tagsList.apply {
                clearData()
                fillFromDb()
            }
            userTypesList.apply {
                clearData()
                fillFromDb()
            }
        }
    }


}
