/*
 * Imports a batch of users on the server and reports the outcome as a flow of Result. execute
 * uploads each given photo, sends all users in one JImportUser request, then polls the returned
 * ticket once a second until it finishes. Polling counts go to progressFlow, while the flow itself
 * emits only Loading, then Success or Error. progressFlow belongs to the instance, so every call
 * shares it and it keeps the last Progress after a run.
 */
package ru.gs.sscclient.domain.importusers

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import ru.gs.rest.models.mono.JRequestUser
import ru.gs.rest.models.multi.JUser
import ru.gs.rest.models.transmit.files.JUpload
import ru.gs.rest.models.transmit.users.importUsers.JGetImportUserResult
import ru.gs.rest.models.transmit.users.importUsers.JImportUser
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.model.importuser.ImportedUser
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

@Suppress("BlockingMethodInNonBlockingContext")
class ImportUsersUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher
) : FlowUseCase<List<ImportedUser>, ImportUsersUseCase.ImportUsersResult>(coroutineDispatcher) {

    /**
     * Holds null until the first poll; each poll replaces it, so collectors see only the latest
     * counts.
     */
    private val mProgressFlow = MutableStateFlow<Progress?>(null)

    val progressFlow: StateFlow<Progress?>
        get() = mProgressFlow

    override fun execute(parameters: List<ImportedUser>): Flow<Result<ImportUsersResult>> = flow {
        try {
            emit(Result.Loading)
            val preparedUsers = ArrayList<JRequestUser>()
            for (user in parameters) {
                // Users with a null or empty photo path get a null server file name; otherwise the
                // photo is uploaded first and the server's name for it is sent with the user.
                val serverFileName =
                    if (user.photoPath.isNullOrEmpty()) null
                    else {
                        val upload = JUpload(user.photoPath)
                        upload.fillDataFromServer()
                        upload.serverFileName
                    }
                preparedUsers.add(
                    JRequestUser(
                        user.fio,
                        user.login,
                        user.password,
                        user.haveMonitoring,
                        user.roleId,
                        user.userTypeId,
                        user.organizationId,
                        user.phone,
                        user.email,
                        user.additionalOrganizations,
                        user.tags,
                        serverFileName
                    )
                )
            }
            val mImportUser = JImportUser(preparedUsers).apply {
                fillDataFromServer()
            }

            // The ticket is needed for polling; without it the throw sends the flow to the Error
            // branch.
            val ticket = mImportUser.ticket
                ?: throw IllegalStateException("server return null ticket")

            var mGetImportUserResult = JGetImportUserResult(ticket)

            // Poll the import ticket until the server has processed every user
            do {
                // A failed poll is only logged; the object keeps the counts it already held, so
                // one failure does not end the import.
                try {
                    mGetImportUserResult.fillDataFromServer()
                } catch (e: Exception) {
                    FileLog.e("While observing a ticket happened exception", e)
                }
                mProgressFlow.emit(
                    Progress(
                        processed = mGetImportUserResult.processed,
                        total = mGetImportUserResult.total
                    )
                )
                // The check runs after the one-second pause, and the loop stops only when
                // processed equals total, e.g. 5 of 5.
                delay(1000)
            } while (mGetImportUserResult.processed != mGetImportUserResult.total)

            emit(
                Result.Success(
                    ImportUsersResult(
                        users = mGetImportUserResult.users,
                        failures = mGetImportUserResult.failures
                    )
                )
            )
        } catch (e: Exception) {
            emit(Result.Error(e))
            FileLog.e(e)
        }
    }

    data class ImportUsersResult(
        val users: List<JUser>?,
        val failures: List<JGetImportUserResult.FailuresItem>?
    )

    data class Progress(
        val processed: Int,
        val total: Int
    )
}
