/*
 * Asks the server's flexible configuration whether it lists any available servers, emitting
 * Loading, then Success(true) for a non-empty list or Success(false) for an empty one; any
 * exception becomes Result.Error.
 */
package ru.gs.sscclient.domain.auth

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class CheckAvailableServersUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher
) : FlowUseCase<String, Boolean>(dispatcher) {
    override fun execute(parameters: String): Flow<Result<Boolean>> = flow {
        try {
            val serverUrl = RestFactory.getFormattedServerUrl(parameters)

            FileLog.d("Loading configuration for receiving public servers")

            // Loading is emitted only after URL formatting, so a formatting failure emits Error
            // alone.
            emit(Result.Loading)
            val answer = RestFactory.apiServiceWithToken.getConfigurationFlow("$serverUrl/rest/configuration/flexible")
            // A null list throws here and ends as Result.Error rather than Success(false).
            val availableServers = answer.availableServers!!
            if(availableServers.isEmpty()){
                emit(Result.Success(false))
            }else{
                emit(Result.Success(true))
            }
        } catch (e: Exception) {
            FileLog.e("Error happen during loading configuration for receiving public servers")
            emit(Result.Error(e))
        }
    }
}
