/*
 * Changes the current account's password through a Flow that emits Loading, then Success with the
 * account or Error with the caught exception. The private step posts the login and the new
 * password to the server's authentication endpoint. Only if that request returns without throwing
 * does it change the local password, save the account and rebuild the app server.
 */
package ru.gs.sscclient.domain.auth

import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import org.json.JSONStringer
import ru.gs.rest.server.Rest
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class ChangePasswordUseCase @Inject constructor(dispatcher: CoroutineDispatcher) :
    FlowUseCase<String, AppAccount>(dispatcher) {
    override fun execute(parameters: String): Flow<Result<AppAccount>> =
        flow {
            try {
                emit(Result.Loading)
                emit(Result.Success(authorizeInternal(parameters)))
            } catch (e: Exception) {
                FileLog.e("Error happen during auth $e")
                e.printStackTrace()
                FileLog.e(e)
                emit(Result.Error(e))
            }
        }

    @Throws(IOException::class, JSONException::class)
    private fun authorizeInternal(password: String): AppAccount {
        val account: AppAccount = AppAccount.get()
        // The request body is an object with action "post", the login, the new password and
        // rememberme set to 0.
        val postData = JSONStringer()
            .`object`()
            .key("action").value("post")
            .key("login").value(account.login)
            .key("password").value(password)
            .key("rememberme").value(0L)
            .endObject()
        // For example, with a device language of "ru", the URL ends in
        // "/rest/authentication?apiVersion=1.4&lang=ru".
        val strUrl = (
            account.serverUrl + "/rest/authentication?apiVersion=1.4&lang=" +
                Locale.getDefault().language
            )
        // If this request throws, the account keeps its old password and nothing is saved.
        Rest.requestPost(strUrl, postData)
        account.password = password
        val server = SscRestServer(account)
        // The account is saved with the new password before makeAppServer runs.
        account.saveToDb()
        server.makeAppServer()
        return account
    }
}
