/*
 * Tests the account settings screens: binding and unbinding a third-party login, changing the
 * login password, setting a pay password and moving the account to a new phone. Each test signs a
 * phone in on the rule's server and reaches the page through settings or builds it directly. It
 * then fills in the SMS code the server holds and checks the server's user record.
 * UMShareAPI.signInData supplies the uid that the bind step receives.
 */
package com.cydefen.phoenix.setting

import android.app.Activity
import android.widget.TextView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.auth.signIn
import com.cydefen.phoenix.auth.smsCode
import com.cydefen.phoenix.auth.tap
import com.cydefen.phoenix.auth.type
import com.cydefen.phoenix.auth.user
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.setting.account.AccountActivity
import com.cydefen.phoenix.modules.setting.password.login.LoginPasswordActivity
import com.cydefen.phoenix.modules.setting.password.pay.PayPasswordActivity
import com.cydefen.phoenix.modules.setting.resetphone.ResetPhoneActivity
import com.cydefen.phoenix.utils.UserHelper
import com.umeng.socialize.UMShareAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule
    val rule = ServerRule()

    @After
    fun noSignIn() {
        // signInData is set on UMShareAPI itself, so without this reset a uid set by one test
        // would reach the next.
        UMShareAPI.signInData = null
    }

    private fun openAccount(phone: String = "13800000001"): AccountActivity {
        rule.server.signIn(phone)
        return openSettings().follow(R.id.tv_account, AccountActivity::class.java)
    }

    /**
     * The send tap comes first. The code typed is whatever the server holds for this phone at that
     * moment, so the phone passed must be the one the page sends to.
     */
    private fun Activity.fillCode(phone: String) {
        window.decorView.tap(R.id.tv_send_code)
        window.decorView.type(R.id.et_verify_code, rule.server.smsCode(phone))
    }

    @Test
    fun wechatIsBoundAndUnbound() {
        // A bound QQ account shows once the page's bind state has loaded; a tap before then races it.
        rule.server.user("13800000001").addProperty("qqUid", "qq-zhang")
        val account = openAccount()
        idleUntil { account.findViewById<TextView>(R.id.tv_qq_state).text == "已绑定" }
        val wx = account.findViewById<TextView>(R.id.tv_wx_state)
        // Set before the tap so the bind receives this uid, which the server then stores as wxUid.
        UMShareAPI.signInData = mapOf("uid" to "wx-zhang")
        wx.performClick()
        idleUntil { wx.text == "已绑定" }
        assertEquals("wx-zhang", rule.server.user("13800000001")["wxUid"].asString)
        // A second tap on a bound row unbinds it, but only once the alert dialog is confirmed.
        wx.performClick()
        account.tapInDialog("alert", R.id.tv_confirm)
        idleUntil { wx.text == "未绑定" }
        assertNull(rule.server.user("13800000001")["wxUid"])
    }

    @Test
    fun theLoginPasswordIsChangedWithAnSmsCode() {
        val page = openAccount().follow(R.id.tv_login_password, LoginPasswordActivity::class.java)
        page.fillCode("13800000001")
        page.window.decorView.type(R.id.et_password, "pw2024")
        page.window.decorView.type(R.id.et_password_again, "pw2025")
        page.window.decorView.tap(R.id.tv_confirm)
        // Entries that don't match end in this toast and the page stays open. The retry below
        // corrects only the second field.
        idleUntil { ShadowToast.getTextOfLatestToast() == "两次输入的密码不一致" }
        Thread.sleep(1000)
        page.window.decorView.type(R.id.et_password_again, "pw2024")
        page.window.decorView.tap(R.id.tv_confirm)
        idleUntil { page.isFinishing }
        assertEquals("pw2024", rule.server.user("13800000001")["password"].asString)
    }

    @Test
    fun aPayPasswordIsSetForTheCaller() {
        rule.server.signIn("13800000002")
        // Built directly with the type extra instead of being followed from settings, and signed
        // in as a second phone.
        val intent = android.content.Intent().putExtra("type", 1)
        val page = Robolectric.buildActivity(PayPasswordActivity::class.java, intent).setup().get()
        page.fillCode("13800000002")
        page.window.decorView.type(R.id.et_password, "246810")
        page.window.decorView.type(R.id.et_password_again, "246810")
        page.window.decorView.tap(R.id.tv_confirm)
        idleUntil { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals(1, rule.server.user("13800000002")["hasPayWord"].asInt)
    }

    @Test
    fun aNewPhoneSignsTheUserOut() {
        val page = openAccount().follow(R.id.tv_reset_phone, ResetPhoneActivity::class.java)
        assertEquals("13800000001", page.findViewById<TextView>(R.id.tv_phone).text.toString())
        // The new phone is typed before fillCode, so the code is sent to, and read from the server
        // for, the new number.
        page.window.decorView.type(R.id.et_new_phone, "13600000006")
        page.fillCode("13600000006")
        page.window.decorView.tap(R.id.tv_confirm)
        idleUntil { page.isFinishing }
        // Moving the phone clears the local user. The server keeps the same record, id 1, under
        // the new phone.
        assertNull(UserHelper.getUser())
        assertEquals(1, rule.server.user("13600000006")["id"].asInt)
    }
}
