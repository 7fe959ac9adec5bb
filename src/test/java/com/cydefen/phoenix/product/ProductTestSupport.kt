/*
 * Holds the shared helpers for the product and search tests: signing in a buyer, opening a product
 * the way the app does, starting the activity an intent names, waiting for tagged dialogs, tapping
 * and reading views, and reading stub server state. openProduct chains them in a fixed order:
 * start main, clear pending starts, post the event, wait for a start, build that activity, then
 * wait for its detail. The server readers take the raw JSON arrays from StubServer.state.
 */
package com.cydefen.phoenix.product

import android.app.Activity
import android.content.Intent
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.main.login
import com.cydefen.phoenix.main.nextStarted
import com.cydefen.phoenix.main.row
import com.cydefen.phoenix.main.startMain
import com.cydefen.phoenix.modules.product.ProductDetailActivity
import com.cydefen.server.StubServer
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** User 1 with 500.00 in the wallet, pay password 123456, identified. */
fun StubServer.buyer(hasPayWord: Int = 1) =
        login("""{"id":1,"nickName":"小明","myMoney":500.0,"hasPayWord":$hasPayWord,"payPassword":"123456","authenStatus":2}""")

/** Opens a product the way a home-page tap does: the event to MainActivity, which starts the detail. */
fun openProduct(proCode: String): ProductDetailActivity {
    startMain()
    // Starts left over from startMain are cleared so that the next intent popped is the one the
    // event causes.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    EventBusHelper.openProductDetail(proCode)
    // peek leaves the intent queued, so nextStarted can still take it on the next line.
    idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    // Returns only after the view model holds the product detail, so callers can read its views at
    // once.
    return follow<ProductDetailActivity>(nextStarted()!!).also { idleUntil { it.mViewModel.getProductDetail() != null } }
}

/** Starts the activity an intent names, as the system would. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> follow(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

fun FragmentActivity.dialog(tag: String): View {
    // The safe cast keeps the wait going while the tag is absent or its fragment has no view yet;
    // the hard cast that follows only runs after that.
    idleUntil { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
    return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).view!!
}

fun FragmentActivity.click(id: Int) = findViewById<View>(id).performClick()

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

/** Types a pay password on the keypad of the "password" dialog. */
fun FragmentActivity.typePassword(digits: String) {
    val keys = dialog("password").findViewById<RecyclerView>(R.id.keyboard_recycler)
    // Keys map by position: '1'..'9' go to rows 0..8 and '0' goes to row 10, so "123456" taps rows
    // 0 through 5.
    digits.forEach { keys.row(if (it == '0') 10 else it - '1').performClick() }
}

/**
 * first throws NoSuchElementException when no user has that id.
 */
fun StubServer.user(id: Int = 1): JsonObject = state.getAsJsonArray("users").map { it.asJsonObject }.first { it["id"].asInt == id }

fun StubServer.orders(payCode: String) = state.getAsJsonArray("orders").map { it.asJsonObject }.filter { it["payCode"].asString == payCode }

/**
 * The newest checkout is the last array element; last() throws if there are no checkouts yet.
 */
fun StubServer.lastPayCode(): String = state.getAsJsonArray("checkouts").last().asJsonObject["payCode"].asString
