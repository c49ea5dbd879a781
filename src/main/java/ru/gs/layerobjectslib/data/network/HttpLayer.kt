package ru.gs.layerobjectslib.data.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.content.TextContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/** The server may add keys the library does not know; they are skipped. */
@PublishedApi
internal val globalJson = Json { ignoreUnknownKeys = true }

/**
 * The library's access to the backend. Every path is made absolute by
 * [ServerInfoProvider.getUrl] (server URL, token, api version, languages) with the query appended;
 * the answer is read as JSON. An answer of 4xx or 5xx throws ktor's ClientRequestException or
 * ServerResponseException.
 */
open class HttpLayer {

    suspend fun makeGet(path: String, query: Map<String, Any> = emptyMap()): JsonElement =
        makeRequest(HttpMethod.Get, path, query, null)

    suspend inline fun <reified T> makePost(
        path: String,
        queryParams: Map<String, Any> = emptyMap(),
        body: T
    ): JsonElement = makeRequest(HttpMethod.Post, path, queryParams, globalJson.encodeToJsonElement(body))

    suspend inline fun <reified T> makePatch(
        path: String,
        queryParams: Map<String, Any> = emptyMap(),
        body: T
    ): JsonElement = makeRequest(HttpMethod.Patch, path, queryParams, globalJson.encodeToJsonElement(body))

    suspend fun makeDelete(path: String, query: Map<String, Any> = emptyMap()): JsonElement =
        makeRequest(HttpMethod.Delete, path, query, null)

    @PublishedApi
    internal suspend fun makeRequest(
        method: HttpMethod,
        path: String,
        query: Map<String, Any>,
        body: JsonElement?
    ): JsonElement {
        val url = GlobalLibConfiguration.serverInfoProvider.getUrl(path) +
            query.entries.joinToString("") { (key, value) -> "&$key=$value" }
        val answer = client.request<String> {
            this.method = method
            url(url)
            if (body != null) {
                this.body = TextContent(body.toString(), ContentType.Application.Json)
            }
        }
        return if (answer.isBlank()) JsonNull else globalJson.parseToJsonElement(answer)
    }

    /** The element under the given keys, one level per key; a missing key throws. */
    fun JsonElement.atPath(vararg path: String): JsonElement =
        path.fold(this) { element, key ->
            element.jsonObject[key] ?: throw NoSuchElementException("No \"$key\" in $element")
        }

    companion object {
        private val client by lazy { HttpClient(OkHttp) }
    }
}
