/*
 * Robolectric tests for the register and forgotten-password pages. Both are opened from a fresh
 * AuthActivity by tapping a link on the login page and waiting for a second fragment. fill types
 * the phone, taps send and reads the SMS code back from the stub server, so the code exists only
 * after that tap; it then types the password twice. Tests end by waiting for the activity to
 * finish, for the pop back to one fragment, or for a refusal toast, and then check the saved user
 * and the server's user record.
 */
package com.cydefen.phoenix.auth

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.auth.AuthActivity
import com.cydefen.phoenix.utils.UserHelper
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
class RegisterTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * lazy builds the activity on first use inside the test body, after the rule has set up the
     * server.
     */
    private val auth by lazy { Robolectric.buildActivity(AuthActivity::class.java).setup().get() }

    /**
     * Each tap pushes exactly one page, so waiting for two fragments shows the tapped page is on
     * top.
     */
    private fun open(link: Int): View {
        auth.top().tap(link)
        idleUntil { auth.supportFragmentManager.fragments.size == 2 }
        return auth.top()
    }

    private fun View.fill(phone: String, password: String) {
        type(R.id.et_phone, phone)
        tap(R.id.tv_send_verify_code)
        type(R.id.et_verify_code, rule.server.smsCode(phone))
        type(R.id.et_password, password)
        type(R.id.et_password_again, password)
    }

    @Test
    fun registeringWithAnSmsCodeSignsTheNewUserIn() {
        val register = open(R.id.tv_register)
        register.fill("13700000007", "pass77")
        // The picture must be on the ImageView before its code is read, which means the image
        // request for this phone has been made.
        idleUntil { register.findViewById<ImageView>(R.id.iv_image_code).drawable != null }
        register.type(R.id.et_image_code, rule.server.imageCode("13700000007"))
        // The invite code ties the new user to a referee, and the last assertion reads the referee
        // name the server stored.
        register.type(R.id.et_invite_again, "PHX3M7Q5")
        register.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        register.tap(R.id.btn_register)
        idleUntil { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        assertEquals("13700000007", UserHelper.getUser()!!.phone)
        assertEquals("李四", rule.server.user("13700000007")["refereeName"].asString)
    }

    @Test
    fun aPhoneRegisteredAlreadyIsRefused() {
        val register = open(R.id.tv_register)
        register.fill("13800000001", "pass77")
        // This image code is not read from the server, because the expected refusal is about the
        // phone, not the picture.
        register.type(R.id.et_image_code, "8k2m")
        register.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        register.tap(R.id.btn_register)
        idleUntil { ShadowToast.getTextOfLatestToast() == "该手机号已注册" }
        assertNull(UserHelper.getUser())
    }

    @Test
    fun aWrongImageCodeIsRefused() {
        val register = open(R.id.tv_register)
        register.fill("13700000007", "pass77")
        // Waiting for the image code makes sure a real code exists, so the typed wrong one is
        // compared against it.
        rule.server.imageCode("13700000007")
        register.type(R.id.et_image_code, "abcd")
        register.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        register.tap(R.id.btn_register)
        idleUntil { ShadowToast.getTextOfLatestToast() == "图片验证码错误" }
        assertNull(UserHelper.getUser())
    }

    @Test
    fun aForgottenPasswordIsResetWithAnSmsCode() {
        val forget = open(R.id.tv_forget_pwd)
        // The forgotten-password page uses the register layout with the invite field hidden.
        assertEquals(View.GONE, forget.findViewById<View>(R.id.et_invite_again).visibility)
        forget.fill("13800000001", "newpw1")
        forget.tap(R.id.btn_register)
        // Success pops the page and leaves only the login fragment.
        idleUntil { auth.supportFragmentManager.fragments.size == 1 }
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast())
        assertEquals("newpw1", rule.server.user("13800000001")["password"].asString)
    }

    @Test
    fun aWrongSmsCodeIsRefused() {
        val forget = open(R.id.tv_forget_pwd)
        forget.fill("13800000001", "newpw1")
        // This overwrites the correct code that fill typed, so the stored password must stay the
        // original.
        forget.type(R.id.et_verify_code, "000000x")
        forget.tap(R.id.btn_register)
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("123456", rule.server.user("13800000001")["password"].asString)
    }
}
