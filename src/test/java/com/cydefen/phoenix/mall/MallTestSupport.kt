/*
 * Holds the shared helpers for the mall tests. They seed the stub server's JSON state and sign the
 * app in, start screens, and wait for started intents while server calls run. They also lay out
 * lists so rows exist, tap views, and type on the password keyboard. awaitStart and row are the
 * building blocks the other helpers and the tests rely on.
 */
package com.cydefen.phoenix.mall

import android.app.Activity
import android.content.Intent
import android.support.v4.app.DialogFragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import com.cydefen.phoenix.R
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.common.adapter.BannerLooperAdapter
import com.cydefen.phoenix.pojo.Banner
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.UserHelper
import com.cydefen.server.StubServer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Returns the array stored under key, or creates an empty one and attaches it to state, so
 * anything added to the result lands in the server's state.
 */
fun StubServer.list(key: String): JsonArray = state.getAsJsonArray(key) ?: JsonArray().also { state.add(key, it) }

/** Signs the app in as user 7 (pay password 123456, a default address) with these points and money. */
fun StubServer.signIn(point: Double = 1000.0, money: Double = 500.0, hasPayWord: Int = 1): JsonObject {
    // point and money are put into the JSON as Doubles, so 1000.0 appears there as 1000.0.
    val user = JsonParser().parse("""{"id":7,"nickName":"小李","myPoint":$point,"myMoney":$money,"hasPayWord":$hasPayWord,"payPassword":"123456","authenStatus":2}""").asJsonObject
    list("users").add(user)
    list("addresses").add(JsonParser().parse("""{"id":71,"userId":7,"receiverName":"李四","phone":"13900000007","province":"浙江省",
        "city":"杭州市","area":"西湖区","addressDetail":"文三路7号","isDefault":1}"""))
    // Saves a User built from the same JSON, so the app sees itself as signed in without a login
    // call.
    UserHelper.saveUser(Gson().fromJson(user, User::class.java))
    return user
}

/**
 * Pops the next activity start recorded on the application's shadow.
 */
fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Waits, answering the server's calls, for a start of this screen and gives its intent. */
fun awaitStart(cls: Class<*>): Intent {
    // Each idle check drains the queue of started intents until one matches cls or the queue runs
    // empty, and the non-matching intents it passes are dropped. For example, with [orders screen,
    // product screen] queued and cls the product screen, the orders intent is discarded.
    var found: Intent? = null
    idleUntil {
        found = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
        found != null
    }
    return found!!
}

/**
 * setup() takes the activity through create, start and resume, so its views are ready when it
 * returns.
 */
fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(cls, intent).setup().get()

/** The screen a home banner with this event opens. */
fun bannerStarts(event: String): Intent {
    // Builds a standalone pager and banner adapter holding one banner with this event. Clicking
    // position 0 starts exactly the screen that a home banner would start.
    val pager = ViewPager(RuntimeEnvironment.getApplication())
    val adapter = BannerLooperAdapter(pager)
    adapter.setBanner(listOf(Banner().apply { this.event = event }))
    adapter.getView(0, null, pager).performClick()
    return nextStarted()
}

/** Lays the view out on a tall screen. */
fun View.layOut() {
    // The tall 8000-pixel height lets every row of a short list get laid out and get a view
    // holder.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 8000)
}

fun RecyclerView.row(position: Int): View {
    // Lays out first, because findViewHolderForAdapterPosition finds no holder for a row that has
    // not been laid out. The !! then fails on a position with no row.
    layOut()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** A finger's short tap on the view. */
fun View.tap() {
    // The down event at time 0 and the up event at time 50, at the same point, make a short tap
    // rather than a drag.
    dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
    dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
}

/**
 * view!! fails if the dialog has not created its view yet.
 */
fun DialogFragment.click(id: Int) = view!!.findViewById<View>(id).performClick()

/** Types a pay password of digits 1-9 on the keyboard dialog. */
fun DialogFragment.type(password: String = "123456") {
    val keys = view!!.findViewById<RecyclerView>(R.id.keyboard_recycler)
    // Maps '1' to row 0 and '9' to row 8, so "123456" taps rows 0 to 5.
    password.forEach { keys.row(it - '1').performClick() }
}
