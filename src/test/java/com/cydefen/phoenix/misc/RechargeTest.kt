/*
 * Exercises recharging: wallet top-ups, phone credit, and fuel cards. The screens start from one
 * another with launch and next, or through Robolectric's record of activity starts. Outside
 * payments are driven by calling the WeChat callback directly or by priming PayTask. The server's
 * payment notifications are then simulated through rechargePaid and billingPaid. Assertions read
 * the server's JSON state, the result extras, and the refreshed screens.
 */
package com.cydefen.phoenix.misc

import android.app.Activity
import android.content.Intent
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.recharge.RechargeActivity
import com.cydefen.phoenix.modules.recharge.oil.OilRechargeActivity
import com.cydefen.phoenix.modules.recharge.oil.addcard.OilCardAddActivity
import com.cydefen.phoenix.modules.recharge.phone.PhoneRechargeActivity
import com.cydefen.phoenix.modules.recharge.result.RechargeResultActivity
import com.cydefen.phoenix.modules.setting.password.pay.PayPasswordActivity
import com.cydefen.phoenix.modules.wallet.WalletActivity
import com.cydefen.phoenix.wxapi.WXPayEntryActivity
import com.cydefen.server.billingPaid
import com.cydefen.server.rechargePaid
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * Opens recharge from the wallet, enters 100, submits and types password. Peeking leaves the
     * wallet's request queued, so a test can later pop it and hand back a result.
     */
    private fun topUp(password: String): Pair<WalletActivity, RechargeActivity> {
        val wallet = launch(WalletActivity::class.java)
        wallet.findViewById<View>(R.id.recharge).performClick()
        val recharge = launch(RechargeActivity::class.java, shadowOf(wallet).peekNextStartedActivityForResult().intent)
        recharge.findViewById<EditText>(R.id.et_money).setText("100")
        recharge.findViewById<View>(R.id.btn_submit).performClick()
        typePassword(recharge, password)
        return wallet to recharge
    }

    @Test
    fun aWeChatWalletTopUpCreditsTheBalanceAndRefreshesTheWallet() {
        val user = rule.server.signIn()
        val (wallet, recharge) = topUp("123456")
        // The recharge screen becomes the pay target only once the server has answered. Only then
        // can the WeChat callback below reach it.
        idleUntil { WXPayEntryActivity.payTag === recharge }
        // The entry activity is only created, not set up, and errCode 0 reports a successful
        // payment.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).get().onResp(PayResp().apply { errCode = 0 })
        assertTrue(next(recharge, RechargeResultActivity::class.java).intent.getBooleanExtra("isSuccess", false))
        // Simulates the server's paid notice for order CZ1, which credits 500 + 100 = 600.
        rule.server.rechargePaid("CZ1")
        assertEquals(600.0, user["myMoney"].asDouble, 0.0)
        assertEquals(Activity.RESULT_OK, shadowOf(recharge).resultCode)
        // Pops the request the wallet made and returns RESULT_OK to it, which makes the wallet
        // reload its balance.
        shadowOf(wallet).receiveResult(shadowOf(wallet).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        idleUntil { wallet.findViewById<TextView>(R.id.tv_money).text.toString() == "600.00" }
    }

    @Test
    fun aTopUpNeedsAnAmountAndTheRightPayPassword() {
        rule.server.signIn()
        val recharge = launch(RechargeActivity::class.java)
        // Submitting with no amount only toasts.
        recharge.findViewById<View>(R.id.btn_submit).performClick()
        toastSays("请输入充值金额")
        topUp("111111")
        toastSays("支付密码错误")
        // A wrong password records no top-up on the server.
        assertEquals(0, rule.server.state.getAsJsonObject("recharge").getAsJsonArray("topups").size())
    }

    @Test
    fun phoneCreditPaidThroughAlipayBecomesARechargeOrder() {
        rule.server.signIn()
        val page = launch(PhoneRechargeActivity::class.java)
        // The phone screen offers 3 credit options.
        idleUntil { page.list().adapter!!.itemCount == 3 }
        page.findViewById<EditText>(R.id.et_phone).setText("13800000001")
        // PayTask is primed before the click that starts the payment.
        PayTask.markPaid("out_trade_no=CZ1&total_amount=49.50")
        page.list().clickRow(1)
        // The lookup of the number's carrier finishes before the payment choice is offered.
        idleUntil { page.findViewById<TextView>(R.id.tv_phone_affiliation).text.toString() == "广东移动" }
        dialog(page, "payType").findViewById<View>(R.id.pay_type1).performClick()
        assertTrue(next(page, RechargeResultActivity::class.java).intent.getBooleanExtra("isSuccess", false))
        val order = rule.server.rechargeOrders().single()
        // order is the live JSON in the server's state, so the billingPaid call below changes what
        // it reads.
        assertEquals("13800000001", order["rechageDetail"].asJsonObject["account"].asString)
        assertEquals(1, order["rechageDetail"].asJsonObject["operator"].asInt)
        rule.server.billingPaid("CZ1")
        // After billingPaid, the order's status is 10, the same value a paid points order has.
        assertEquals(10, order["orderStatus"].asInt)
    }

    @Test
    fun walletPayWithoutAPayPasswordSetsOneFirstThenAsksForIt() {
        rule.server.signIn { addProperty("hasPayWord", 0) }
        val page = launch(PhoneRechargeActivity::class.java)
        idleUntil { page.list().adapter!!.itemCount == 3 }
        page.findViewById<EditText>(R.id.et_phone).setText("13800000001")
        page.list().clickRow(0)
        dialog(page, "payType").findViewById<View>(R.id.tv_money).performClick()
        dialog(page, "alert").findViewById<View>(R.id.tv_confirm).performClick()
        // Choosing the wallet with no pay password shows the alert first. Confirming it starts the
        // pay-password screen for result with request code 0x1002.
        val started = shadowOf(page).nextStartedActivityForResult
        assertEquals(PayPasswordActivity::class.java.name, started.intent.component!!.className)
        assertEquals(0x1002, started.requestCode)
        // Returning RESULT_OK lets the same choice lead on to the password dialog, which dialog
        // waits for.
        shadowOf(page).receiveResult(started.intent, Activity.RESULT_OK, null)
        page.list().clickRow(0)
        dialog(page, "payType").findViewById<View>(R.id.tv_money).performClick()
        dialog(page, "password")
    }

    @Test
    fun oilCardsPagerAddsACardAndPaysForTheCardShown() {
        rule.server.signIn()
        val phone = launch(PhoneRechargeActivity::class.java)
        phone.findViewById<View>(R.id.tv_oil_recharge).performClick()
        // The controller is kept so the screen can be paused and resumed later.
        val controller = Robolectric.buildActivity(OilRechargeActivity::class.java, shadowOf(phone).nextStartedActivity).setup()
        val oil = controller.get()
        val pager = oil.findViewById<ViewPager>(R.id.view_pager)
        // The pager starts with 2 pages and the list with 3 amounts.
        idleUntil { pager.adapter!!.count == 2 && oil.list().adapter!!.itemCount == 3 }
        // Page 1 is the last page, the one holding the add-card button. Paying from it opens no
        // pay choice.
        pager.currentItem = 1
        oil.findViewById<View>(R.id.tv_pay).performClick()
        assertNull(oil.supportFragmentManager.findFragmentByTag("payType"))

        oil.viewPagerContentList.last().findViewById<View>(R.id.iv_add_oil_card).performClick()
        val add = next(oil, OilCardAddActivity::class.java)
        add.findViewById<View>(R.id.tv_oil_type_two).performClick()
        mapOf(R.id.et_oil_card_num to "9030000012345678", R.id.et_confirmation_oil_card_num to "9030000012345678",
                R.id.et_phone_num to "18905710000").forEach { (id, text) -> add.findViewById<EditText>(id).setText(text) }
        add.findViewById<View>(R.id.btn_submit).performClick()
        idleUntil { add.isFinishing }
        // Pause and resume make the screen reload its cards, so the pager grows to 3 pages.
        controller.pause().resume()
        idleUntil { pager.adapter!!.count == 3 }

        oil.list().clickRow(1)
        oil.findViewById<View>(R.id.tv_pay).performClick()
        // pay_type2 is the WeChat path, which makes oil the pay target.
        dialog(oil, "payType").findViewById<View>(R.id.pay_type2).performClick()
        idleUntil { WXPayEntryActivity.payTag === oil }
        // The one recharge order carries the new card's number and the 500 of amount row 1.
        val detail = rule.server.rechargeOrders().single()["rechageDetail"].asJsonObject
        assertEquals("9030000012345678", detail["account"].asString)
        assertEquals(500.0, detail["money"].asDouble, 0.0)
        // The last payment recorded on the server has payType 2.
        assertEquals(2, rule.server.state.getAsJsonArray("payments").last().asJsonObject["payType"].asInt)
    }

    @Test
    fun aCardWhoseConfirmationDiffersIsRefused() {
        rule.server.signIn()
        val add = launch(OilCardAddActivity::class.java, Intent().putExtra("phone", ""))
        // The two card numbers differ only in the last digit.
        mapOf(R.id.et_oil_card_num to "1000113100099999999", R.id.et_confirmation_oil_card_num to "1000113100099999998",
                R.id.et_phone_num to "13800000001").forEach { (id, text) -> add.findViewById<EditText>(id).setText(text) }
        add.findViewById<View>(R.id.btn_submit).performClick()
        toastSays("两次输入的卡号不一致")
        // The server still holds exactly one card, so the refused card was never added.
        assertEquals(1, rule.server.state.getAsJsonObject("recharge").getAsJsonArray("oilCards").size())
    }
}
