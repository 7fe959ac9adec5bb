/*
 * Checks the flash-sale screen, which opens from its banner with one tab and one list fragment per
 * slot. It checks what the tabs show, what a row's button does in a running slot and in an
 * upcoming slot, and how a purchase made through the product detail and settlement screens changes
 * the row's counts. The shared mall helpers start the screens, and the product-package helpers
 * drive the detail and settlement steps. The server's JSON state confirms what was charged and
 * remembered.
 */
package com.cydefen.phoenix.mall

import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.product.ProductDetailActivity
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementActivity
import com.cydefen.phoenix.product.click
import com.cydefen.phoenix.product.dialog
import com.cydefen.phoenix.product.follow
import com.cydefen.phoenix.product.openProduct
import com.cydefen.phoenix.product.text
import com.cydefen.phoenix.product.typePassword
import com.cydefen.phoenix.modules.seckill.SecKillActivity
import com.cydefen.phoenix.modules.seckill.list.SecKillListFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecKillTest {
    @get:Rule
    val rule = ServerRule()

    /** The flash-sale screen from its banner, with the list of every slot made. */
    private fun slots(): SecKillActivity {
        val sec = start(SecKillActivity::class.java, bannerStarts("seckill"))
        // There are three slots, and their tabs are filled in only after the server answers.
        idleUntil { sec.findViewById<TabLayout>(R.id.tab_layout).tabCount == 3 }
        // Laying out the pager lets it create the list fragments that list(id) searches for.
        sec.findViewById<ViewPager>(R.id.view_pager).layOut()
        return sec
    }

    /**
     * Picks the list fragment whose secKillId argument equals id. first throws when no such
     * fragment has been made.
     */
    private fun SecKillActivity.list(id: Int) = supportFragmentManager.fragments.filterIsInstance<SecKillListFragment>()
            .first { it.arguments!!.getInt("secKillId") == id }

    /** Waits for the slot's [count] rows, taps the first row's button and gives the rows. */
    private fun SecKillListFragment.tapFirst(count: Int): RecyclerView {
        idleUntil { mAdapter.itemCount == count }
        val rows = view!!.findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView
        rows.row(0).findViewById<View>(R.id.tv_buy).performClick()
        return rows
    }

    @Test
    fun slotTabsStayInStepWithTheirListsAndARunningProductOpens() {
        val sec = slots()
        val tabs = sec.findViewById<TabLayout>(R.id.tab_layout)
        // Each tab's text has two lines, and the second is the slot's status, in the order ended,
        // running, upcoming.
        assertEquals(listOf("已结束", "正在疯抢", "即将开始"), (0..2).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.text).text.split("\n")[1]
        })
        // Slot 2 is the running slot, and it holds two rows.
        sec.list(2).tapFirst(2)
        val open = awaitStart(ProductDetailActivity::class.java)
        // The detail screen receives the product, its sku and the slot id, which is what ties the
        // product to its flash price.
        assertEquals(listOf("P1005", 10051, 2), listOf(open.getStringExtra("proCode"), open.getIntExtra("skuId", 0), open.getIntExtra("secId", 0)))
    }

    @Test
    fun aRunningProductIsSoldAtItsFlashPriceAndItsRowCountsWhatIsPaidFor() {
        val user = rule.server.signIn()
        val list = slots().list(2)
        val rows = list.tapFirst(2)
        val detail = follow<ProductDetailActivity>(awaitStart(ProductDetailActivity::class.java))
        idleUntil { detail.mViewModel.getProductDetail() != null }
        // The detail shows the flash price of 99, not the product's own price.
        assertEquals("¥99.00", detail.text(R.id.tv_price))

        detail.click(R.id.tv_buy)
        val spec = detail.dialog("spec")
        idleUntil { spec.findViewById<TextView>(R.id.tv_stock).text.isNotEmpty() }
        assertEquals(listOf("¥99.00", "¥99.00"), listOf(spec.findViewById<TextView>(R.id.tv_price).text.toString(), detail.text(R.id.tv_price)))
        // One tap on add before confirming makes two items, which the charge below bears out.
        spec.findViewById<View>(R.id.add_and_reduct_add).performClick()
        spec.findViewById<View>(R.id.confirm).performClick()
        val settle = follow<ProductSettlementActivity>(awaitStart(ProductSettlementActivity::class.java))
        idleUntil { settle.mViewModel.getPayCode() != null }
        settle.click(R.id.tv_pay)
        // tv_money chooses the wallet balance, so the payment is taken from myMoney.
        settle.dialog("payType").findViewById<View>(R.id.tv_money).performClick()
        settle.typePassword("123456")
        idleUntil { settle.isFinishing }
        // Starting from the 500 that signIn gives, 2 × 99 = 198 is taken, leaving 302.
        assertEquals(302.0, user["myMoney"].asDouble, 0.001)
        // The row's bought and remaining counts update as soon as the payment is made.
        assertEquals("已抢购14件", rows.row(0).findViewById<TextView>(R.id.tv_limit_num).text.toString())
        assertEquals("仅剩36件", rows.row(0).findViewById<TextView>(R.id.tv_surplus).text.toString())
        // Keeps the shown item, so the wait below can tell by identity when the refresh has put a
        // new object in its place.
        val shown = list.mAdapter.items[0]
        list.onRefresh()
        idleUntil { list.mAdapter.items[0] !== shown }
        // After a reload from the server, the bought count is still 14, so the server counts what
        // was paid for.
        assertEquals("已抢购14件", rows.row(0).findViewById<TextView>(R.id.tv_limit_num).text.toString())
    }

    @Test
    fun anUpcomingProductIsRemindedOnce() {
        rule.server.signIn()
        // Slot 3 is the upcoming slot, with one row.
        val upcoming = slots().list(3)
        val rows = upcoming.tapFirst(1)
        // On an upcoming row, the button sets a reminder instead of opening the product.
        idleUntil { upcoming.mAdapter.items[0].remind == 1 }
        assertEquals("已设提醒", rows.row(0).findViewById<TextView>(R.id.tv_buy).text)
        // A second tap must not add a second reminder, which the server's reminds list checks.
        rows.row(0).findViewById<View>(R.id.tv_buy).performClick()
        assertEquals(1, rule.server.state["mall"].asJsonObject["reminds"].asJsonArray.size())
        assertEquals("¥39.00", openProduct("P1008").text(R.id.tv_price))
    }
}
