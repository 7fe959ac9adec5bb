/*
 * Root Dagger component built from AppModule; its three provision methods are all that dependent
 * components can obtain from it.
 */
package com.cydefen.phoenix.di.components

import android.content.Context
import android.content.res.Resources
import com.cydefen.phoenix.di.modules.AppModule
import com.cydefen.phoenix.network.ApiService
import dagger.Component

@Component(modules = [AppModule::class])
interface AppComponent {
    fun getContext(): Context

    fun api(): ApiService

    fun resources(): Resources
}
