package ru.gs.sscclient.ui.userinfo

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.jext.multi.TagsList
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.jext.multi.UserTypesList
import ru.gs.sscclinet.shared.result.Event

/**
 * User-info state and actions. One-shot requests are LiveData of Event, so each is handled only
 * once.
 */
interface UserInfoViewModelDelegate {
    fun updateUsersList()
    fun setUser(userId: Long)
    fun actualizeData()
    fun assignTaskToUser(taskId: Int)
    fun isNeedShowInviteWindow(withInvite: Boolean)
    fun showUserTasksBy(organization: Department)
    /**
     * UserInfoViewModel calls this from onCleared, before the base cleanup.
     */
    fun clearUserInfoViewModelDelegate()

    fun getCurrentUser(): LiveData<User>
    fun getHasEditRights(): LiveData<Boolean>
    fun isMyAccount(): LiveData<Boolean>
    fun isLoadingLinkGeneration(): LiveData<Boolean>
    /**
     * These three return plain values, not LiveData, so callers read the value once and get no
     * updates.
     */
    fun getTagsList(): TagsList
    fun getUserTypesList(): UserTypesList
    fun getDepartmentList(): DepartmentList
    fun getUserInfoError(): LiveData<Throwable>

    fun getCheckLocationEvent(): LiveData<Event<Unit>>
    fun getWriteMailToUserEvent(): LiveData<Event<String>>
    fun getCallToUserEvent(): LiveData<Event<String>>
    fun getEditUserEvent():  LiveData<Event<Pair<Long, String>>>
    fun getAssignTaskEvent(): LiveData<Event<Int>>
    fun getCreateNewTaskEvent(): LiveData<Event<Pair<Long, Int>>>
    fun getShowUserTasksEvent(): LiveData<Event<Pair<Long, Int>>>
    fun getShowUserTasksByOrganizationEvent(): LiveData<Event<Int>>
    fun getShowMainOrganizationTasksEvent(): LiveData<Event<Int>>
    fun getShowShareInviteWindowEvent(): LiveData<Event<User>>
    fun getShowMovementHistoryEvent(): LiveData<Event<Pair<Long, String>>>
    /**
     * Click handlers answer through the matching get...Event streams above.
     */
    fun onCheckMyLocationButtonClicked()
    fun onWriteMailToUserButtonClicked()
    fun onCallToUserButtonClicked()
    fun onEditUserButtonClicked(drawable: Drawable)
    fun onAssignTaskButtonClicked()
    fun onCreateNewTaskButtonClicked()
    fun onShowUserTasksButtonClicked()
    fun onMovementHistoryButtonClicked()
    fun onGenerateLinkButtonClicked()
    fun onShowUserMainDepartmentTasksButtonClicked()
}
