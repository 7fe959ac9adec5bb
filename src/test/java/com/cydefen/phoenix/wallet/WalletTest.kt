/*
 * Tests the wallet screen and the screens it leads to: entry detail, identification for unverified
 * users, withdrawal to a bankcard with a right or wrong pay password, and adding and deleting
 * bankcards. All tests use user 1, whose wallet shows 500.00. withdraw sets authenStatus 2 and
 * runs the whole flow, so each caller only checks the result page and the balance.
 */
package com.cydefen.phoenix.wallet

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.bankcard.BankcardActivity
import com.cydefen.phoenix.modules.bankcard.adding.BankcardAddingActivity
import com.cydefen.phoenix.modules.identification.IdentificationActivity
import com.cydefen.phoenix.modules.wallet.WalletActivity
import com.cydefen.phoenix.modules.wallet.detail.WalletDetailActivity
import com.cydefen.phoenix.modules.wallet.withdraw.WithdrawActivity
import com.cydefen.phoenix.modules.wallet.withdraw.result.WithdrawResultActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * The list sits inside RecyclerViewWithEmptyView, so the inner recyclerView is returned for
     * adapter counts and row clicks.
     */
    private fun list(activity: Activity) = activity.findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView

    @Test
    fun walletShowsTheBalanceAndOpensAnEntry() {
        rule.server.login(1)
        val wallet = launch(WalletActivity::class.java)
        idleUntil { list(wallet).adapter!!.itemCount == 3 }
        assertEquals("500.00", wallet.findViewById<TextView>(R.id.tv_money).text.toString())
        list(wallet).clickRow(0)
        val detail = next(wallet, WalletDetailActivity::class.java)
        // The detail of the first entry loads after the screen opens, so its amount is waited for.
        idleUntil { detail.findViewById<TextView>(R.id.tv_cost).text.toString() == "+8.80" }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ll_redpacket).visibility)
    }

    @Test
    fun anUnverifiedUserIsLedToIdentification() {
        rule.server.login(1)
        val wallet = launch(WalletActivity::class.java)
        wallet.findViewById<View>(R.id.withdraw).performClick()
        dialog(wallet, "alert").findViewById<View>(R.id.tv_confirm).performClick()
        // Identification is started for a result, so it is read from the for-result record.
        assertEquals(IdentificationActivity::class.java.name, shadowOf(wallet).nextStartedActivityForResult.intent.component!!.className)
    }

    private fun withdraw(password: String): WithdrawResultActivity {
        // authenStatus 2 lets the withdraw tap open WithdrawActivity. Without it the alert from
        // the test above appears instead.
        rule.server.login(1) { addProperty("authenStatus", 2) }
        val wallet = launch(WalletActivity::class.java)
        wallet.findViewById<View>(R.id.withdraw).performClick()
        val page = next(wallet, WithdrawActivity::class.java)
        page.findViewById<Spinner>(R.id.sn_type).setSelection(1)
        page.findViewById<View>(R.id.tv_bankcard).performClick()
        // The bankcard comes from a dialog tagged bankcard, which lists one card for this user.
        val cards = dialog(page, "bankcard").findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { cards.adapter!!.itemCount == 1 }
        cards.clickRow(0)
        page.findViewById<EditText>(R.id.et_money).setText("200")
        // Waits for the service charge for 200 to fill in before tapping withdraw.
        idleUntil { page.findViewById<TextView>(R.id.tv_service_charge).text.isNotEmpty() }
        page.findViewById<View>(R.id.tv_withdraw).performClick()
        typePassword(page, password)
        idleUntil { shadowOf(page).peekNextStartedActivity() != null }
        // RESULT_OK is set whichever password is typed. The outcome shows only on the result page
        // and in the balance.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        return next(page, WithdrawResultActivity::class.java)
    }

    @Test
    fun aVerifiedUserWithdrawsToABankcard() {
        val result = withdraw("123456")
        assertEquals("提现申请提交成功", result.findViewById<TextView>(R.id.tv_result).text.toString())
        // 500 minus the 200 withdrawn leaves 300. A wrong password below leaves it at 500.
        assertEquals(300.0, rule.server.user(1)["myMoney"].asDouble, 0.001)
    }

    @Test
    fun aWrongPayPasswordFailsTheWithdraw() {
        val result = withdraw("111111")
        assertEquals("失败原因为：支付密码错误", result.findViewById<TextView>(R.id.tv_tips).text.toString())
        assertEquals(500.0, rule.server.user(1)["myMoney"].asDouble, 0.001)
    }

    @Test
    fun aBankcardIsAddedFromTheDialogAndDeletedFromTheList() {
        rule.server.login(1)
        val page = launch(WithdrawActivity::class.java)
        page.findViewById<View>(R.id.tv_bankcard).performClick()
        dialog(page, "bankcard").findViewById<View>(R.id.add_bankcard).performClick()
        val adding = next(page, BankcardAddingActivity::class.java)
        mapOf(R.id.et_name to "张三", R.id.et_idcard to "440305199001011234", R.id.et_bankcard_code to "6217000010001234",
                R.id.et_phone to "13800000001", R.id.et_branch to "福田支行").forEach { (id, text) -> adding.findViewById<EditText>(id).setText(text) }
        adding.findViewById<View>(R.id.tv_bankcard_type).performClick()
        val types = dialog(adding, "bankcardType").findViewById<RecyclerView>(R.id.recycler_view)
        // The type dialog lists three entries, and row 1 is picked.
        idleUntil { types.adapter!!.itemCount == 3 }
        types.clickRow(1)
        adding.findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { adding.isFinishing }
        // The new card is stored second, after the one card this user already had.
        assertEquals("中国建设银行", rule.server.wallet().getAsJsonArray("bankcards")[1].asJsonObject["bankName"].asString)

        val wallet = launch(WalletActivity::class.java)
        wallet.findViewById<View>(R.id.title_bar_right).performClick()
        val cards = next(wallet, BankcardActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { cards.adapter!!.itemCount == 2 }
        // Row 1 is the card just added. layoutNow runs first so position 1 has a holder before its
        // delete button is tapped.
        cards.layoutNow().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_delete).performClick()
        idleUntil { cards.adapter!!.itemCount == 1 }
        // Deleting from the list also removes the card on the server.
        assertEquals(1, rule.server.wallet().getAsJsonArray("bankcards").size())
    }
}
