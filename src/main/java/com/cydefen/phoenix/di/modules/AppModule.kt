/*
 * Supplies the Application as Context, its Resources, and a shared ApiService.
 */
package com.cydefen.phoenix.di.modules

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.cydefen.phoenix.network.ApiClient
import com.cydefen.phoenix.network.ApiService
import dagger.Module
import dagger.Provides

@Module
class AppModule(private val app: Application) {

    /**
     * Created on first use and then reused, so every api() call gets the same instance.
     */
    private val api: ApiService by lazy { ApiClient.create() }

    @Provides
    fun context(): Context = app

    @Provides
    fun api(): ApiService = api

    @Provides
    fun resources(): Resources = app.resources
}
