/*
 * Declares the contract for user info screen state and actions. Commands such as setUser and
 * actualizeData drive the state values. Button handlers and showUserTasksBy answer by emitting
 * one-shot Event values on the matching streams. UserInfoViewModel takes its implementation by
 * delegation, and the department list adapter calls it directly.
 */
package ru.gs.sscclient.ui.userinfo

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.jext.multi.TagsList
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.jext.multi.UserTypesList
import ru.gs.sscclinet.shared.result.Event

interface UserInfoViewModelDelegate {
    fun updateUsersList()
    fun setUser(userId: Long)
    fun actualizeData()
    fun assignTaskToUser(taskId: Int)
    fun isNeedShowInviteWindow(withInvite: Boolean)
    /**
     * WorkGroupDepartmentsAdapter calls this when a department row is clicked.
     */
    fun showUserTasksBy(organization: Department)
    /**
     * UserInfoViewModel calls this from onCleared, before its base cleanup.
     */
    fun clearUserInfoViewModelDelegate()

    val currentUser: LiveData<User?>
    val hasEditRights: LiveData<Boolean>
    val isMyAccount: LiveData<Boolean>
    val isLoadingLinkGeneration: LiveData<Boolean>
    /**
     * Unlike the LiveData members, these three lists are plain values, so observers are not
     * notified when they change.
     */
    val tagsList: TagsList
    val userTypesList: UserTypesList
    val departmentList: DepartmentList
    /**
     * UserInfoViewModel adds this as a source of its error message stream.
     */
    val userInfoError: LiveData<Throwable>

    /**
     * Event-wrapped values are meant to be handled once, so a screen re-subscribing after
     * recreation does not repeat navigation or dialogs.
     */
    val checkLocationEvent: LiveData<Event<Unit>>
    val writeMailToUserEvent: LiveData<Event<String>>
    val callToUserEvent: LiveData<Event<String>>
    val editUserEvent: LiveData<Event<Pair<Long, String?>>>
    val assignTaskEvent: LiveData<Event<Int>>
    val createNewTaskEvent: LiveData<Event<Pair<Long, Int>>>
    val showUserTasksEvent: LiveData<Event<Pair<Long, Int>>>
    val showUserTasksByOrganizationEvent: LiveData<Event<Int>>
    val showMainOrganizationTasksEvent: LiveData<Event<Int>>
    val showShareInviteWindowEvent: LiveData<Event<User>>
    val showMovementHistoryEvent: LiveData<Event<Pair<Long, String>>>
    /**
     * Click handlers answer through the matching ...Event streams above.
     */
    fun onCheckMyLocationButtonClicked()
    fun onWriteMailToUserButtonClicked()
    fun onCallToUserButtonClicked()
    fun onEditUserButtonClicked(drawable: Drawable?)
    fun onAssignTaskButtonClicked()
    fun onCreateNewTaskButtonClicked()
    fun onShowUserTasksButtonClicked()
    fun onMovementHistoryButtonClicked()
    fun onGenerateLinkButtonClicked()
    fun onShowUserMainDepartmentTasksButtonClicked()
}
