/*
 * Navigation helpers for the settings tests, plus tests of the settings screen itself. follow
 * turns a tap into the next built activity. tapInDialog waits for a tagged dialog before tapping
 * inside it. openSettings starts settings with no extras. The tests cover the agreement link,
 * clearing the cache, logout, the version check and the download service.
 */
package com.cydefen.phoenix.setting

import android.app.Activity
import android.content.Intent
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.widget.TextView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.auth.signIn
import com.cydefen.phoenix.auth.tap
import com.cydefen.phoenix.common.service.DownService
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.setting.SettingActivity
import com.cydefen.phoenix.modules.web.WebActivity
import com.cydefen.phoenix.pojo.AppVersion
import com.cydefen.phoenix.utils.UserHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Taps the view [id] on this screen and opens the screen it starts. */
fun <T : Activity> Activity.follow(id: Int, type: Class<T>): T {
    window.decorView.tap(id)
    // nextStartedActivity consumes the recorded intent, so each start can be followed only once.
    // The !! fails on an intent that has no component.
    val intent = shadowOf(this).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    // Built from the started intent so that its extras reach the new screen.
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Taps [id] in the dialog shown under [tag] once it is up. */
fun FragmentActivity.tapInDialog(tag: String, id: Int) {
    // as? turns a missing tag, or a fragment of another type, into null, so the wait keeps polling
    // instead of throwing.
    idleUntil { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
    (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.findViewById<android.view.View>(id).performClick()
}

fun openSettings(): SettingActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @get:Rule
    val rule = ServerRule()

    @Before
    fun signIn() = rule.server.signIn("13800000001")

    @Test
    fun settingsOpenTheAgreementsClearTheCacheAndLogOut() {
        val setting = openSettings()
        // The tap is repeated on each poll until a start is recorded, so an early tap is not
        // wasted. peek leaves the intent in place for nextStartedActivity below.
        idleUntil {
            setting.window.decorView.tap(R.id.tv_certificate)
            shadowOf(setting).peekNextStartedActivity() != null
        }
        val web = shadowOf(setting).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("<p>营业执照：91330100000000000X</p>", web.getStringExtra("content"))

        setting.window.decorView.tap(R.id.layout_cache)
        setting.tapInDialog("alert", R.id.tv_confirm)
        assertEquals("0K", setting.findViewById<TextView>(R.id.tv_cache_size).text.toString())

        setting.window.decorView.tap(R.id.tv_logout)
        assertNull(UserHelper.getUser())
        // Logout clears the local user and sets RESULT_OK for the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(setting).resultCode)
    }

    @Test
    fun theVersionRowOffersANewerVersion() {
        val setting = openSettings()
        assertEquals("1.0", setting.findViewById<TextView>(R.id.tv_version_name).text.toString())
        idleUntil {
            setting.window.decorView.tap(R.id.layout_version)
            setting.supportFragmentManager.findFragmentByTag("version") != null
        }
        // Confirming the offer starts an ACTION_VIEW intent on the apk link of the newer version.
        setting.tapInDialog("version", R.id.confirm)
        val download = shadowOf(setting).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals("http://127.0.0.1/app/phoenix-1.1.apk", download.dataString)
    }

    @Test
    fun aServerVersionEqualToTheAppsIsTheNewest() {
        val setting = openSettings()
        val same = AppVersion().apply { versionCode = 1; androidUrl = "http://127.0.0.1/app/phoenix-1.0.apk" }
        // Calls the presenter directly with versionCode 1. The outcome is the toast saying the app
        // is already the newest, not an offer dialog.
        setting.presenter.checkVersion(setting, same, true)
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theUpdateDownloadRestartedWithoutItsIntentStopsCleanly() {
        // Android passes a null intent when it restarts a sticky service. This runs that case
        // through create, start and destroy, and the test fails on any exception.
        Robolectric.buildService(DownService::class.java).create().apply { get().onStartCommand(null, 0, 1) }.destroy()
    }
}
