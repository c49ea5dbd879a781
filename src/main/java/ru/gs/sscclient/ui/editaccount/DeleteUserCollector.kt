/*
 * Handles each state of a user-deletion result. Loading raises the view model's loading flag, and
 * Success and Error lower it. On Success the deletion mission chooses the path. Deleting someone
 * other than oneself reloads the department's user list on the IO dispatcher, stores it locally
 * and reports the deleted user id. Deleting oneself logs the account out.
 */
package ru.gs.sscclient.ui.editaccount

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import ru.gs.sscclient.domain.accountinfo.DeleteMission
import ru.gs.sscclient.domain.accountinfo.DeleteUserUseCaseResult
import ru.gs.sscclient.jext.multi.UserList
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

class DeleteUserCollector(
    private val viewModel: EditAccountViewModel,
    private val account: AppAccount
) : FlowCollector<Result<DeleteUserUseCaseResult>> {
    override suspend fun emit(value: Result<DeleteUserUseCaseResult>) {
        when (value) {
            is Result.Success -> {
                viewModel.mIsLoading.value = false
                    if (value.data.deleteMission != DeleteMission.DELETE_MYSELF) {
                            // Reload the user list from the server and cache it locally
                            withContext(Dispatchers.IO) {
                                val userList = UserList(
                                    account._Id,
                                    account.departmentId
                                )
                                userList.fillDataFromServer()
                                userList.saveAllToDb()
                                // postValue is used because this runs on an IO thread rather than
                                // the main thread.
                                viewModel.mOnUserDeleted.postValue(Event(value.data.userId))
                            }
                    } else {
                            // No list reload happens on this path; logout is the only follow-up.
                            viewModel.logout(account)

                    }

            }
            is Result.Loading -> viewModel.mIsLoading.value = true
            is Result.Error -> {
                // The flag is cleared before the error is published, so the failure is not shown
                // while loading still appears active.
                viewModel.mIsLoading.value = false
                viewModel.mErrorMessage.value = Event(value.exception)
            }
        }
    }

}
