/*
 * Registers a Firebase phone-authenticated user on an SSC server and reports progress as a Flow of
 * Result. The phone number without its leading plus becomes the login and part of the email and
 * display name, and the Firebase uid is sent as the password. The server's version decides whether
 * a role is added. Any exception, including a missing phone number, ends the flow with
 * Result.Error.
 */
package ru.gs.sscclient.domain.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.util.Patterns
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.rest.models.transmit.JRegistration
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class RegistrationUseCase @Inject constructor(private val context: Context, dispatcher: CoroutineDispatcher) :
        FlowUseCase<RegistrationCredentials, Unit>(dispatcher) {

    override fun execute(parameters: RegistrationCredentials): Flow<Result<Unit>> = flow {
        try {
            val serverUrl: String = RestFactory.getFormattedServerUrl(parameters.serverUrl)
            val uuid = parameters.firebaseUser.uid
            val firebaseUserPhoneNumber: String =
                    parameters.firebaseUser.phoneNumber ?: throw NullPointerException("phoneNumber must not null")
            val phoneAsLogin = firebaseUserPhoneNumber.replaceFirst("\\+".toRegex(), "")

            emit(Result.Loading)

            val restServer = SscRestServer(serverUrl)
            restServer.knowVersion()
            val cerebellumVersion = restServer.knowCerebellumVersion()

            val registerData: MutableMap<String, String> = mutableMapOf(
                    "email" to "User_$phoneAsLogin@t.t",
                    "login" to phoneAsLogin,
                    "paswd" to uuid,
                    "fio" to "User_" + phoneAsLogin)
            // department_id is sent only when depId is non-null.
            parameters.depId?.let { registerData["department_id"] = it.toString() }

            // role_id is added only when versionAbove(cerebellumVersion, "0.39.5") returns true.
            val isNeedToAddRoleToParameters = SscRestServer.versionAbove(cerebellumVersion, "0.39.5")

            if (isNeedToAddRoleToParameters) {
                registerData["role_id"] = "7"
            }
            val jRegistration = JRegistration(registerData, serverUrl)

            // Runs the registration against restServer; Success is emitted only if this call and
            // the log line return without throwing.
            jRegistration.fillDataFromServer(restServer)

            FileLog.i("Registration result " + jRegistration.account)

            emit(Result.Success(Unit))
        } catch (e: Exception) {
            e.printStackTrace()
            FileLog.e("Error happen during registration \n $e")
            FileLog.e(e)

            emit(Result.Error(e))
        }
    }

    private val emailFromSystem: String?
        get() {
            val gmailPattern: Pattern = Patterns.EMAIL_ADDRESS
            val accounts: Array<Account> = AccountManager.get(context).accounts
            for (account in accounts) {
                if (gmailPattern.matcher(account.name).matches()) {
                    return account.name
                }
            }
            return null
        }

}
