/*
 * Sends HTTP requests through OkHttp and turns JSON replies into JSONObject. There are two client
 * setups. The full okHttpClient is used by executeRequest and every JSON verb. The lighter
 * sscClientBuilder is used for file download and image upload. After each JSON call, checkHeaders
 * stores per-group timestamps from the response headers in lastAutoSyncDataHeaders and notifies
 * SscRestUpdateObservable. apkVersionCode and appPackageId must be set before the first request,
 * since appInterceptor throws IllegalArgumentException while either is null.
 */
package ru.gs.rest.server

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import org.json.JSONStringer
import ru.gs.rest.RestLog
import ru.gs.rest.SscRestUpdateObservable
import ru.gs.rest.autoupdatecatalogs.Group
import ru.gs.rest.server.okhttp.GzipInterceptor
import ru.gs.rest.server.okhttp.ProgressResponseBody
import ru.gs.rest.server.okhttp.RedirectInterceptor
import ru.gs.rest.server.okhttp.RestResponseInterceptor
import ru.gs.rest.server.okhttp.RetryInterceptor
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

object Rest {

    /**
     * Sent as the App-Version header on every request from both clients.
     */
    var apkVersionCode: String? = null
    var appPackageId: String? = null

    /**
     * Created once and shared by both clients. Level.BODY logs headers and full bodies to RestLog
     * under the tag "HttpInterceptor".
     */
    private val httpLoggingInterceptor: HttpLoggingInterceptor by lazy {
        val result =
            HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    RestLog.i("HttpInterceptor", message)
                }
            })
        result.level = HttpLoggingInterceptor.Level.BODY

        result
    }

    /**
     * It is added after the logging interceptor, so the logged request headers lack the three
     * headers set here. The cast requires the http.agent system property to be set.
     */
    private val appInterceptor = Interceptor {
        val builder = it.request().newBuilder()
        val userAgentHeader = System.getProperty("http.agent") as String
        val requestWithUserAgent = builder
            .header("User-Agent", userAgentHeader)
            .header(
                "App-Version",
                apkVersionCode
                    ?: throw IllegalArgumentException("For the application to work correctly, specify apkVersion")
            )
            .header(
                "App-Id",
                appPackageId
                    ?: throw IllegalArgumentException("For the application to work correctly, specify appPackageId")
            )
            .build()
        it.proceed(requestWithUserAgent)
    }


    /**
     * This lazily holds a builder, not a client, so each build() creates a new client. It has no
     * redirect, response or retry interceptors, and with followRedirects(false) a 3xx response
     * comes back unchanged.
     */
    val sscClientBuilder by lazy {
        OkHttpClient.Builder()
            .apply {
                followRedirects(false)
                protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
                // The read timeout is 40 s and the connect timeout is 5 s, the same as
                // okHttpClient.
                readTimeout(40000L, TimeUnit.MILLISECONDS)
                connectTimeout(5000L, TimeUnit.MILLISECONDS)
                addInterceptor(httpLoggingInterceptor)
                addInterceptor(appInterceptor)
                addInterceptor(GzipInterceptor())
                // Inside with, this is the SscSSLSocketFactory instance, paired with its own
                // trustManager.
                with(SscSSLSocketFactory()) {
                    sslSocketFactory(this, SscSSLSocketFactory.trustManager())
                }
            }
    }

    /**
     * It is built once, on first use. Application interceptors run in the order they are added:
     * logging, app headers, gzip, redirect, response, retry.
     */
    val okHttpClient: OkHttpClient by lazy {

        OkHttpClient.Builder()
            .apply {
                followRedirects(false)
                protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
                readTimeout(40000L, TimeUnit.MILLISECONDS)
                connectTimeout(5000L, TimeUnit.MILLISECONDS)
                addInterceptor(httpLoggingInterceptor)
                addInterceptor(appInterceptor)
                addInterceptor(GzipInterceptor())
                addInterceptor(RedirectInterceptor())
                addInterceptor(RestResponseInterceptor())
                addInterceptor(RetryInterceptor())
                with(SscSSLSocketFactory()) {
                    sslSocketFactory(this, SscSSLSocketFactory.trustManager())
                }
            }
            .build()
    }

    /**
     * The status code is not checked here. Headers are handled before the body is read. An empty
     * body makes first() throw NoSuchElementException. For example, a body of [1,2] becomes
     * {"items":[1,2]}.
     */
    fun requestGet(requestUrl: String): JSONObject {
        val request = Request.Builder()
            .url(requestUrl)
            .get()
            .build()
        val response = executeRequest(request)
        checkHeaders(response.headers)
        val string = response.body!!.string()
        // A top-level JSON array is wrapped into an object under "items"
        return if (string.first() == '[') {
            JSONObject("{\"items\":\n$string\n}")
        } else {
            JSONObject(string)
        }
    }

    /**
     * The JSONStringer is sent as its toString() text in a UTF-8 JSON body. Unlike requestGet, a
     * top-level array reply is not wrapped, so JSONObject throws JSONException.
     */
    fun requestPost(requestUrl: String, bodyObject: JSONStringer): JSONObject {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = bodyObject.toString().toRequestBody(mediaType)
        val request = Request.Builder()
            .url(requestUrl)
            .post(requestBody)
            .build()
        val response = executeRequest(request)
        checkHeaders(response.headers)
        return JSONObject(response.body!!.string())
    }

    /**
     * This follows the same path as requestPost, with only the HTTP method changed.
     */
    fun requestPut(requestUrl: String, bodyObject: JSONStringer): JSONObject {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = bodyObject.toString().toRequestBody(mediaType)
        val request = Request.Builder()
            .url(requestUrl)
            .put(requestBody)
            .build()
        val response = executeRequest(request)
        checkHeaders(response.headers)
        return JSONObject(response.body!!.string())
    }

    /**
     * This follows the same path as requestPost, with only the HTTP method changed.
     */
    fun requestPatch(requestUrl: String, bodyObject: JSONStringer): JSONObject {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = bodyObject.toString().toRequestBody(mediaType)
        val request = Request.Builder()
            .url(requestUrl)
            .patch(requestBody)
            .build()
        val response = executeRequest(request)
        checkHeaders(response.headers)
        return JSONObject(response.body!!.string())
    }

    /**
     * When bodyObject is null, requestBody is null and the DELETE goes out with no body.
     */
    fun requestDelete(requestUrl: String, bodyObject: JSONStringer?): JSONObject {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = bodyObject?.toString()?.toRequestBody(mediaType)
        val request = Request.Builder()
            .url(requestUrl)
            .delete(requestBody)
            .build()
        val response = executeRequest(request)
        checkHeaders(response.headers)
        return JSONObject(response.body!!.string())
    }

    /**
     * With dir /data/x and fileName a.zip, the target is /data/x/a.zip. With a null fileName, dir
     * itself becomes the file path. It returns false on a non-2xx status and true after writing.
     * Network errors propagate, and checkHeaders is not run.
     */
    fun requestGetFile(
        requestUrl: String,
        dir: File,
        fileName: String?,
        listener: ProgressResponseBody.ProgressListener?
    ): Boolean {

        val file = if (fileName != null) File("$dir/$fileName") else File(dir.path)
        // A copy of the shared builder, so the progress interceptor stays with this download only
        val client = sscClientBuilder.build().newBuilder().addNetworkInterceptor {
            // As a network interceptor, this wraps the body as it comes off the network, so the
            // listener is reported to as bytes are read.
            val originalResponse: Response = it.proceed(it.request())
            originalResponse.newBuilder()
                .body(ProgressResponseBody(originalResponse.body, listener))
                .build()
        }.build()
        val request = Request.Builder()
            .url(requestUrl)
            .get()
            .build()
        val call = client.newCall(request)
        val response = call.execute()
        if (!response.isSuccessful) {
            response.close()
            return false
        }
        // The cast relies on the body set by the network interceptor above. bytes() loads the
        // whole download into memory, and writeBytes replaces any existing file.
        val body = response.body as ProgressResponseBody
        file.writeBytes(body.bytes())
        RestLog.i("Rest", "A file saved to ${file.path}")

        return true
    }

    fun requestSendImage(requestUrl: String, path: String): JSONObject {

        val file = File(path)
        val client = sscClientBuilder.build()
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "images",
                file.name,
                file.asRequestBody("image/*".toMediaType())
            )
            .build()
        val request = Request.Builder()
            .url(requestUrl)
            .post(requestBody)
            .build()
        val call = client.newCall(request)
        val response = call.execute()
        RestLog.i("Rest", "A file send ${file.path}")

        return JSONObject(response.body!!.string())
    }

    /**
     * This runs synchronously and blocks the calling thread. Each request goes through
     * okHttpClient's full interceptor chain.
     */
    fun executeRequest(request: Request): Response = okHttpClient.newCall(request).execute()

    // Stores the sync timestamps sent in group headers and notifies observers
    private fun checkHeaders(headers: Headers) {
        // toLong() throws NumberFormatException on a non-numeric group header, and then complete()
        // is not reached. For example, a group header with value "12345" for group code 3 stores 3
        // -> 12345 and calls update(3, 12345).
        headers.forEach { pair ->
            val header = pair.first
            val value = pair.second
            val groupCode = Group.getGroupByHeader(header)
            // Group.UNKNOWN means the header is not a group header.
            if (groupCode != Group.UNKNOWN) {
                value.toLong().let {
                    lastAutoSyncDataHeaders[groupCode] = it
                    SscRestUpdateObservable.update(groupCode, it)
                }
            }
        }
        // This is called once per handled response, even when no group header matched.
        SscRestUpdateObservable.complete()
    }

    /**
     * Maps a group code to the last timestamp received for it, so a later response overwrites an
     * earlier one. ConcurrentHashMap lets calls on different threads write it without external
     * locking.
     */
    val lastAutoSyncDataHeaders = ConcurrentHashMap<Int, Long>()
}
