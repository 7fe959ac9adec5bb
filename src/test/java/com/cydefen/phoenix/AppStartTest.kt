/*
 * Checks under Robolectric that the Application is App, that AppHolder's component hands back that
 * same instance, and that AppInitializer starts the hijack detector and trusts the app's own
 * package.
 */
package com.cydefen.phoenix

import com.cydefen.basecore.utils.AppHolder
import com.cydefen.phoenix.utils.AppInitializer
import com.netease.antihijack.safe.HijackDetector
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationBuildsTheComponentAndStartsTheAntiHijackWatch() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertSame(app, AppHolder.getAppComponent().getContext())

        // No activity is launched here, so init is called by hand.
        AppInitializer.init()
        assertTrue(HijackDetector.getInstance().initialized)
        assertTrue(HijackDetector.trustedPackages.contains(app.packageName))
    }
}
