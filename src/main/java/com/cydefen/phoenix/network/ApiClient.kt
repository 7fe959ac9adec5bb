/*
 * Builds the ApiService with Retrofit. Gson parses response bodies, RxJava2 turns calls into
 * Observables, and an interceptor adds the signed-in user's id to each request.
 */
package com.cydefen.phoenix.network

import com.cydefen.phoenix.utils.UserHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {
    /** The backend's address: the system property "api.base.url", by default this machine. */
    val baseUrl: String
        get() = System.getProperty("api.base.url", "http://127.0.0.1:8080/")

    /**
     * Each call builds a new client and reads baseUrl again; Retrofit requires the base URL to end
     * with "/".
     */
    fun create(): ApiService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).addInterceptor { chain ->
                val user = UserHelper.getUser()
                // The user is read on every request, so logging in or out takes effect without
                // rebuilding; with no user the request goes out unchanged.
                chain.proceed(if (user == null) chain.request() else chain.request().newBuilder().header("userId", "${user.id}").build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
}
