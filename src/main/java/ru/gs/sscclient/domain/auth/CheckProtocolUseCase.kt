/*
 * Finds which scheme a host answers on by calling its /rest/hi endpoint over https first, then
 * http, and emits the chosen base as a Url. A redirect response becomes an exception naming the
 * target's host. Any failure outside the https probe's IOException handling ends as Result.Error.
 */
package ru.gs.sscclient.domain.auth

import io.ktor.http.Url
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import javax.inject.Inject

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response

import ru.gs.rest.server.Rest
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclinet.shared.result.Result

class CheckProtocolUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher
) : FlowUseCase<String, Url>(dispatcher) {

    private val https = "https"
    private val http = "http"

    override fun execute(parameters: String): Flow<Result<Url>> {

        return flow {
            emit(Result.Loading)
            try {
                // Prefer https when the server answers on it, otherwise fall back to http
                val httpsUrl = "$https://$parameters"
                val httpsAvailable = try {
                    // The redirect check runs before isSuccessful, so a redirect raises an
                    // exception instead of counting as success or failure; only an IOException
                    // falls back to http.
                    callRestHi(httpsUrl).use { it.throwIfRedirect(); it.isSuccessful }
                } catch (e: IOException) {
                    false
                }
                // The http fallback is probed too, so an unreachable host ends in Result.Error
                val serverUrl = if (httpsAvailable) httpsUrl else
                    "$http://$parameters".also { callRestHi(it).use { response -> response.throwIfRedirect() } }
                emit(Result.Success(Url(serverUrl)))
            } catch (e: Exception) {
                emit(Result.Error(e))
            }
        }
    }

    /** A redirect names the address to check next: its host, with the port when it isn't the default. */
    private fun Response.throwIfRedirect() {
        if (!isRedirect) return
        // A relative Location is resolved against the request URL; a missing or unresolvable one
        // is not treated as a redirect.
        val target = header("Location")?.let { request.url.resolve(it) } ?: return
        throw RedirectException(
            if (target.port == HttpUrl.defaultPort(target.scheme)) target.host else "${target.host}:${target.port}"
        )
    }

    @Throws(IOException::class)
    private fun callRestHi(serverUrl: String): Response{
        val restHi = "/rest/hi"
        val url = "$serverUrl$restHi".toHttpUrlOrNull()?.newBuilder()
            ?: throw IllegalArgumentException("Malformed data URL")
        val request= Request.Builder()
            .url(url.build())
            .get()
            .build()

        val sscClient = Rest.sscClientBuilder
        return sscClient.build().newCall(request).execute()
    }
}
