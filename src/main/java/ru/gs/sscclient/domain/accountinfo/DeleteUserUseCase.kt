/*
 * Deletes a user account as a flow that emits Loading, then Success or Error, picking the server
 * call by the mission in the parameters.
 */
package ru.gs.sscclient.domain.accountinfo

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.gs.rest.models.multi.JUsersCurrent
import ru.gs.rest.models.transmit.users.JDeleteUser
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.fcm.FcmRegistrationManager
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class DeleteUserUseCase @Inject constructor (dispatcher: CoroutineDispatcher) : FlowUseCase<DeleteUserUseCaseParams, DeleteUserUseCaseResult>(dispatcher) {
    override fun execute(parameters: DeleteUserUseCaseParams): Flow<Result<DeleteUserUseCaseResult>> = flow {
        try {
            emit(Result.Loading)
            // Deleting oneself also drops push registration, first with Firebase and then with the
            // server; a failure at any step skips the later ones and Success.
            if(parameters.deleteMission == DeleteMission.DELETE_MYSELF) {
                JUsersCurrent().deleteAccount()
                FcmRegistrationManager.unRegisterFromFirebase()
                FcmRegistrationManager.unregisterFromServer()
            }
            else {
                JDeleteUser(parameters.userId).fillDataFromServer()
            }
            // Success echoes the request's id and mission so collectors know which deletion
            // finished.
            emit(Result.Success(DeleteUserUseCaseResult(parameters.userId, parameters.deleteMission)))
        } catch (e: Throwable) {
            emit(Result.Error(e))
            e.printStackTrace()
            FileLog.e(e)
        }
    }
}
