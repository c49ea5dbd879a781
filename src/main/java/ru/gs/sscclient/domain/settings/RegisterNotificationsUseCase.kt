/*
 * Turns a user's notification toggle into a server registration or unregistration through
 * FcmRegistrationManager, and reports the outcome as a Result on a cold Flow. Ghost accounts skip
 * the server and still get Success; for other accounts, isEnabled picks the call.
 */
package ru.gs.sscclient.domain.settings

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.fcm.FcmRegistrationManager
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class RegisterNotificationsUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher
) : FlowUseCase<RegisterNotificationsUseCaseParameters, Unit>(dispatcher) {

    override fun execute(parameters: RegisterNotificationsUseCaseParameters): Flow<Result<Unit>> = flow {
        try {
            // This check comes before isEnabled, so a ghost account never reaches
            // FcmRegistrationManager.
            if (parameters.account.isGhost) {
                // nothing is registered or unregistered for a ghost user
                emit(Result.Success(Unit))
                return@flow
            }

            // True registers with the server and false unregisters; Success is emitted only after
            // the chosen call returns.
            if (parameters.isEnabled) {
                FileLog.i("user enabled notification")
                FcmRegistrationManager.registerOnServer()
            } else {
                FileLog.i("user disabled notification")
                FcmRegistrationManager.unregisterFromServer()
            }
            emit(Result.Success(Unit))
        } catch (e: Exception) {
            // Any Exception from either call is logged and emitted as Result.Error instead of
            // escaping the flow.
            FileLog.e(e)
            emit(Result.Error(e))
        }
    }
}
