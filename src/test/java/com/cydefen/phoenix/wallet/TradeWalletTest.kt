/*
 * Tests transfers out of the trade wallet. transferPage signs in user 2 with a trade balance and a
 * pay password and waits for the trade page's list. It then opens the transfer page and picks the
 * spinner entry that shows the account field. fiftyToTheFirstUser names a payee and an amount. The
 * tests check balances after a transfer and the refusals for the user's own phone and an unknown
 * number.
 */
package com.cydefen.phoenix.wallet

import android.app.Activity
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.wallet.trade.TradeWalletActivity
import com.cydefen.phoenix.modules.wallet.trade.transfer.TransferAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TradeWalletTest {
    @get:Rule
    val rule = ServerRule()

    private fun transferPage(): TransferAccountActivity {
        // The block adds payMoney and payPassword to user 2's record before any screen loads.
        rule.server.login(2) { addProperty("payMoney", 200.0); addProperty("payPassword", "654321") }
        val trade = launch(TradeWalletActivity::class.java)
        assertEquals("200.00", trade.findViewById<TextView>(R.id.tv_money).text.toString())
        val pager = trade.findViewById<ViewPager>(R.id.view_pager)
        idleUntil { pager.findViewById<RecyclerViewWithEmptyView>(R.id.recyclerview)?.recyclerView?.adapter?.itemCount == 1 }
        trade.findViewById<View>(R.id.btn_transfer).performClick()
        return next(trade, TransferAccountActivity::class.java).apply {
            findViewById<Spinner>(R.id.sn_type).setSelection(1)
            // Waits for the account field to show before any test types into it.
            idleUntil { findViewById<View>(R.id.account).visibility == View.VISIBLE }
        }
    }

    /** Names user 1 (13800000001, shown as *三) as the payee of 50. */
    private fun TransferAccountActivity.fiftyToTheFirstUser() {
        findViewById<EditText>(R.id.account).setText("13800000001")
        // The masked real name appears once the payee lookup has finished, and only then is the
        // amount entered.
        idleUntil { findViewById<EditText>(R.id.realname).text.toString() == "*三" }
        findViewById<EditText>(R.id.et_money).setText("50")
    }

    @Test
    fun tradeMoneyIsTransferredToAnotherUsersWallet() {
        val page = transferPage()
        page.fiftyToTheFirstUser()
        page.findViewById<View>(R.id.tv_confirm).performClick()
        typePassword(page, "654321")
        idleUntil { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The payer goes from 200 to 150 (200 minus 50). The payee goes from 500 to 550 (500 plus
        // 50).
        assertEquals(150.0, rule.server.user(2)["payMoney"].asDouble, 0.001)
        assertEquals(550.0, rule.server.user(1)["myMoney"].asDouble, 0.001)
    }

    @Test
    fun theUsersOwnPhoneIsRefusedAsPayee() {
        val page = transferPage()
        page.findViewById<EditText>(R.id.account).setText("13800000002")
        toastSays("不能输入自己的电话号码")
    }

    @Test
    fun anAccountThatFindsNoOneClearsTheNameFoundBefore() {
        val page = transferPage()
        page.fiftyToTheFirstUser()
        page.findViewById<EditText>(R.id.account).setText("13899999999")
        toastSays("错误的电话号码")
        // A failed lookup clears the name found by the earlier lookup and leaves confirm disabled.
        assertEquals("", page.findViewById<EditText>(R.id.realname).text.toString())
        assertFalse(page.findViewById<View>(R.id.tv_confirm).isEnabled)
    }
}
