/*
 * Drives the nearby-shop screens for shop 5 against the rule's server: the shop detail with
 * paging, offline payment by wallet or Alipay with the review that follows, and the city picker
 * fed by a preset location fix. Payment tests log user 1 in on the server, go through payOffline
 * and typePassword, then follow the started result screen. Balances and comments are then read
 * back from the server's state. The location fix is set on LocationClient itself, so it is cleared
 * after every test.
 */
package com.cydefen.phoenix.nearby

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.cydefen.basecore.custom.view.IndexListBar
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.city.CityActivity
import com.cydefen.phoenix.modules.main.nearby.detail.ShopDetailActivity
import com.cydefen.phoenix.modules.main.nearby.detail.pay.PayOfflineActivity
import com.cydefen.phoenix.modules.main.nearby.detail.result.PayOfflineResultActivity
import com.cydefen.phoenix.wallet.launch
import com.cydefen.phoenix.wallet.layoutNow
import com.cydefen.phoenix.wallet.login
import com.cydefen.phoenix.wallet.next
import com.cydefen.phoenix.wallet.toastSays
import com.cydefen.phoenix.wallet.typePassword
import com.cydefen.phoenix.wallet.user
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NearbyDetailTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * Without this, the fix set by the city test would still be returned in later tests.
     */
    @After
    fun noFix() = LocationClient.setFix(null)

    /**
     * Opens the pay form for shop 5 and waits until the shop's name has loaded. It then picks the
     * pay type (the wallet by default), enters the amount and taps pay; the caller types the
     * password next.
     */
    private fun payOffline(money: String, payType: Int = R.id.rb_money): PayOfflineActivity {
        val pay = launch(PayOfflineActivity::class.java, Intent().putExtra("bid", 5))
        idleUntil { pay.findViewById<TextView>(R.id.tv_location).text == "老街面馆" }
        pay.findViewById<View>(payType).performClick()
        pay.findViewById<EditText>(R.id.et_money).setText(money)
        pay.findViewById<View>(R.id.btn_pay).performClick()
        return pay
    }

    @Test
    fun shopDetailShowsTheShopPagesItsCommentsAndLeadsToPay() {
        val detail = launch(ShopDetailActivity::class.java, Intent().putExtra("bid", 5))
        idleUntil { detail.mAdapter.getShop()?.nickName == "老街面馆" && detail.mAdapter.items.size == 2 }
        // The second page adds nothing: the count stays at 2 once loading more has finished.
        detail.onLoadMore()
        idleUntil { !detail.findViewById<com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView>(R.id.recycler_view).isLoadingMore }
        assertEquals(2, detail.mAdapter.items.size)

        detail.findViewById<View>(R.id.pay_layout).performClick()
        assertEquals(5, shadowOf(detail).nextStartedActivity.getIntExtra("bid", 0))
    }

    @Test
    fun walletPayShowsTheResultAndTheReviewIsPosted() {
        rule.server.login(1)
        val pay = payOffline("20")
        typePassword(pay, "123456")
        // The result screen is started only after payment completes, so the test waits for it
        // before following.
        idleUntil { shadowOf(pay).peekNextStartedActivity() != null }
        val result = next(pay, PayOfflineResultActivity::class.java)
        idleUntil { result.findViewById<TextView>(R.id.tv_pay_result).text == "支付成功" }
        // 480 is the starting balance of 500 minus the 20 paid; 500 is the untouched balance that
        // the wrong-password test checks.
        assertEquals(480.0, rule.server.user(1)["myMoney"].asDouble, 0.001)

        result.findViewById<EditText>(R.id.et_content).setText("面很好吃")
        result.findViewById<View>(R.id.tv_commit).performClick()
        idleUntil { result.isFinishing }
        // The review is stored under shop 5, and taking the last one skips any comments the shop
        // already had.
        val comments = rule.server.state.getAsJsonArray("shopComments").map { it.asJsonObject }.filter { it["bid"].asInt == 5 }
        assertEquals("面很好吃", comments.last()["content"].asString)
    }

    @Test
    fun aWrongPayPasswordTakesNothing() {
        rule.server.login(1)
        val pay = payOffline("20")
        typePassword(pay, "000000")
        toastSays("支付密码错误")
        assertNull(shadowOf(pay).nextStartedActivity)
        assertEquals(500.0, rule.server.user(1)["myMoney"].asDouble, 0.001)
    }

    @Test
    fun alipayStaysUnpaidUntilTheProviderConfirms() {
        rule.server.login(1)
        // Nothing marks this Alipay trade as paid, so the result screen must report failure.
        val pay = payOffline("20", R.id.rb_alipay)
        typePassword(pay, "123456")
        idleUntil { shadowOf(pay).peekNextStartedActivity() != null }
        val result = next(pay, PayOfflineResultActivity::class.java)
        idleUntil { result.findViewById<TextView>(R.id.tv_pay_result).text == "支付失败" }
    }

    @Test
    fun cityPickerShowsTheFixScrollsToALetterAndReturnsThePick() {
        // Location permissions are granted up front so that the picker can use the fix set next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        LocationClient.setFix(BDLocation().apply { city = "杭州市" })
        val city = launch(CityActivity::class.java)
        idleUntil { city.findViewById<TextView>(R.id.tv_location).text == "当前位置：杭州市" }
        val list = city.findViewById<RecyclerView>(R.id.rv_city)
        // Waits for the city list's 18 rows before the index bar is used.
        idleUntil { (list.adapter?.itemCount ?: 0) == 18 }

        val bar = city.findViewById<IndexListBar>(R.id.index_bar)
        // The bar and the list are measured and laid out by hand to fixed sizes. A touch at y=75
        // on the 260-pixel-tall bar then lands on the letter H, and after scrolling the list's
        // first child is H's row.
        bar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(260, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 40, 260)
        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20f, 75f, 0))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100)
        assertEquals("H", (list.getChildAt(0) as TextView).text)

        // The row at adapter position 8 is the picked city; the returned name lacks the trailing 市
        // of the location fix.
        list.layoutNow().findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(city).resultCode)
        assertEquals("杭州", shadowOf(city).resultIntent.getStringExtra("city"))
    }
}
