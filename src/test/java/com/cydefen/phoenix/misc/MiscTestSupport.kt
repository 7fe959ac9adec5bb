/*
 * Holds the shared helpers for the misc tests. They seed the stub server's user and read its
 * recharge orders, start activities and open the next one they started, and find shown dialogs by
 * tag. They also click list rows, type pay passwords, and wait for toasts. Every wait goes through
 * idleUntil, so server answers arrive before the check runs.
 */
package com.cydefen.phoenix.misc

import android.app.Activity
import android.content.Intent
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.UserHelper
import com.cydefen.server.StubServer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Puts user 1 (verified, pay password 123456, 500 in the wallet) on the server and signs the app in as it. */
fun StubServer.signIn(change: JsonObject.() -> Unit = {}): JsonObject {
    // change runs on the JSON before it is stored, so signIn { addProperty("hasPayWord", 0) }
    // signs in a user who has no pay password.
    val user = Gson().fromJson("""{"id":1,"phone":"13800000001","nickName":"小明","payPassword":"123456","hasPayWord":1,
        "authenStatus":2,"myMoney":500.0}""", JsonObject::class.java).apply(change)
    val users = state.getAsJsonArray("users") ?: JsonArray().also { state.add("users", it) }
    // Any earlier user 1 is removed first, so a second call replaces that user rather than adding
    // a duplicate.
    users.firstOrNull { it.asJsonObject["id"].asInt == 1 }?.let { users.remove(it) }
    users.add(user)
    UserHelper.saveUser(Gson().fromJson(user, User::class.java))
    return user
}

/**
 * Recharge orders are those with orderType 5 whose payCode starts with CZ, such as CZ1.
 */
fun StubServer.rechargeOrders(): List<JsonObject> = state.getAsJsonArray("orders").map { it.asJsonObject }.filter { it["orderType"].asInt == 5 && it["payCode"].asString.startsWith("CZ") }

/**
 * Unlike start in the mall helpers, the intent defaults to an empty Intent, never null.
 */
fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent()): T = Robolectric.buildActivity(type, intent).setup().get()

/** Opens the screen that [from] started last, as the system would. */
fun <T : Activity> next(from: Activity, type: Class<T>): T {
    // Waits by peeking, then pops only once a start exists. check fails with the component
    // actually started if it is not type.
    idleUntil { shadowOf(from).peekNextStartedActivity() != null }
    val intent = shadowOf(from).nextStartedActivity
    check(intent.component!!.className == type.name) { "started ${intent.component}" }
    return launch(type, intent)
}

fun dialog(activity: FragmentActivity, tag: String): View {
    // as? yields null while the tag is absent or names a fragment that is not a dialog, so the
    // wait continues until the dialog's view exists.
    idleUntil { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
    return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).view!!
}

fun Activity.list(): RecyclerView = findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView

fun RecyclerView.clickRow(position: Int) {
    // A 1080 × 1920 layout gives holders only to rows that fit on one screen, so the !! below
    // fails for a row further down.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

fun typePassword(activity: FragmentActivity, password: String) {
    val keyboard = dialog(activity, "password").findViewById<RecyclerView>(R.id.keyboard_recycler)
    // Digits 1-9 map to rows 0-8, and '0' maps to row 10.
    password.forEach { keyboard.clickRow(if (it == '0') 10 else it - '1') }
}

fun toastSays(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }
