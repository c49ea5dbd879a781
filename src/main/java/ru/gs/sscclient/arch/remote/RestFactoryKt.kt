/*
 * Creates Retrofit RestService proxies for a given base URL and OkHttp client. They use a lenient
 * Gson that parses ConfigurationAnswer hosts with HostDeserializer. JvmName makes Java callers see
 * these functions in the class RestFactoryKt.
 */
@file:JvmName("RestFactoryKt")

package ru.gs.sscclient.arch.remote

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.gs.sscclient.arch.data.receive.ConfigurationAnswer
import ru.gs.sscclient.arch.data.receive.HostDeserializer

internal fun getApiService(
    baseUrl: String,
    client: OkHttpClient): RestService =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(
            getGsonBuilder().serializeNulls().create()
        ))
        .client(client)
        .build()
        .create(RestService::class.java)


private fun getGsonBuilder(): GsonBuilder =
    GsonBuilder()
        .setLenient()
        .registerTypeAdapter(
            object : TypeToken<ConfigurationAnswer.Configuration.Network.Hosts>() {}.type,
            HostDeserializer()
        )
