/*
 * Runs a user request against the server as a flow that emits Loading, then Success or Error. The
 * request is built from UserRequestParams and sent. The account's user list for the given
 * department is then reloaded and saved. If the request concerned the account's own user, the
 * account is refreshed. Finally the user named in the response is read back from the local
 * database.
 */
package ru.gs.sscclient.domain.accountinfo

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.gs.rest.models.transmit.users.JUserRequest
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.jext.multi.UserList
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

/**
 * Sends the user request to the server, refreshes the department's user list
 * in the local database and emits the stored user.
 *
 * @param dispatcher the dispatcher to run the coroutine on
 */

class UserRequestUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher
) : FlowUseCase<UserRequestParams, User?>(dispatcher) {

    override fun execute(parameters: UserRequestParams): Flow<Result<User?>> {
        return flow {
            try {
                emit(Result.Loading)
                val userReq = JUserRequest(
                    parameters.userId,
                    parameters.avatarName,
                    parameters.fio,
                    parameters.login,
                    parameters.email,
                    parameters.phone,
                    parameters.password,
                    parameters.departmentId,
                    parameters.roleId,
                    parameters.isBlocked,
                    parameters.haveMonitoring,
                    parameters.userTypeId,
                    parameters.additionalDepartments,
                    parameters.addedTags,
                    parameters.removedTags
                )
                // The response is read only after this call. If it is null, the !! throws, and the
                // catch below turns that into Result.Error.
                userReq.fillDataFromServer()
                val response = userReq.getResponse()!!
                val users = UserList(parameters.accId, parameters.departmentId)
                users.fillDataFromServer()
                users.saveAllToDb()
                val account = AppAccount.get(parameters.accId)
                // The account is refreshed only when the edited user is the account's own user.
                if (parameters.userId == account.userId){
                    account.updateAccount()
                }

                // The lookup uses the id from the response rather than parameters.userId, so it
                // still works when parameters.userId is null.
                val user = DB.USERS.getUserById(parameters.accId, response.userId)
                emit(
                    Result.Success(user)
                )
            } catch (e: Exception) {
                FileLog.e(
                    "UserRequestUseCase data load failed with $e"
                )
                emit(Result.Error(e))
            }
        }
    }
}
