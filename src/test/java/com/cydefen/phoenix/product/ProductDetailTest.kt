/*
 * Drives the product detail screen end to end under Robolectric against the stub server that
 * ServerRule provides, always signing in as the default buyer first. Each test opens a product
 * through openProduct, which returns once the view model holds the product detail. It then waits
 * with idleUntil for any data that arrives later, such as comments, stock or service lists.
 * Outcomes are checked in three places: the on-screen text, the intents that nextStarted pops off
 * the started-activity queue, and the server state (the wallet, the cart and collections).
 */
package com.cydefen.phoenix.product

import android.content.Intent
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.customview.RedPacketView
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.main.cartItems
import com.cydefen.phoenix.main.nextStarted
import com.cydefen.phoenix.modules.comment.CommentsActivity
import com.cydefen.phoenix.modules.comment.fragment.CommentFragment
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun showsTheProductItsBannerCommentsAndShop() {
        rule.server.buyer()
        val detail = openProduct("P1003")
        // The comment count loads separately from the product detail that openProduct waits for,
        // so the comment label is only read after the count exists.
        idleUntil { detail.mViewModel.getCommentNum() != null }
        assertEquals("红富士苹果5斤", detail.text(R.id.tv_name))
        assertEquals("¥29.90", detail.text(R.id.tv_price))
        assertEquals("评价（1）", detail.text(R.id.tv_comment))
        assertEquals("老街面馆", detail.text(R.id.tv_shop))
        // P1003 has a two-page banner and no flash sale, so the seckill strip stays hidden.
        assertEquals(2, detail.bannerAdapter!!.getPagerCount())
        assertEquals(View.GONE, detail.findViewById<View>(R.id.ll_seckill).visibility)

        detail.click(R.id.tv_shop)
        // nextStarted consumes the intent the shop tap produced, and bid 5 must be the shop whose
        // name was shown.
        val shop = nextStarted()!!
        assertEquals("com.cydefen.phoenix.modules.shop.ShopActivity", shop.component!!.className)
        assertEquals(5, shop.getIntExtra("bid", 0))
        detail.click(R.id.tv_cart)
        // The cart tap is told apart only by its isToShoppingCar extra.
        assertTrue(nextStarted()!!.getBooleanExtra("isToShoppingCar", false))
    }

    @Test
    fun seckillCountsDownInFullHours() {
        rule.server.buyer()
        val detail = openProduct("P1002")
        assertEquals("¥4599.00", detail.text(R.id.tv_price))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ll_seckill).visibility)
        idleUntil { detail.text(R.id.tv_second).isNotEmpty() }
        // Grouping commas are stripped so that a value like "1,234" parses to 1234; anything over
        // 99 shows the countdown keeps counting whole hours past two digits.
        assertTrue(detail.text(R.id.tv_hour).replace(",", "").toLong() > 99)
    }

    @Test
    fun redPacketOpensOnceIntoTheWallet() {
        rule.server.buyer()
        val detail = openProduct("P1001")
        val content = detail.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        (0 until content.childCount).map { content.getChildAt(it) }.first { it is RedPacketView }.performClick()
        val packet = detail.dialog("redPacket")
        packet.findViewById<View>(R.id.iv_open).performClick()
        idleUntil { packet.findViewById<TextView>(R.id.tv_money).text.contains("5.00") }
        // buyer() starts the wallet at 500.00, so opening a 5.00 packet must leave 505.0; the
        // 0.001 delta absorbs floating-point error.
        assertEquals(505.0, rule.server.user()["myMoney"].asDouble, 0.001)

        // A second open must only toast that the packet is already taken and leave the wallet at
        // 505.
        packet.findViewById<View>(R.id.iv_open).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "红包已领取" }
        assertEquals(505.0, rule.server.user()["myMoney"].asDouble, 0.001)
    }

    @Test
    fun specDialogAddsToTheCartAndBuysNow() {
        rule.server.buyer()
        val detail = openProduct("P1003")
        detail.click(R.id.tv_spec)
        val spec = detail.dialog("spec")
        // Stock arrives after the dialog shows, so the buttons are pressed only once it reads 100.
        idleUntil { spec.findViewById<TextView>(R.id.tv_stock).text == "库存：100" }

        spec.findViewById<View>(R.id.shoppingar).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "加入购物车成功" }
        assertEquals(3, rule.server.cartItems().first { it["proCode"].asString == "P1003" }["count"].asInt)
        // Adding to the cart must not navigate; an empty queue proves no activity was started.
        assertNull(nextStarted())

        spec.findViewById<View>(R.id.confirm).performClick()
        val buy = nextStarted()!!
        assertEquals(ProductSettlementActivity::class.java.name, buy.component!!.className)
        assertEquals("5斤装", buy.getStringExtra("specs"))
        assertEquals(1, buy.getIntExtra("count", 0))
        // With no quantity taps the count stays at its default of 1, and the spec text comes from
        // the dialog's selection.
        assertEquals(1, buy.getIntExtra("orderType", 0))
    }

    @Test
    fun moreThanTheStockIsRefused() {
        rule.server.buyer()
        val detail = openProduct("P1004")
        detail.click(R.id.tv_buy)
        val spec = detail.dialog("spec")
        idleUntil { spec.findViewById<TextView>(R.id.tv_stock).text == "库存：2" }
        // The count starts at 1, as the buy intent in the previous test shows, so two presses ask
        // for 3 against a stock of 2 and confirm must refuse with a toast and start nothing.
        repeat(2) { spec.findViewById<View>(R.id.add_and_reduct_add).performClick() }
        spec.findViewById<View>(R.id.confirm).performClick()
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
    }

    @Test
    fun collectsAndUncollects() {
        rule.server.buyer()
        // The server's collections are emptied first so the counts start at zero; collected() also
        // reads 0 if the array is missing.
        rule.server.state.getAsJsonArray("productCollections").removeAll { true }
        val detail = openProduct("P1003")
        fun collected() = rule.server.state.getAsJsonArray("productCollections")?.size() ?: 0
        detail.click(R.id.btn_collect)
        idleUntil { detail.text(R.id.btn_collect) == "已收藏" }
        assertEquals(1, collected())
        Thread.sleep(600)
        detail.click(R.id.btn_collect)
        idleUntil { detail.text(R.id.btn_collect) == "收藏" }
        assertEquals(0, collected())
    }

    @Test
    fun servicesPhotoAndCustomerService() {
        rule.server.buyer()
        val detail = openProduct("P1003")
        // The service list must be loaded before the tap, or the dialog would open with an empty
        // adapter.
        idleUntil { detail.mServiceDialog.data != null }
        detail.click(R.id.tv_service)
        assertEquals(2, detail.dialog("service").findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        detail.mServiceDialog.dismiss()

        val pager = detail.findViewById<ViewPager>(R.id.view_pager)
        // A down and an up at the same point 50 ms apart make a tap on the banner.
        // dialog("photoDialog") returns only once that dialog has a view, so the call itself is
        // the check.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        detail.dialog("photoDialog")

        detail.click(R.id.tv_contact)
        val alert = detail.dialog("alert")
        assertTrue(alert.findViewById<TextView>(R.id.text).text.contains("0571-88880005"))
        alert.findViewById<View>(R.id.tv_confirm).performClick()
        // Confirming the alert hands the number shown to the dialer through ACTION_DIAL, which
        // opens the dialer without placing a call.
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0571-88880005", dial.dataString)
    }

    @Test
    fun commentsOpenInTabsWithPhotos() {
        rule.server.buyer()
        val detail = openProduct("P1001")
        idleUntil { detail.mViewModel.getCommentNum() != null }
        detail.click(R.id.tv_comment)
        val comments = follow<CommentsActivity>(nextStarted()!!)
        assertEquals("全部（2）", comments.findViewById<TextView>(R.id.rb_all).text.toString())
        assertEquals("有图（1）", comments.findViewById<TextView>(R.id.rb_photos).text.toString())
        // The fragment manager gives no fixed order, so pages are sorted by their hasPhoto
        // argument; the expected counts [2, 1] match the two tab labels.
        val pages = { comments.supportFragmentManager.fragments.filterIsInstance<CommentFragment>().sortedBy { it.arguments!!.getInt("hasPhoto") } }
        idleUntil { pages().size == 2 && pages().all { it.mAdapter.itemCount > 0 } }
        assertEquals(listOf(2, 1), pages().map { it.mAdapter.itemCount })
    }
}
