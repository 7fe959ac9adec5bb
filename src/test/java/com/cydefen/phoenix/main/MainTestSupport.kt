/*
 * Shared helpers for the main-screen tests. They start MainActivity, idle the main looper, take
 * started activities off Robolectric's list, grant permissions and give the view of a list row.
 * They also put a signed-in user into both the server state and the app, and read the server's
 * cart. Tests call startMain first; because it drains the started list, nextStarted afterwards
 * returns only the screens the test itself caused.
 */
package com.cydefen.phoenix.main

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cydefen.phoenix.R
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.main.MainActivity
import com.cydefen.phoenix.modules.main.mine.MineFragment
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.UserHelper
import com.cydefen.server.StubServer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.android.synthetic.main.activity_main.navigation
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app; the home tab's request for the location permission is left out of the started screens. */
fun startMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { while (nextStarted() != null) {} }

/** Starts the app on the mine tab and taps the grid's entry of that name once the grid holds it. */
fun tapMineEntry(name: String): MineFragment {
    // Location permissions are granted before the activity starts, as in the home tests that
    // expect no refused location request.
    grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val main = startMain().get()
    main.navigation.selectedItemId = R.id.nav_mine
    val mine = main.mineFragment
    // The row index comes from the entry's place in the adapter's items, so the wait needs the
    // entry present as well as the user loaded.
    idleUntil { mine.mViewModel.user != null && name in mine.mOperationAdapter.items }
    mine.view!!.findViewById<RecyclerView>(R.id.rv_operation).row(mine.mOperationAdapter.items.indexOf(name)).performClick()
    return mine
}

/**
 * Runs every task already due on the main looper without moving the clock forward.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The screen started last, which is taken off the list. */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Waits for a screen to be started and takes it off the list. */
fun awaitStarted(): Intent {
    // Peeks while waiting so nothing is removed early; only once a start is there is it taken off.
    idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    return nextStarted()!!
}

fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

/** Puts the user into the server's users (replacing one with its id) and signs the app in as that user. */
fun StubServer.login(json: String = """{"id":1,"nickName":"小明","authenStatus":1}"""): JsonObject {
    val user = JsonParser().parse(json).asJsonObject
    // Creates and stores an empty users array when the state has none.
    val users = state.getAsJsonArray("users") ?: JsonArray().also { state.add("users", it) }
    // Users are matched by their id elements; an existing user with the same id is removed so that
    // the new one replaces it.
    users.firstOrNull { it.asJsonObject["id"] == user["id"] }?.let { users.remove(it) }
    users.add(user)
    // The same JSON is saved through UserHelper as a User, so the app and the server hold the same
    // signed-in user.
    UserHelper.saveUser(Gson().fromJson(user, User::class.java))
    return user
}

/**
 * Throws if the state lacks a shoppingcar object or its items array.
 */
fun StubServer.cartItems(): List<JsonObject> = state.getAsJsonObject("shoppingcar").getAsJsonArray("items").map { it.asJsonObject }

/** Lays the list out on a tall screen, so that every row has a view, and gives the view of a row. */
fun RecyclerView.row(position: Int): View {
    // An exact 1080 by 8000 pixel pass gives holders to rows far down the list; if the position is
    // still outside the laid-out area, the holder is null and the !! throws.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 8000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
