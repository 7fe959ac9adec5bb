/*
 * Helpers for Robolectric tests of the wallet screens. They read and edit the StubServer's JSON
 * state, sign a seeded user in, start activities and follow the intents those activities fire, and
 * type on the pay password keyboard. The dialog and toast helpers keep polling through idleUntil
 * until the thing they wait for appears.
 */
package com.cydefen.phoenix.wallet

import android.app.Activity
import android.content.Intent
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cydefen.phoenix.R
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.UserHelper
import com.cydefen.server.StubServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Finds the user in the server state's users array by numeric id. first throws
 * NoSuchElementException when no user has that id.
 */
fun StubServer.user(id: Int): JsonObject = state.getAsJsonArray("users").map { it.asJsonObject }.first { it["id"].asInt == id }

fun StubServer.wallet(): JsonObject = state.getAsJsonObject("wallet")

/** Signs in as the seeded user [id], as the sign-in screen leaves it: the user saved on the device. */
fun StubServer.login(id: Int, change: JsonObject.() -> Unit = {}): User {
    // change edits the object inside the server state itself, so the change stays on the server
    // and also reaches the User parsed on the next line.
    user(id).change()
    return Gson().fromJson(user(id), User::class.java).also { UserHelper.saveUser(it) }
}

/**
 * setup() runs the activity through create, start, postCreate, resume and visible, so the screen
 * it returns can take clicks at once.
 */
fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent()): T = Robolectric.buildActivity(type, intent).setup().get()

/** Opens the screen that [from] started last, as the system would. */
fun <T : Activity> next(from: Activity, type: Class<T>): T {
    // Robolectric takes this intent off its queue, so a second call sees the activity started
    // after it. If nothing was started, the next line throws.
    val intent = shadowOf(from).nextStartedActivity
    check(intent.component!!.className == type.name) { "started ${intent.component}" }
    return launch(type, intent)
}

fun dialog(activity: FragmentActivity, tag: String): View {
    // The dialog's view exists only once its fragment transaction has run, so the wait is for the
    // view and not just the fragment. A fragment with this tag that is not a DialogFragment keeps
    // the wait going.
    idleUntil { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
    return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).view!!
}

fun RecyclerView.layoutNow(): RecyclerView = apply {
    // Measures and lays out at a fixed 1080 by 1920 pixels, so the adapter's rows get view holders
    // even when nothing has laid the list out yet.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

fun RecyclerView.clickRow(position: Int) = layoutNow().findViewHolderForAdapterPosition(position)!!.itemView.performClick()

/** Types [password] on the pay password keyboard that [activity] shows. */
fun typePassword(activity: FragmentActivity, password: String) {
    val keyboard = dialog(activity, "password").findViewById<RecyclerView>(R.id.keyboard_recycler)
    // '1' to '9' map to rows 0 to 8 and '0' maps to row 10. For "105" the rows clicked are 0, 10
    // and 4.
    password.forEach { keyboard.clickRow(if (it == '0') 10 else it - '1') }
}

/**
 * A null latest toast, meaning none has been shown yet, counts as no match and the wait goes on.
 */
fun toastSays(text: String) = idleUntil { ShadowToast.getTextOfLatestToast()?.contains(text) == true }
