/*
 * Starts the anti-hijack library, handing it the application that AppHolder holds.
 */
package com.cydefen.phoenix.utils

import com.cydefen.basecore.utils.AppHolder
import com.netease.antihijack.safe.NEAntiApplication

/** App-wide start-up that MainActivity runs once its first frame is up. */
object AppInitializer {
    fun init() {
        NEAntiApplication.AntiInit(AppHolder.getInstance().app)
    }
}
