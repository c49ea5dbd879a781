/*
 * Loads an account's users and departments as a flow of Result values: Loading first, then either
 * Success with both lists or Error. With forceRefresh the lists come from the server and are saved
 * to the database; otherwise they are read from the database only.
 */
package ru.gs.sscclient.domain.users

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.jext.multi.UserList
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class FetchUsersAndDepartmentsUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
) : FlowUseCase<FetchUsersAndDepartmentsParameters, FetchUsersAndDepartmentsResult>(dispatcher) {
    override fun execute(parameters: FetchUsersAndDepartmentsParameters): Flow<Result<FetchUsersAndDepartmentsResult>> {
        return flow {
            try {
                emit(Result.Loading)
                val users = UserList(parameters.account._Id, parameters.account.departmentId)
                val departments = DepartmentList(parameters.account._Id)
                // Both lists are filled from the server before either is saved, so a server
                // failure ends the flow before anything is written.
                if (parameters.forceRefresh) {
                    users.fillDataFromServer()
                    departments.fillDataFromServer()
                    users.saveAllToDb()
                    departments.saveAllToDb()
                } else {
                    users.fillFromDb()
                    departments.fillFromDb()
                }
                emit(Result.Success(FetchUsersAndDepartmentsResult(users, departments)))
            } catch (ex: Exception) {
                // Any exception is logged and emitted as Error after the earlier Loading, rather
                // than thrown out of the flow.
                FileLog.e(ex)
                emit(Result.Error(ex))
            }
        }
    }
}
