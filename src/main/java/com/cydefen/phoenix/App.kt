/*
 * Builds the Dagger app component with this application's module and stores both in AppHolder when
 * the process starts, before any activity runs.
 */
package com.cydefen.phoenix

import android.app.Application
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.phoenix.di.components.DaggerAppComponent
import com.cydefen.phoenix.di.modules.AppModule

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppHolder.init(this, DaggerAppComponent.builder().appModule(AppModule(this)).build())
    }
}
