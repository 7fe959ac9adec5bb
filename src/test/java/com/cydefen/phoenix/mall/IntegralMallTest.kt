/*
 * Drives the points mall end to end on Robolectric against the stub server that ServerRule
 * provides. The mall opens from a banner or directly, a product opens from its second row, and the
 * product's spec dialog leads to the settlement screen and the pay-password dialog. Each test
 * seeds the server through signIn before it opens any screen. It then reads the server's JSON
 * state or the started intents to check what the app sent and what changed.
 */
package com.cydefen.phoenix.mall

import android.content.Intent
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cydefen.basecore.custom.view.AddAndReductView
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.common.adapter.BannerLooperAdapter
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.address.list.AddressListActivity
import com.cydefen.phoenix.modules.main.MainActivity
import com.cydefen.phoenix.modules.mall.integral.IntegralMallActivity
import com.cydefen.phoenix.modules.mall.integral.product.IntegralProductActivity
import com.cydefen.phoenix.modules.mall.integral.result.IntegralPayResultActivity
import com.cydefen.phoenix.modules.mall.integral.settlement.IntegralSettlementActivity
import com.cydefen.phoenix.modules.order.OrderActivity
import com.cydefen.phoenix.modules.search.history.SearchHistoryActivity
import com.cydefen.phoenix.modules.setting.password.pay.PayPasswordActivity
import com.cydefen.phoenix.pojo.Address
import com.cydefen.phoenix.product.dialog
import com.cydefen.phoenix.utils.UserHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IntegralMallTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * Starts the settlement screen with the same extras the spec dialog sends for one item, which
     * the exchange test asserts, so later tests can skip the mall and product screens.
     */
    private fun settlement() = start(IntegralSettlementActivity::class.java, Intent().putExtra("proCode", "J3001")
            .putExtra("specs", "白色").putExtra("count", 1).putExtra("orderType", 4))

    @Test
    fun pointBannerOpensTheMallWithItsBannerProductsAndSearch() {
        // The banner's event "point" rides along in the intent and comes back later as the search
        // type.
        val mall = start(IntegralMallActivity::class.java, bannerStarts("point"))
        // The mall holds two rows, and row 0 is the banner pager, so products begin at row 1.
        idleUntil { mall.mProductAdapter.itemCount == 2 }
        val list = mall.findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView
        assertEquals(1, (list.row(0).findViewById<ViewPager>(R.id.view_pager).adapter as BannerLooperAdapter).getPagerCount())
        mall.findViewById<View>(R.id.btn_search).performClick()
        // Searching with an empty keyword only toasts and starts nothing.
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast())
        mall.findViewById<EditText>(R.id.et_keyword).setText("杯")
        mall.findViewById<View>(R.id.btn_search).performClick()
        val search = awaitStart(SearchHistoryActivity::class.java)
        assertEquals(listOf("杯", "point"), listOf(search.getStringExtra("keyword"), search.getStringExtra("type")))
    }

    /**
     * Taps row 1 and then opens the intent that the tap started, because Robolectric records the
     * start but never shows the product screen by itself.
     */
    private fun openCup(): IntegralProductActivity {
        val mall = start(IntegralMallActivity::class.java)
        idleUntil { mall.mProductAdapter.itemCount == 2 }
        mall.findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView.row(1).performClick()
        val product = start(IntegralProductActivity::class.java, awaitStart(IntegralProductActivity::class.java))
        idleUntil { product.findViewById<TextView>(R.id.tv_name).text == "积分保温杯" }
        return product
    }

    @Test
    fun theProductIsCollectedOnTheServerAndItsPhotoOpens() {
        // The user is signed in first because the collection is written to the server's
        // productCollections list.
        rule.server.signIn()
        val product = openCup()
        val collect = product.findViewById<TextView>(R.id.title_bar_right)
        assertEquals(listOf(View.VISIBLE, "收藏"), listOf(collect.visibility, collect.text.toString()))
        // Re-reads the server list on every call, so the check after each tap sees the state as it
        // is then.
        val collected = { rule.server.list("productCollections").any { it.asJsonObject["proCode"].asString == "J3001" } }
        collect.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertTrue(collected())
        collect.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "已取消收藏" }
        assertFalse(collected())
        // A touch pair is dispatched here rather than performClick, so the pager's own touch
        // handling sees the tap.
        product.findViewById<View>(R.id.view_pager).tap()
        product.dialog("photoDialog")
    }

    @Test
    fun exchangeTakesThePointsWithThePayPasswordAndShowsTheResult() {
        // With 1000 points and a 300-point price, the exchange should leave 700.
        val user = rule.server.signIn(point = 1000.0)
        val product = openCup()
        product.findViewById<View>(R.id.tv_buy).performClick()
        val spec = product.mSpecDialog
        idleUntil { spec.view?.findViewById<TextView>(R.id.tv_price)?.text == "300.00积分" }
        // A count of 21 is above the stock, so the action only toasts and nothing is started.
        spec.view!!.findViewById<AddAndReductView>(R.id.tv_count).count = 21
        spec.click(R.id.tv_action)
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast())
        spec.view!!.findViewById<AddAndReductView>(R.id.tv_count).count = 1
        spec.click(R.id.tv_action)
        val order = awaitStart(IntegralSettlementActivity::class.java)
        assertEquals(listOf("白色", 1, 4), listOf(order.getStringExtra("specs"), order.getIntExtra("count", 0), order.getIntExtra("orderType", 0)))

        val settle = start(IntegralSettlementActivity::class.java, order)
        idleUntil { settle.findViewById<TextView>(R.id.tv_product).text.contains("300.00积分") }
        settle.findViewById<View>(R.id.tv_pay).performClick()
        idleUntil { settle.mPasswordDialog.view != null }
        // Types the default 123456, which matches the payPassword that signIn stored.
        settle.mPasswordDialog.type()
        val result = awaitStart(IntegralPayResultActivity::class.java)
        // user is the same JsonObject that signIn put into the server's users list, so it shows
        // the server's deduction of 1000 - 300 = 700. UserHelper's copy must match it.
        assertEquals(listOf(700.0, 700.0), listOf(user["myPoint"].asDouble, UserHelper.getUser()!!.myPoint))
        // The new order is expected at the end of the orders list, with status 10.
        assertEquals(10, rule.server.list("orders").last().asJsonObject["orderStatus"].asInt)

        val done = start(IntegralPayResultActivity::class.java, result)
        assertEquals("兑换成功", done.findViewById<TextView>(R.id.tv_result).text)
        // The result screen's two buttons lead to the orders screen and to the main screen.
        done.findViewById<View>(R.id.btn_action).performClick()
        awaitStart(OrderActivity::class.java)
        done.findViewById<View>(R.id.btn_action2).performClick()
        awaitStart(MainActivity::class.java)
    }

    @Test
    fun aChosenAddressIsOrderedWithAndAWrongPasswordOrTooFewPointsIsRefused() {
        // 100 points is below the 300-point price, so the second payment below is refused for
        // points, not for the password.
        val user = rule.server.signIn(point = 100.0)
        val settle = settlement()
        // signIn's address 71 is the default, so the screen loads it before any choice is made.
        idleUntil { settle.mViewModel.getAddress()?.id == 71 }
        settle.findViewById<View>(R.id.layout_address).performClick()
        val pick = awaitStart(AddressListActivity::class.java)
        val addresses = rule.server.list("addresses")
        // Adds a copy of address 71 under id 72, so the server can resolve the address the picker
        // hands back.
        addresses.add(addresses.map { it.asJsonObject }.first { it["id"].asInt == 71 }.deepCopy().apply { addProperty("id", 72) })
        // Delivers the picker's answer as a result to the settlement screen, as the system would
        // on return.
        shadowOf(settle).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().putExtra("address", Address().apply { id = 72 }))
        idleUntil { settle.mViewModel.getOrderMsg()?.receivedAddr?.id == 72 }

        settle.findViewById<View>(R.id.tv_pay).performClick()
        idleUntil { settle.mPasswordDialog.view != null }
        // Types "111111", which taps keyboard row 0 six times.
        settle.mPasswordDialog.type("111111")
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付密码错误" }
        // A wrong password still starts the result screen, but with isSuccess false.
        assertFalse(awaitStart(IntegralPayResultActivity::class.java).getBooleanExtra("isSuccess", true))
        settle.findViewById<View>(R.id.tv_pay).performClick()
        idleUntil { settle.mPasswordDialog.view != null }
        settle.mPasswordDialog.type()
        idleUntil { ShadowToast.getTextOfLatestToast() == "积分不足" }
        // The refused payment leaves the server's points at 100.
        assertEquals(100.0, user["myPoint"].asDouble, 0.0)
    }

    @Test
    fun aUserWithoutPayPasswordIsAskedToSetOne() {
        // hasPayWord 0 makes pay show the alert dialog instead of the password keyboard.
        rule.server.signIn(hasPayWord = 0)
        val settle = settlement()
        idleUntil { settle.mViewModel.getAddress()?.id == 71 }
        settle.findViewById<View>(R.id.tv_pay).performClick()
        settle.dialog("alert").findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(1, awaitStart(PayPasswordActivity::class.java).getIntExtra("type", 0))
    }
}
