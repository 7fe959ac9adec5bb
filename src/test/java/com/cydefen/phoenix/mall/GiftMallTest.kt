/*
 * Covers the gift mall: opening a gift from the mall list, its photo dialog, and buying it with a
 * spec through the ordinary settlement screen. It also checks a second tap on the gift settlement
 * screen's pay type. It relies on the helpers start, awaitStart, click and tap, and on dialog from
 * the product tests, which is called with a tag after a tap.
 */
package com.cydefen.phoenix.mall

import android.view.View
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.mall.gift.GiftMallActivity
import com.cydefen.phoenix.modules.mall.gift.product.GiftProductActivity
import com.cydefen.phoenix.modules.mall.gift.settlement.GiftSettlementActivity
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementActivity
import com.cydefen.phoenix.product.dialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiftMallTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * Opens the mall, waits for its single gift, taps it, builds the started GiftProductActivity
     * and returns once the gift's name has loaded.
     */
    private fun openGift(): GiftProductActivity {
        val mall = start(GiftMallActivity::class.java)
        idleUntil { mall.mAdapter.itemCount == 1 }
        mall.findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView.row(0).performClick()
        val gift = start(GiftProductActivity::class.java, awaitStart(GiftProductActivity::class.java))
        idleUntil { gift.findViewById<TextView>(R.id.tv_name).text == "创业会员礼包" }
        return gift
    }

    @Test
    fun aTapOnTheGiftsPhotoOpensIt() {
        rule.server.signIn()
        val gift = openGift()
        assertEquals(View.VISIBLE, gift.findViewById<View>(R.id.title_bar_right).visibility)
        // Tapping the photo pager must show the dialog tagged photoDialog.
        gift.findViewById<View>(R.id.view_pager).tap()
        gift.dialog("photoDialog")
    }

    @Test
    fun aGiftFromTheListIsBoughtThroughCheckoutWithItsSpec() {
        rule.server.signIn()
        val gift = openGift()
        gift.findViewById<View>(R.id.tv_spec).performClick()
        // Waits until the spec dialog shows the spec's price before tapping its action button.
        idleUntil { gift.mSpecDialog.view?.findViewById<TextView>(R.id.tv_price)?.text == "¥399.00" }
        gift.mSpecDialog.click(R.id.tv_action)
        val buy = awaitStart(ProductSettlementActivity::class.java)
        // The settlement intent must carry the gift's code, the spec name, order type 1 and mall
        // type 2; comparing them as one list shows all four on a failure.
        assertEquals(listOf("L4001", "标准版", 1, 2), listOf(buy.getStringExtra("proCode"), buy.getStringExtra("specs"),
                buy.getIntExtra("orderType", 0), buy.getIntExtra("mallType", 0)))
    }

    @Test
    fun aSecondTapOnThePayTypeWhileItsDialogIsUpIsIgnored() {
        // The settlement screen is started directly, with no sign-in.
        val settle = start(GiftSettlementActivity::class.java)
        settle.findViewById<View>(R.id.layout_pay_type).performClick()
        settle.dialog("payType")
        // The same dialog check must hold after a second tap made while the first dialog is still
        // up.
        settle.findViewById<View>(R.id.layout_pay_type).performClick()
        settle.dialog("payType")
    }
}
