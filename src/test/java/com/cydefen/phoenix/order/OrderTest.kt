/*
 * Exercises the order list screen tab by tab against the rule's server. Each test opens the screen
 * on one tab, waits for its rows, acts on a row through tap, then checks both the list and the
 * order stored in server state. The statuses checked are 5 unpaid, 10 paid, 20 after receipt, 25
 * evaluated and 30 cancelled. Dialogs are reached through the fragment's fields once they are
 * added, and started screens are built from the intents that the order screen records.
 */
package com.cydefen.phoenix.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.cydefen.basecore.custom.view.ratingbar.BaseRatingBar
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.order.OrderActivity
import com.cydefen.phoenix.modules.order.detail.OrderDetailActivity
import com.cydefen.phoenix.modules.order.detail.recharge.RechargeOrderDetailActivity
import com.cydefen.phoenix.modules.order.evaluate.EvaluateActivity
import com.cydefen.phoenix.modules.order.fragment.OrderFragment
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.UserHelper
import com.cydefen.server.billingPaid
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** 我的订单 as MineFragment opens it (extra "index" picks the tab), against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * Saves user 1 locally before every test; the signed-out test removes it again.
     */
    @Before
    fun login() = UserHelper.saveUser(User().apply { id = 1 })

    /**
     * When recreated is true, recreate() runs right after setup and get() then returns the rebuilt
     * activity, so the fragments used come from the new instance.
     */
    private fun open(index: Int, recreated: Boolean = false): Pair<OrderActivity, OrderFragment> {
        val activity = Robolectric.buildActivity(OrderActivity::class.java, Intent().putExtra("index", index)).setup()
                .apply { if (recreated) recreate() }.get()
        val fragment = activity.fragments[index]
        idleUntil { fragment.mAdapter.itemCount > 0 }
        return activity to fragment
    }

    private fun codes(fragment: OrderFragment) = fragment.mAdapter.items.map { it.orderCode }

    /**
     * Returns null once the order is gone from the server's state, which the delete test relies
     * on.
     */
    private fun order(code: String): JsonObject? =
            rule.server.state.getAsJsonArray("orders").map { it.asJsonObject }.firstOrNull { it["orderCode"].asString == code }

    /** Taps the view [id] of the row of order [code], or the row itself when [id] is null. */
    private fun tap(fragment: OrderFragment, code: String, id: Int? = null) {
        val rv = fragment.view!!.findViewById<RecyclerViewWithEmptyView>(R.id.recyclerview).recyclerView
        // indexOf gives -1 when the order is not listed, and no holder ever exists for -1.
        val position = codes(fragment).indexOf(code)
        // Rows are created only for visible positions, so the row is scrolled into view and its
        // holder awaited before clicking.
        rv.scrollToPosition(position)
        idleUntil { rv.findViewHolderForAdapterPosition(position) != null }
        val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == null) row else row.findViewById(id)).performClick()
    }

    @Test
    fun theTabOfTheIndexListsTheOrdersOfItsState() {
        val (activity, fragment) = open(1)
        assertEquals(1, activity.findViewById<android.support.v4.view.ViewPager>(R.id.view_pager).currentItem)
        // Tab 1 holds exactly these two orders in this order, and tab 0, checked next, fills with
        // seven.
        assertEquals(listOf("D1007", "D1001"), codes(fragment))
        idleUntil { activity.fragments[0].mAdapter.itemCount == 7 }
    }

    @Test
    fun cancellingAnUnpaidOrderWithAReason() {
        val (_, fragment) = open(1)
        tap(fragment, "D1001", R.id.tv_cancel)
        idleUntil { fragment.mOrderCancelDialog.get().isAdded }
        val dialog = fragment.mOrderCancelDialog.get().view!!
        (dialog.findViewById<android.view.ViewGroup>(R.id.radio_group).getChildAt(1) as RadioButton).performClick()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // Cancelling sets status 30 on the server and drops the row from tab 1, leaving only
        // D1007.
        idleUntil { order("D1001")!!["orderStatus"].asInt == 30 && codes(fragment) == listOf("D1007") }
        assertEquals("地址信息填写错误", order("D1001")!!["cancelReason"].asString)
    }

    @Test
    fun payingAnUnpaidOrderThroughAlipay() {
        val (_, fragment) = open(1)
        // Marking D1001's trade as paid before the tap makes the Alipay call answer paid; without
        // it, as in the next test, the order stays unpaid.
        PayTask.markPaid("out_trade_no=D1001&total_amount=59.80")
        tap(fragment, "D1001", R.id.tv_pay)
        idleUntil { "D1001" !in codes(fragment) && ShadowDialog.getLatestDialog()?.isShowing == false }
        // billingPaid performs the server's side of the payment for D1001, after which the order
        // is at status 10.
        rule.server.billingPaid("D1001")
        assertEquals(10, order("D1001")!!["orderStatus"].asInt)
    }

    @Test
    fun anUnpaidAnswerFromAlipayLeavesTheOrderUnpaid() {
        val (_, fragment) = open(1)
        tap(fragment, "D1001", R.id.tv_pay)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertEquals(5, order("D1001")!!["orderStatus"].asInt)
        assertTrue("D1001" in codes(fragment))
    }

    @Test
    fun deletingACancelledOrder() {
        val (_, fragment) = open(0)
        // Tab 0 also holds D1005, a cancelled order.
        tap(fragment, "D1005", R.id.tv_delete)
        idleUntil { fragment.mDeleteDialog.get().isAdded }
        fragment.mDeleteDialog.get().view!!.findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { order("D1005") == null && "D1005" !in codes(fragment) }
    }

    /**
     * Confirms receipt of D1003 from tab 3 and checks that it reaches status 20, leaves tab 3 and
     * shows up on tab 4. When recreated is true, the same must hold for the fragments of a rebuilt
     * activity.
     */
    private fun confirmsReceiptAndTheOrderMovesToEvaluation(recreated: Boolean) {
        val (activity, fragment) = open(3, recreated)
        tap(fragment, "D1003", R.id.tv_receive)
        idleUntil { order("D1003")!!["orderStatus"].asInt == 20 && "D1003" !in codes(fragment) }
        idleUntil { "D1003" in codes(activity.fragments[4]) }
    }

    @Test
    fun confirmingReceiptMovesTheOrderToEvaluation() = confirmsReceiptAndTheOrderMovesToEvaluation(false)

    @Test
    fun aRecreatedOrderScreenMovesAReceivedOrderOnItsShownPages() = confirmsReceiptAndTheOrderMovesToEvaluation(true)

    @Test
    fun evaluatingAReceivedOrderWithTextScoresAndAPhoto() {
        val (activity, fragment) = open(4)
        tap(fragment, "D1004", R.id.tv_evaluate)
        // The evaluate screen is started with the ids 1 and 2 and is then built by hand from that
        // intent.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(arrayListOf(1, 2), started.getIntegerArrayListExtra("ids"))
        val evaluate = Robolectric.buildActivity(EvaluateActivity::class.java, started).setup().get()
        val rv = evaluate.findViewById<android.support.v7.widget.RecyclerView>(R.id.recycler_view)
        idleUntil { rv.findViewHolderForAdapterPosition(0) != null }
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<EditText>(R.id.et_content).setText("键盘手感很好")
        row.findViewById<View>(R.id.iv_image).performClick()
        idleUntil { evaluate.mImageChooseDialog.isAdded }
        // Calls the dialog's listener directly with a temp file, as if a photo had been picked
        // from the album, so no real picker is involved.
        evaluate.mImageChooseDialog.listener.onImageTakenFromAlbum(arrayOf(File.createTempFile("photo", ".jpg")))
        // Waits until the photo has a url, which the comment posted later must carry as its
        // images.
        idleUntil { evaluate.mAdapter.data[0].image.url != null }
        // The description rating bar set to 4 becomes the comment's score.
        evaluate.findViewById<BaseRatingBar>(R.id.rating_bar_desc).rating = 4f
        evaluate.findViewById<View>(R.id.submit).performClick()
        idleUntil { evaluate.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(evaluate).resultCode)
        // Evaluation moves D1004 to status 25 and stores the comment under product P1007.
        assertEquals(25, order("D1004")!!["orderStatus"].asInt)
        val comment = rule.server.state.getAsJsonArray("productComments").map { it.asJsonObject }.first { it["proCode"].asString == "P1007" }
        assertEquals("键盘手感很好", comment["content"].asString)
        assertEquals(evaluate.mAdapter.data[0].image.url, comment["images"].asString)
        assertEquals(4, comment["score"].asInt)
    }

    @Test
    fun customerServiceShowsTheSellersPhone() {
        val (_, fragment) = open(2)
        tap(fragment, "D1002", R.id.tv_service)
        idleUntil { fragment.customerServiceDialog.isAdded }
        assertTrue(fragment.customerServiceDialog.view!!.findViewById<TextView>(R.id.text).text.contains("0571-88880006"))
    }

    @Test
    fun aGroupOrderAsksToShareWithTheMembersStillMissing() {
        val (_, fragment) = open(2)
        tap(fragment, "D1006", R.id.tv_share)
        idleUntil { fragment.mGroupShareDialog.get().isAdded }
        // The share dialog states how many members are still missing, two for D1006.
        assertEquals("还差2人成团", fragment.mGroupShareDialog.get().view!!.findViewById<TextView>(R.id.tv_num).text.toString())
    }

    @Test
    fun aRowOpensTheOrderDetailWithItsLogistics() {
        val (activity, fragment) = open(3)
        tap(fragment, "D1003")
        // Tapping the row itself, with no view id, starts the order detail, which is built here
        // from the recorded intent.
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idleUntil { detail.findViewById<TextView>(R.id.tv_status).text.toString() == "待收货" }
        assertEquals("顺丰速运：SF1234567890", detail.findViewById<TextView>(R.id.tv_exp).text.toString())
        assertEquals(2, detail.findViewById<android.view.ViewGroup>(R.id.ll_trace).childCount)
    }

    @Test
    fun aRechargeRowOpensTheRechargeDetail() {
        val (activity, fragment) = open(1)
        tap(fragment, "D1007")
        val started = shadowOf(activity).nextStartedActivity
        // A recharge order's row starts the recharge detail instead of the common order detail.
        assertEquals(RechargeOrderDetailActivity::class.java.name, started.component!!.className)
        val detail = Robolectric.buildActivity(RechargeOrderDetailActivity::class.java, started).setup().get()
        idleUntil { detail.findViewById<TextView>(R.id.tv_account).text.toString() == "充值账号：13800000001" }
    }

    @Test
    fun signedOutTheListShowsTheServersRefusal() {
        UserHelper.clearUserInfo()
        Robolectric.buildActivity(OrderActivity::class.java, Intent().putExtra("index", 0)).setup()
        // With no saved user, the server refuses the list request and its message is shown as a
        // toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "请先登录" }
    }
}
