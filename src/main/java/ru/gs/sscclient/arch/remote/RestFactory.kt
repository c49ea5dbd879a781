/*
 * Holds a lazily built RestService tied to one base URL and the shared Rest OkHttp client, and
 * normalizes server addresses.
 */
package ru.gs.sscclient.arch.remote

import ru.gs.rest.server.Rest

object RestFactory
{

    private fun getBaseUrl(): String
    {
        return "https://localhost"
    }


    val apiServiceWithToken: RestService by lazy {
                                                    getApiService(getBaseUrl(),
                                                                  client = Rest.okHttpClient)
                                                 }

    fun getFormattedServerUrl(serverAddress: String): String
    {
        var url = serverAddress
        if (url.isNotEmpty() && url[url.length - 1].toString() == "/")
        {
            url = url.dropLast(1)
        }
        return if (!url.contains("http"))
            "http://$url"
        else
            url
    }
}
