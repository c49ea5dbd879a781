/*
 * Builds one Retrofit client for the diagnostics service when the class is constructed. A logging
 * interceptor feeds an OkHttp client, which backs a Retrofit instance with RxJava2 call adapters
 * and a Gson converter that writes nulls. That instance creates the Geo4MeApiService proxy that
 * callers use.
 */
package ru.gs.sscclient.arch.data.smsDiagnostics

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class Geo4meRest
{
    // Retrofit requires a base URL that ends with "/", or building it throws.
    // The host is a setting, so a run can point it at this machine
    val BASE_URL = System.getProperty("ssc.diagnostics.url", "https://geo4.me/")

    // Initializers run in declaration order, so BASE_URL must stay above this property, or it
    // would still be null when passed to getRetrofit.
    val geo4MeApiService: Geo4MeApiService =
        getRetrofit(
            getOkHttp(
                getLogInterceptor()
            ), BASE_URL)
            .create(Geo4MeApiService::class.java)

    private fun getLogInterceptor(): HttpLoggingInterceptor
    {
        val interceptor = HttpLoggingInterceptor()
        // BODY logs the headers and the full request and response bodies of every call.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    private fun getOkHttp(vararg interceptors: okhttp3.Interceptor): OkHttpClient
    {
        val httpBuilder = OkHttpClient.Builder()
        for (interceptor in interceptors)
            httpBuilder.addInterceptor(interceptor)
        return httpBuilder.build()
    }


    private fun getRetrofit(httpClient: OkHttpClient, baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .client(httpClient)
            .build()
}
