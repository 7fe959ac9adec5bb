/*
 * Follows checkout from product detail and from the cart to payment by wallet, Alipay and WeChat
 * Pay, with the buyer seeded on the rule's server. buyNow and cartCheckout each end on a
 * settlement screen whose pay code or total has loaded, and pay choices go through the payType
 * dialog. result() checks that the pay result screen was started and returns its intent. Outcomes
 * are read from the result's isSuccess extra, the balance on the server and in the saved user, and
 * the status of the orders under the pay code.
 */
package com.cydefen.phoenix.product

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.main.nextStarted
import com.cydefen.phoenix.main.row
import com.cydefen.phoenix.main.startMain
import com.cydefen.phoenix.modules.address.list.AddressListActivity
import com.cydefen.phoenix.modules.main.shoppingcar.settlement.CartSettlementActivity
import com.cydefen.phoenix.modules.product.result.ProductPayResultActivity
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementActivity
import com.cydefen.phoenix.utils.UserHelper
import com.cydefen.phoenix.wxapi.WXPayEntryActivity
import com.cydefen.server.billingPaid
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    @get:Rule
    val rule = ServerRule()

    private fun buyNow(proCode: String): ProductSettlementActivity {
        val detail = openProduct(proCode)
        detail.click(R.id.tv_buy)
        val spec = detail.dialog("spec")
        // The spec dialog is confirmed only after its stock text has loaded.
        idleUntil { spec.findViewById<TextView>(R.id.tv_stock).text.isNotEmpty() }
        spec.findViewById<View>(R.id.confirm).performClick()
        // Once set, the pay code is the key under which the server's orders are looked up.
        return follow<ProductSettlementActivity>(nextStarted()!!).also { idleUntil { it.mViewModel.getPayCode() != null } }
    }

    private fun cartCheckout(): CartSettlementActivity {
        val main = startMain().get()
        // Clears what the main screen started at launch, so that nextStarted later returns the
        // settlement screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_shoppingcar
        // Waits for 3 items in the cart fragment's recoAdapter before selecting all.
        idleUntil { main.shoppingcarFragment.recoAdapter.itemCount == 3 }
        main.shoppingcarFragment.view!!.findViewById<View>(R.id.cb_all).performClick()
        val total = main.shoppingcarFragment.view!!.findViewById<TextView>(R.id.tv_total_price).text.toString()
        // Selecting everything in the cart totals ¥197.80, and the settlement must show the same
        // total.
        assertEquals("¥197.80", total)
        main.shoppingcarFragment.view!!.findViewById<View>(R.id.tv_action).performClick()
        return follow<CartSettlementActivity>(nextStarted()!!).also { idleUntil { it.text(R.id.tv_total_price) == "总计：$total" } }
    }

    private fun result(): Intent {
        // The result screen is started only after payment ends, so the next started activity is
        // awaited before it is taken.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return nextStarted()!!.also { assertEquals(ProductPayResultActivity::class.java.name, it.component!!.className) }
    }

    @Test
    fun buyNowPaysFromTheWalletWithThePayPassword() {
        rule.server.buyer()
        val settle = buyNow("P1003")
        assertEquals("张三  13800000001\n广东省深圳市南山区科技园路1号", settle.text(R.id.tv_address))
        assertEquals("实付款：¥29.90", settle.text(R.id.tv_total))
        settle.click(R.id.tv_pay)
        settle.dialog("payType").findViewById<View>(R.id.tv_money).performClick()
        settle.typePassword("123456")

        assertTrue(result().getBooleanExtra("isSuccess", false))
        // 470.1 is the starting balance of 500 minus the 29.90 paid, and the saved user is updated
        // to the same value as the server.
        assertEquals(470.1, rule.server.user()["myMoney"].asDouble, 0.001)
        assertEquals(470.1, UserHelper.getUser()!!.myMoney, 0.001)
        // Buying one product creates a single order under the pay code, now at status 10.
        assertEquals(listOf(10), rule.server.orders(settle.mViewModel.getPayCode()!!).map { it["orderStatus"].asInt })
    }

    @Test
    fun aWrongPasswordFails() {
        rule.server.buyer()
        val settle = buyNow("P1003")
        settle.click(R.id.tv_pay)
        settle.dialog("payType").findViewById<View>(R.id.tv_money).performClick()
        settle.typePassword("111111")
        // The default of true makes the check fail unless isSuccess is present and false.
        assertFalse(result().getBooleanExtra("isSuccess", true))
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tooLittleMoneyIsRefused() {
        rule.server.buyer()
        val settle = buyNow("P1001")
        settle.click(R.id.tv_pay)
        settle.dialog("payType").findViewById<View>(R.id.tv_money).performClick()
        settle.typePassword("123456")
        assertFalse(result().getBooleanExtra("isSuccess", true))
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        // The refused payment leaves the balance at 500.
        assertEquals(500.0, rule.server.user()["myMoney"].asDouble, 0.001)
    }

    @Test
    fun walletWithoutPayPasswordAsksToSetOne() {
        // hasPayWord = 0 seeds a buyer without a pay password, so choosing the wallet shows an
        // alert whose confirm starts the password screen with type 1.
        rule.server.buyer(hasPayWord = 0)
        val settle = buyNow("P1003")
        settle.click(R.id.tv_pay)
        settle.dialog("payType").findViewById<View>(R.id.tv_money).performClick()
        settle.dialog("alert").findViewById<View>(R.id.tv_confirm).performClick()
        val setPassword = nextStarted()!!
        assertEquals("com.cydefen.phoenix.modules.setting.password.pay.PayPasswordActivity", setPassword.component!!.className)
        assertEquals(1, setPassword.getIntExtra("type", 0))
    }

    @Test
    fun cartCheckoutChoosesAnAddressAndPaysByAlipayLeavingTheWallet() {
        rule.server.buyer()
        // Adds a second, non-default address with id 2 for user 1, which the test then picks.
        rule.server.state.getAsJsonArray("addresses").add(JsonParser().parse(
                """{"id":2,"userId":1,"receiverName":"李四","phone":"13900000000","province":"北京市","city":"北京市","area":"朝阳区","addressDetail":"建国路1号","isDefault":0}"""))
        val settle = cartCheckout()
        // Row 0 of the settlement is the address row, and tapping it starts the address list in
        // choose mode.
        settle.findViewById<RecyclerView>(R.id.recycler_view).row(0).performClick()
        val chooser = nextStarted()!!
        assertTrue(chooser.getBooleanExtra("isChooseAddress", false))
        val list = follow<AddressListActivity>(chooser)
        idleUntil { list.mAdapter.itemCount == 2 }
        list.findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView.row(1).performClick()
        // The list's result intent is handed back to the settlement by hand.
        shadowOf(settle).receiveResult(chooser, Activity.RESULT_OK, shadowOf(list).resultIntent)
        val picked = settle.mAdapter.getAddressModel().getAddress()
        assertEquals(2, picked!!.id)
        // Waits until the settlement replaces the picked address object with another one, so its
        // work after the pick is done before paying.
        idleUntil { settle.mAdapter.getAddressModel().getAddress() !== picked }

        // The pay code is taken from the server, and the Alipay trade for it is marked paid at the
        // cart total of 197.80.
        val payCode = rule.server.lastPayCode()
        PayTask.markPaid("out_trade_no=$payCode&total_amount=197.80")
        settle.click(R.id.settlement)
        settle.dialog("payType").findViewById<View>(R.id.pay_type1).performClick()
        assertTrue(result().getBooleanExtra("isSuccess", false))
        // billingPaid completes the server's side, after which both orders are at status 10 and
        // carry the chosen address.
        rule.server.billingPaid(payCode)
        assertEquals(listOf(10, 10), rule.server.orders(payCode).map { it["orderStatus"].asInt })
        assertEquals("李四", rule.server.orders(payCode)[0]["address"].asJsonObject["receiverName"].asString)
        // Paying by Alipay leaves the wallet at 500, both locally and on the server.
        assertEquals(500.0, UserHelper.getUser()!!.myMoney, 0.001)
        assertEquals(500.0, rule.server.user()["myMoney"].asDouble, 0.001)
    }

    @Test
    fun alipayAnswersUnpaidUnlessPaid() {
        rule.server.buyer()
        val settle = cartCheckout()
        settle.click(R.id.settlement)
        settle.dialog("payType")
        // A second tap while the dialog is up is ignored.
        settle.click(R.id.settlement)
        settle.dialog("payType").findViewById<View>(R.id.pay_type1).performClick()
        assertFalse(result().getBooleanExtra("isSuccess", true))
        // Without markPaid, the Alipay answer is unpaid and both orders stay at status 5.
        assertEquals(listOf(5, 5), rule.server.orders(rule.server.lastPayCode()).map { it["orderStatus"].asInt })
    }

    @Test
    fun weChatPayResultComesBackThroughTheEntryActivity() {
        rule.server.buyer()
        val settle = cartCheckout()
        settle.click(R.id.settlement)
        settle.dialog("payType").findViewById<View>(R.id.pay_type2).performClick()
        // The settlement must be registered as payTag before the answer arrives, since the test
        // expects it to act on the answer.
        idleUntil { WXPayEntryActivity.payTag === settle }

        // WeChat's answer, signed with the SDK's own message checksum.
        val content = "weixin://pay"
        // errCode 0 is WeChat's success code, written into the extras that the entry activity
        // reads.
        val extras = Bundle().also { PayResp().apply { errCode = 0 }.toBundle(it) }
        val answer = Intent().putExtras(extras)
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX)
        // Launching the entry activity with this intent delivers the answer, after which the
        // settlement starts a successful result and finishes.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).setup()
        assertTrue(result().getBooleanExtra("isSuccess", false))
        assertTrue(settle.isFinishing)
    }
}
