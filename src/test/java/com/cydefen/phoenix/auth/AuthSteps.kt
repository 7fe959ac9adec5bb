/*
 * Shared test steps for the auth screens: they find the top view, type into and tap views by id,
 * and read the stub server's JSON state. The code lookups block through idleUntil until the
 * phone's entry appears, so a test must trigger the send before asking for the code. signIn turns
 * a server user record into a User and stores it through UserHelper.
 */
package com.cydefen.phoenix.auth

import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.TextView
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.UserHelper
import com.cydefen.server.StubServer
import com.google.gson.Gson
import com.google.gson.JsonObject

/** The screen on top: the last fragment started in the activity, or the activity's own view. */
fun FragmentActivity.top(): View = supportFragmentManager.fragments.lastOrNull()?.view ?: window.decorView

fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

fun View.tap(id: Int) = findViewById<View>(id).performClick()

/**
 * first throws when no user in the state has this phone, so the test fails at the lookup itself.
 */
fun StubServer.user(phone: String): JsonObject =
        state.getAsJsonArray("users").map { it.asJsonObject }.first { it["phone"].asString == phone }

/** Waits for the code the server texted to [phone]. */
fun StubServer.smsCode(phone: String) = code("smsCodes", phone)

/** Waits for the code on the picture the server drew for [phone]. */
fun StubServer.imageCode(phone: String) = code("imageCodes", phone)

private fun StubServer.code(kind: String, phone: String): String {
    // codes is read once before the wait, so idleUntil only sees entries the server adds to this
    // same object.
    val codes = state.getAsJsonObject("auth").getAsJsonObject(kind)
    idleUntil { codes.has(phone) }
    return codes[phone].asString
}

/** Signs the seeded user with [phone] in, as a login would. */
fun StubServer.signIn(phone: String) = UserHelper.saveUser(Gson().fromJson(user(phone), User::class.java))
