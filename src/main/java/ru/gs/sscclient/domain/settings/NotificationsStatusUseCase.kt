/*
 * Reports as a Boolean for settings whether FcmManager's listening mode is working, turning any
 * thrown Exception into false.
 */
package ru.gs.sscclient.domain.settings

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import ru.gs.sscclient.domain.SuspendUseCase
import ru.gs.sscclient.fcm.FcmManager
import ru.gs.sscclient.utils.logs.FileLog

class NotificationsStatusUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher
) : SuspendUseCase<Unit, Boolean>(dispatcher) {

    override suspend fun execute(parameters: Unit): Boolean {
        return try {
            FcmManager.isListeningModeWorking()
        }
        catch (e: Exception) {
            // Failures are logged and reported as not working rather than thrown to the caller.
            FileLog.e(e)
            false
        }
    }
}
