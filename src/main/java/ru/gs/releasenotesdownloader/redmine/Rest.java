package ru.gs.releasenotesdownloader.redmine;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client of the release-notes server. Its address is a setting: the system property
 * "releasenotes.base.url" (this machine when unset).
 */
public class Rest {

    public static final String BASE_URL = System.getProperty("releasenotes.base.url", "http://127.0.0.1:8080/");

    public static RedmineApiService redmineApiService = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(RedmineApiService.class);
}
