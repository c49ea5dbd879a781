/*
 * Signs in to a server as a Flow that emits Loading, then either Success with the account or Error
 * with the caught exception. The private step first deactivates any current account. It then
 * reuses a stored account that matches the host, login and password, or builds a new one. Next it
 * runs a version probe, a trial authentication whose data fills the account, and server setup. It
 * reads three server versions; each is cut at its first hyphen and kept only if SscRestServer
 * accepts it. If any of the account's versions is still invalid, the sign-in fails; otherwise the
 * protocol is set, the account is made active and diagnostic preferences are cleared.
 */
package ru.gs.sscclient.domain.auth

import java.io.IOException
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import ru.gs.rest.server.ServerInforamtion
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.domain.welcome.ServerVersionIncorrectException
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.signin.reportAboutProblem.TimeLogManager
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class AuthenticateUseCase @Inject constructor(dispatcher: CoroutineDispatcher) :
    FlowUseCase<AuthPackage, AppAccount>(dispatcher) {
    override fun execute(parameters: AuthPackage): Flow<Result<AppAccount>> =
        flow {
            // Every exception, including the version failure, becomes Result.Error, so collectors
            // never receive a thrown error from this flow.
            try {
                FileLog.i("AuthenticateUseCase: try to auth")
                emit(Result.Loading)
                emit(Result.Success(authorizeInternal(parameters)))
            } catch (e: Exception) {
                FileLog.e("Error happen during auth $e")
                e.printStackTrace()
                FileLog.e(e)
                emit(Result.Error(e))
            }
        }

    @Throws(IOException::class, JSONException::class, ServerVersionIncorrectException::class)
    private fun authorizeInternal(authPackage: AuthPackage): AppAccount {
        // The logged copy has its password set to null, so the password does not reach the log.
        FileLog.i("authorizeInternal with authPackage: ${authPackage.copy(password = null)}")
        var account: AppAccount
        // This runs before any network call, so a failed sign-in still leaves no account active.
        if (AppAccount.get() != null) {
            DB.ACCOUNTS.deactivateAccounts()
            AppAccount.resetSingleton()
        }
        // Null credentials become "", so the database lookup and the new account both use empty
        // strings.
        val login: String = authPackage.login ?: ""
        val password: String = authPackage.password ?: ""
        val inviteCode: String? = authPackage.inviteCode
        val url = URL(RestFactory.getFormattedServerUrl(authPackage.url))
        // Only the host (with its port, when the address names one) identifies the stored account.
        // The protocol is applied separately near the end.
        val serverUrl: String = url.authority
        // Requests before the account is saved take the protocol the address was checked with.
        ServerInforamtion.putUrl(url.protocol, serverUrl)
        // The non-null assertion below depends on getAccount finding the same row that exist
        // matched, although it takes its arguments in a different order.
        if (DB.ACCOUNTS.exist(serverUrl, login, password)) {
            account = DB.ACCOUNTS.getAccount(login, password, serverUrl)!!
        } else {
            account = AppAccount()
            account.fillWithAuthData(serverUrl, login, password, inviteCode)
        }
        val server = SscRestServer(account)
        // The version probe, trial authentication and makeAppServer all run on one server object,
        // in this order.
        server.knowVersion()
        account.fillWithJsonData(
            server.requestPostForTrialAuthentication(account)
                .getData(account.innerTag)
        )

        server.makeAppServer()
        var restVersion = server.knowRestVersion()
        // For example, "2.3.1-SNAPSHOT" becomes "2.3.1", and a value with no hyphen is kept whole.
        restVersion = restVersion.split("-".toRegex()).toTypedArray()[0]
        var cerebellumVersion = server.knowCerebellumVersion()
        cerebellumVersion = cerebellumVersion.split("-".toRegex()).toTypedArray()[0]
        var mapSurferVersion = server.mapSurferVersion
        mapSurferVersion = mapSurferVersion.split("-".toRegex()).toTypedArray()[0]
        // A rejected value leaves the account's earlier version in place, so a reused stored
        // account can still pass the check below.
        if (SscRestServer.isVersionCorrect(restVersion)) {
            account.serverVersion = restVersion
        }
        if (SscRestServer.isVersionCorrect(cerebellumVersion)) {
            account.cerebellumServerVersion = cerebellumVersion
        }
        if (SscRestServer.isVersionCorrect(mapSurferVersion)) {
            account.mapSurferVersion = mapSurferVersion
        }
        // All three stored versions must be valid; for example, a valid rest version is not enough
        // if the map version was never set.
        if (!SscRestServer.isVersionCorrect(account.serverVersion) ||
            !SscRestServer.isVersionCorrect(account.cerebellumServerVersion) ||
            !SscRestServer.isVersionCorrect(account.mapSurferVersion)
        ) {
            throw ServerVersionIncorrectException()
        }
        // The protocol is stored only after every check passes, so a failure above leaves it
        // unapplied.
        account.setServerProtocol(url.protocol, false)
        account.makeAccountActive()
        // Three diagnostic keys are removed; apply() writes them asynchronously.
        val editor = MyApp.getDiagnosticPrefs().edit()
        editor.remove(TimeLogManager.USER_PHONE_NUMBER)
        editor.remove(TimeLogManager.IS_DIAGNOSTICS_PROCESS)
        editor.remove(TimeLogManager.ID_FROM_POST_REQUEST)
        editor.apply()
        return account
    }
}
