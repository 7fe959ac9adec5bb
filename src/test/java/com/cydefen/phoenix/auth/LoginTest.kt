/*
 * Robolectric tests for the login flow against the stub server from ServerRule: password login,
 * when the login button is enabled, platform sign-in through UMShareAPI.signInData, and the
 * register and bind pages an unknown platform account is sent to. Most tests reach AuthActivity
 * through openLogin, drive the top view with the AuthSteps helpers, and wait with idleUntil for a
 * toast, a fragment count or the activity finishing with RESULT_OK. signInData is cleared after
 * each test so one test's platform result cannot reach the next.
 */
package com.cydefen.phoenix.auth

import android.app.Activity
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.auth.AuthActivity
import com.cydefen.phoenix.modules.auth.login.LoginFragment
import com.cydefen.phoenix.modules.setting.SettingActivity
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.UserHelper
import com.umeng.socialize.UMShareAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val rule = ServerRule()

    @After
    fun noSignIn() {
        UMShareAPI.signInData = null
    }

    /** The login check that screens call opens the login screen for a guest. */
    private fun openLogin(): AuthActivity {
        // A bare Activity acts as the caller. The intent it records is checked to target
        // AuthActivity, and that intent is then used to build the real screen.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityUtils.startActivityWithLogin(host, SettingActivity::class.java)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
    }

    /**
     * This is true only once the screen has called finish with RESULT_OK, which is how a completed
     * login or bind shows.
     */
    private fun AuthActivity.finishedOk(): Boolean = isFinishing && shadowOf(this).resultCode == Activity.RESULT_OK

    @Test
    fun loginChecksThePasswordAndKeepsTheUser() {
        val auth = openLogin()
        val login = auth.top()
        login.type(R.id.et_phone, "13800000001")
        // With only the phone typed the button stays disabled; theLoginButtonWaitsForBothFields
        // covers clearing a field again.
        assertFalse(login.findViewById<android.view.View>(R.id.btn_login).isEnabled)
        login.type(R.id.et_password, "000000")
        login.tap(R.id.btn_login)
        // The test waits for the refusal toast rather than a fixed delay, then checks that nothing
        // was saved as the user.
        idleUntil { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertNull(UserHelper.getUser())

        Thread.sleep(1000)
        login.type(R.id.et_password, "123456")
        login.tap(R.id.btn_login)
        idleUntil { auth.finishedOk() }
        // Id 1 must match the stub user whose phone was typed above.
        assertEquals(1, UserHelper.getUser()!!.id)
    }

    @Test
    fun theLoginButtonWaitsForBothFields() {
        val login = openLogin().top()
        val button = login.findViewById<android.view.View>(R.id.btn_login)
        login.type(R.id.et_phone, "13800000001")
        login.type(R.id.et_password, "123456")
        assertTrue(button.isEnabled)
        login.type(R.id.et_phone, "")
        assertFalse(button.isEnabled)
    }

    @Test
    fun aCancelledPlatformSignInStaysOnLogin() {
        val auth = openLogin()
        auth.top().tap(R.id.tv_wx)
        // With signInData null the platform sign-in gives no data. The single fragment must still
        // be the LoginFragment and must not have created a loading dialog.
        assertNull((auth.supportFragmentManager.fragments.single() as LoginFragment).loadingDialog)
        assertFalse(auth.isFinishing)
    }

    @Test
    fun aBoundPlatformAccountLogsIn() {
        // This uid is one the stub server already links to a user, so sign-in completes at once
        // and the test expects user 2.
        UMShareAPI.signInData = mapOf("uid" to "wx-lisi")
        val auth = openLogin()
        auth.top().tap(R.id.tv_wx)
        idleUntil { auth.finishedOk() }
        assertEquals(2, UserHelper.getUser()!!.id)
    }

    @Test
    fun aNewPlatformAccountRegistersANewPhone() {
        UMShareAPI.signInData = mapOf("uid" to "qq-new", "gender" to "男", "iconurl" to "http://127.0.0.1/img/qq.png")
        val auth = openLogin()
        auth.top().tap(R.id.tv_qq)
        // An unknown uid pushes a second fragment, the register page, on top of the login page.
        idleUntil { auth.supportFragmentManager.fragments.size == 2 }
        val register = auth.top()
        register.type(R.id.et_phone, "13900000009")
        register.tap(R.id.tv_send_verify_code)
        register.type(R.id.et_verify_code, rule.server.smsCode("13900000009"))
        register.type(R.id.et_password, "abc123")
        register.type(R.id.et_password_again, "abc123")
        register.tap(R.id.btn_bind)
        idleUntil { auth.finishedOk() }
        // The new server record keeps the platform uid under qqUid, and the saved user has the new
        // phone.
        assertEquals("qq-new", rule.server.user("13900000009")["qqUid"].asString)
        assertEquals("13900000009", UserHelper.getUser()!!.phone)
    }

    @Test
    fun aNewPlatformAccountBindsAnExistingUser() {
        UMShareAPI.signInData = mapOf("uid" to "wx-new")
        val auth = openLogin()
        auth.top().tap(R.id.tv_wx)
        idleUntil { auth.supportFragmentManager.fragments.size == 2 }
        // This second page also offers binding an existing account, and tapping it pushes a third
        // fragment with the bind form.
        auth.top().tap(R.id.tv_bind_account)
        idleUntil { auth.supportFragmentManager.fragments.size == 3 }
        val bind = auth.top()
        bind.type(R.id.et_phone, "13800000001")
        bind.type(R.id.et_password, "123456")
        bind.tap(R.id.btn_bind)
        idleUntil { auth.finishedOk() }
        // Binding writes the platform uid into wxUid on the existing user's record.
        assertEquals("wx-new", rule.server.user("13800000001")["wxUid"].asString)
    }

    @Test
    fun aRecreatedLoginScreenShowsOneLoginPage() {
        // recreate rebuilds the activity along with its saved fragments, and the count catches a
        // login page added twice.
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().recreate().get()
        assertEquals(1, auth.supportFragmentManager.fragments.count { it is LoginFragment })
    }
}
