/*
 * Turns HTTP responses into exceptions and, for one specific error text, logs in again and replays
 * the request. intercept sends the request on and then sorts the response: successful or redirect
 * responses pass unless they are HTML; status 400, 401, 403, 404 or 500 have their body read as
 * plain text or as JSON with error_description; any other status becomes a ServerCrashedException.
 * When error_description equals the localized not-authorized string, refreshToken posts the
 * account's login and password. The new token is then stored on the account, the app server is
 * rebuilt, and the original request is sent again with the old token swapped out of its URL.
 */
package ru.gs.rest.server.okhttp

import java.net.HttpURLConnection
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer

import ru.gs.rest.R
import ru.gs.rest.RestLog
import ru.gs.rest.exceptions.RestException
import ru.gs.rest.exceptions.ServerCrashedException
import ru.gs.rest.server.Account
import ru.gs.rest.server.SscRestServer

/**
 * Response интерцептор для обработки ошибок с сервера gs и повторных запросов новыми токенами
 *
 * На вход получает в ответе http коды и в бади json с полями когда удачно или полем "error_description" в бади сообщения об ошибке
 */
class RestResponseInterceptor : Interceptor {
    companion object {
        private const val TAG = "RestResponseInterceptor"
    }

    /**
     * Success is checked first, so isErrorFromServer only ever sees failing codes.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)

        when {
            response.isSuccessful || response.isRedirect -> {
                // A successful HTML answer is treated as a server failure: a 200 with Content-Type
                // text/html; charset=UTF-8 throws ServerCrashedException carrying the HTML body.
                if (response.isHtml()) {
                    throwServerError(response)
                }
            }
            isErrorFromServer(response) -> {
                // The body can be read only once, so the same string feeds both the text and the
                // JSON paths; a null body ends in the generic unknown-exception message with the
                // status code.
                val json = response.body?.string()
                    ?: throw RestException(R.string.unknown_exception, response.code)

                // A text/plain body is used as the error message as it is, with no JSON parsing.
                if (isText(response)) {
                    throw RestException(json, response.code)
                } else {
                    val jsonObject = try {
                        JSONObject(json)
                    } catch (e: JSONException) {
                        RestLog.e(TAG, "server returned weird answer: $json")
                        throw RestException(R.string.unknown_exception, response.code)
                    }
                    // JSON without error_description is logged and reported with the generic
                    // message, the same as unparsable JSON.
                    if (!jsonObject.has("error_description")) {
                        RestLog.e(TAG, "server returned weird answer: $json")
                        throw RestException(R.string.unknown_exception, response.code)
                    }

                    val errorDescription = jsonObject.getString("error_description")
                    // With no active account there are no credentials to refresh, so the server's
                    // description is thrown directly.
                    val account = SscRestServer.getActiveAccount() ?: throw RestException(errorDescription, response.code)
                    val context = SscRestServer.getAppServer().context


                    /**
                     * Ищем ошибку связанную с истекшим токеном
                     *
                     * Если ошибка похожа на истечение времени токена перевыпускаем проверяем токен и повторяем запрос
                     */
                    when (errorDescription) {
                        // The match is exact equality with the localized string, so a server
                        // message in another wording or language falls to the else branch.
                        context.getString(R.string.you_have_not_been_authorized_in_the_system) -> {
                            RestLog.i(TAG, "Token too old! Trying to update token")
                            val oldToken = account.token
                            // An account with no stored password cannot log in again, so the user
                            // is asked for a new auth link instead.
                            if (account.password.isNullOrEmpty()) {
                                throw RestException(context.getString(R.string.get_new_auth_link))
                            }
                            val newToken = refreshToken(
                                originalRequest = originalRequest,
                                account = account,
                                chain = chain
                            )
                            // A null or blank token covers every refreshToken outcome that is
                            // neither a token nor a thrown server error.
                            if (newToken.isNullOrBlank()) {
                                throw RestException(R.string.unknown_exception, response.code)
                            }

                            // The account and app server are updated before the replay, and the
                            // replay's URL is rebuilt from the old request rather than from them.
                            account.token = newToken
                            SscRestServer(account).makeAppServer()

                            // The token travels in the URL, and every occurrence of the old token
                            // text is replaced: for example ...?token=abc becomes ...?token=xyz.
                            val newRequestUrl = originalRequest.url.toString().replace(oldToken!!, newToken)

                            val newRequest = originalRequest
                                .newBuilder()
                                .url(newRequestUrl)
                                .method(originalRequest.method, originalRequest.body)
                                .headers(originalRequest.headers)
                                .build()
                            // The replay's response bypasses all the checks above and goes
                            // straight back to the caller, so a second authorization error is not
                            // refreshed again.
                            return chain.proceed(newRequest)
                        }

                        else -> {
                            throw RestException(errorDescription, response.code)
                        }
                    }
                }
            }
            else -> {
                throwServerError(response)
            }
        }
        return response
    }

    /**
     * Logs in with the account's stored credentials and returns the new token. It returns null
     * when the answer has no body, is not JSON, or fails without a readable error_description; a
     * known error code with error_description is thrown as a RestException.
     */
    private fun refreshToken(
        originalRequest: Request,
        account: Account,
        chain: Interceptor.Chain
    ): String? {
        // The lock on this interceptor instance lets only one login run at a time; parallel
        // requests that fail together still each log in, one after another.
        synchronized(this) {
            val json = JSONStringer()
                .`object`()
                .key("action").value("post")
                .key("login").value(account.login)
                .key("password").value(account.password)
                .key("rememberme").value(0L)
                .endObject()
                .toString()

            // The login goes to /rest/authentication on the same scheme, host and port. It keeps the
            // original headers, but for the gzip encoding of the original body, as this body is sent
            // plain, and sends the device language as lang.
            val newRequest = originalRequest.newBuilder().url(
                "${originalRequest.url.scheme}://${originalRequest.url.host}:${originalRequest.url.port}/rest/authentication?apiVersion=1.4&lang=${Locale.getDefault().language}"
            ).post(
                json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            ).headers(originalRequest.headers).removeHeader("Content-Encoding").build()

            // Going through the same chain, the login request passes the interceptors after this
            // one but not this one again.
            val response = chain.proceed(newRequest)
            val body = response.body?.string() ?: return null

            val jsonObject = try {
                JSONObject(body)
            } catch (e: JSONException) {
                return null
            }

            when {
                response.isSuccessful -> {
                    // A successful login is expected to carry a token field.
                    return jsonObject.getString("token")
                }
                isErrorFromServer(response) -> {
                    if (jsonObject.has("error_description")) {
                        val errorDescription = jsonObject.getString("error_description")
                        throw RestException(errorDescription, response.code)
                    }
                }
            }

        }
        return null
    }

    /**
     * Always throws. It prefers the response body as the message and falls back to the code and
     * status text, for example "502 Bad Gateway".
     */
    private fun throwServerError(response: Response) {
        val responseErrorBody = response.body
        if (responseErrorBody == null) {
            throw ServerCrashedException("${response.code} ${response.message}", response.code)
        } else {
            throw ServerCrashedException(responseErrorBody.string(), response.code)
        }
    }

    /**
     * Only the first Content-Type header counts and the match is exact, case included, so
     * text/html;charset=utf-8 is not treated as HTML here.
     */
    private fun Response.isHtml() = headers("Content-Type").isNotEmpty() && headers("Content-Type")[0] == "text/html; charset=UTF-8"
    /**
     * The match is exact, lowercase utf-8 included; any other spelling goes to JSON parsing.
     */
    private fun isText(response: Response) = response.headers("Content-Type").isNotEmpty() && response.headers("Content-Type")[0] == "text/plain; charset=utf-8"
    /**
     * Only these five codes get their body parsed as a server error; other failing codes such as
     * 502 go to throwServerError.
     */
    private fun isErrorFromServer(response: Response) = response.code == HttpURLConnection.HTTP_BAD_REQUEST || response.code == HttpURLConnection.HTTP_UNAUTHORIZED || response.code == HttpURLConnection.HTTP_FORBIDDEN || response.code == HttpURLConnection.HTTP_NOT_FOUND || response.code == HttpURLConnection.HTTP_INTERNAL_ERROR
}
