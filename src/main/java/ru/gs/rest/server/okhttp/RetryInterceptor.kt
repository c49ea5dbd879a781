/*
 * Retries a request when the rest of the chain throws IOException, waiting 1, 2 and then 4 seconds
 * for the default maxRetries of 3, for up to four tries in total. Any response, whatever its
 * status, ends the loop; after the last failure the original exception is rethrown.
 */
package ru.gs.rest.server.okhttp

import java.io.IOException

import kotlin.math.pow

import okhttp3.Interceptor
import okhttp3.Response

import ru.gs.rest.RestLog

class RetryInterceptor(private val maxRetries: Int = 3) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        var response: Response? = null

        while (response == null && attempt <= maxRetries) {
            try {
                response = chain.proceed(chain.request())
            } catch (e: IOException) {
                if (attempt >= maxRetries) {
                    throw e
                }
                Thread.sleep(calculateRetryDelay(attempt))
                RestLog.i("RetryInterceptor", "error happened trying request again")
            }
            attempt++
        }

        return response ?: throw IOException("All retries failed")
    }

    private fun calculateRetryDelay(retryCount: Int): Long {
        // Экспоненциальная задержка: 2^retryCount * 1000 мс
        return (2.0.pow(retryCount.toDouble()) * 1000).toLong()
    }
}
