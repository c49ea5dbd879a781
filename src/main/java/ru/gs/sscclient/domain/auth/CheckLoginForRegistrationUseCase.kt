/*
 * Asks the server whether the Firebase user's phone number is free to register as a login,
 * emitting Loading, then the server's answer, or Error on any exception.
 */
package ru.gs.sscclient.domain.auth

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

import ru.gs.sscclient.arch.data.dto.CheckLoginDTO
import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class CheckLoginForRegistrationUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher
) : FlowUseCase<CheckLoginForRegistrationCredentials, Boolean>(dispatcher) {

    override fun execute(parameters: CheckLoginForRegistrationCredentials): Flow<Result<Boolean>> = flow {
        try {
            val serverUrl = RestFactory.getFormattedServerUrl(parameters.serverUrl)
            val phoneNumber = parameters.firebaseUser.phoneNumber
            // Only the first plus sign is removed, so "+15550100" becomes "15550100"; a user
            // without a phone number sends a null login.
            val login = phoneNumber?.replaceFirst("\\+".toRegex(), "")

            emit(Result.Loading)
            val answer = RestFactory.apiServiceWithToken.checkLogin(
                "$serverUrl/rest/registration/checklogin",
                CheckLoginDTO(login)
            )
            emit(Result.Success(answer.isLoginAvailableForRegistration))
        } catch (e: Exception) {
            // The failure is logged twice, once as text and once as the exception itself, before
            // Error is emitted.
            FileLog.e("Error happen during check login for registration \n $e")
            e.printStackTrace()
            FileLog.e(e)
            emit(Result.Error(e))
        }
    }
}
