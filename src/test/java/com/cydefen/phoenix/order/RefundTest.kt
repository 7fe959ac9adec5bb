/*
 * Covers the refund flow against the rule's server as user 1: the refund list of five orders, the
 * refund form for D1002 with reason, remark and photos, the negotiation history, and withdrawal.
 * The form tests apply through openRefunding. The history and withdrawal tests instead make the
 * refund with direct HTTP posts before opening the list. Results are read back from the server's
 * refunds and orders arrays, where D1002 is at status 10 before a refund and at 35 while one is
 * open.
 */
package com.cydefen.phoenix.order

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.refund.RefundingActivity
import com.cydefen.phoenix.modules.refund.list.RefundListActivity
import com.cydefen.phoenix.modules.refund.negotiation.NegotiationActivity
import com.cydefen.phoenix.network.ApiClient
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.UserHelper
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** 退款/售后 as MineFragment opens it (no extras), then applying, its history and withdrawing. */
@RunWith(RobolectricTestRunner::class)
class RefundTest {
    @get:Rule
    val rule = ServerRule()

    @Before
    fun login() = UserHelper.saveUser(User().apply { id = 1 })

    private fun state(key: String) = rule.server.state.getAsJsonArray(key).map { it.asJsonObject }

    /**
     * Returns the status of an order in the server's state; first() throws if the code is missing.
     */
    private fun status(code: String) = state("orders").first { it["orderCode"].asString == code }["orderStatus"].asInt

    private fun openList(): RefundListActivity {
        val list = Robolectric.buildActivity(RefundListActivity::class.java).setup().get()
        idleUntil { list.mAdapter.itemCount == 5 }
        return list
    }

    /**
     * Scrolls the position into view and waits for its holder, since rows exist only for visible
     * positions.
     */
    private fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        idleUntil { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tap(list: RefundListActivity, code: String, id: Int) {
        val rv = list.findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView
        // indexOfFirst gives -1 for an order not in the list, and no row ever appears for it.
        row(rv, list.mAdapter.items.indexOfFirst { it.orderCode == code }).findViewById<View>(id).performClick()
    }

    /** Opens the refund form of order D1002's line from the list. */
    private fun openRefunding(): RefundingActivity {
        val list = openList()
        tap(list, "D1002", R.id.tv_apply)
        val refunding = Robolectric.buildActivity(RefundingActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // Both the price and the reason list must be loaded, because the first test opens the
        // reason dialog right away.
        idleUntil { refunding.findViewById<TextView>(R.id.tv_refund_money).text.toString() == "¥199.00" && refunding.mOrderCancelDialog.reasons != null }
        return refunding
    }

    /** A refund of D1002 made by the server's own routes, as another client would. */
    private fun applyThroughTheServer() {
        // Posts form fields with the header userId 1, each value turned into text, and closes the
        // response unread.
        fun post(path: String, vararg fields: Pair<String, Any>) = OkHttpClient().newCall(Request.Builder().url(ApiClient.baseUrl + path)
                .header("userId", "1").post(FormBody.Builder().apply { fields.forEach { add(it.first, "${it.second}") } }.build()).build()).execute().close()
        // The posts run on a separate thread that is joined, so both have finished before the test
        // goes on; list is posted before apply.
        Thread {
            post("refund/list")
            post("refund/apply", "id" to 1, "type" to 1, "reason" to "质量问题", "remark" to "", "images" to "")
        }.apply { start() }.join()
    }

    @Test
    fun applyingForARefundWithReasonRemarkAndPhoto() {
        val refunding = openRefunding()
        refunding.findViewById<View>(R.id.tv_reason).performClick()
        idleUntil { refunding.mOrderCancelDialog.isAdded }
        val dialog = refunding.mOrderCancelDialog.view!!
        assertEquals("确认退款", dialog.findViewById<TextView>(R.id.tv_confirm).text.toString())
        (dialog.findViewById<ViewGroup>(R.id.radio_group).getChildAt(1) as RadioButton).performClick()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("质量问题", refunding.findViewById<TextView>(R.id.tv_reason).text.toString())
        // Row 0 of the image grid opens the image chooser.
        row(refunding.findViewById(R.id.rv_images), 0).performClick()
        idleUntil { refunding.mImageChooseDialog.isAdded }
        // Calls the chooser's listener directly, as if a photo had been taken with the camera.
        refunding.mImageChooseDialog.listener.onImageTakenFromCamera(arrayOf(File.createTempFile("photo", ".jpg")))
        idleUntil { refunding.mAdapter.items.size == 1 }
        refunding.findViewById<EditText>(R.id.et_remark).setText("左耳没有声音")
        refunding.findViewById<View>(R.id.btn_submit).performClick()
        idleUntil { refunding.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(refunding).resultCode)
        val refund = state("refunds").single()
        // The stored refund has status 1, the chosen reason, the remark and, as images, the one
        // entry in the form's adapter.
        assertEquals(listOf(1, "质量问题", "左耳没有声音", refunding.mAdapter.items[0]),
                listOf(refund["status"].asInt, refund["reason"].asString, refund["remark"].asString, refund["images"].asString))
        // An open refund moves the order from 10 to 35.
        assertEquals(35, status("D1002"))
    }

    @Test
    fun deletingAPhotoRemovesThatPhoto() {
        val refunding = openRefunding()
        val rv = refunding.findViewById<RecyclerView>(R.id.rv_images)
        // Adds two photos one after the other, each time waiting for the count to grow and the
        // chooser to close before opening it again.
        repeat(2) {
            row(rv, 0).performClick()
            idleUntil { refunding.mImageChooseDialog.isAdded }
            refunding.mImageChooseDialog.listener.onImageTakenFromAlbum(arrayOf(File.createTempFile("photo$it", ".jpg")))
            idleUntil { refunding.mAdapter.items.size == it + 1 && !refunding.mImageChooseDialog.isAdded }
        }
        val second = refunding.mAdapter.items[1]
        // Row 0 keeps opening the chooser, while the delete on row 1 removes the first photo and
        // leaves only the second, so each photo row sits one position after its index in items.
        row(rv, 1).findViewById<View>(R.id.iv_delete).performClick()
        assertEquals(listOf(second), refunding.mAdapter.items)
    }

    @Test
    fun aRefundNeedsAReason() {
        val refunding = openRefunding()
        refunding.findViewById<View>(R.id.btn_submit).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "请选择退款原因" }
        assertFalse(refunding.isFinishing)
        // Without a reason, D1002 keeps status 10.
        assertEquals(10, status("D1002"))
    }

    @Test
    fun theNegotiationHistoryOfARefund() {
        applyThroughTheServer()
        val list = openList()
        tap(list, "D1002", R.id.tv_history)
        val history = Robolectric.buildActivity(NegotiationActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        idleUntil { history.mAdapter.itemCount == 1 }
        // A refund that has just been applied for has one history entry, the application.
        assertEquals("申请仅退款", history.mAdapter.items[0].title)
    }

    @Test
    fun withdrawingARefundGivesTheOrderItsStateBack() {
        applyThroughTheServer()
        val list = openList()
        assertEquals(35, status("D1002"))
        tap(list, "D1002", R.id.tv_cancel)
        // Withdrawing returns D1002 to status 10, and the list shows refundStatus 4 for it.
        idleUntil { status("D1002") == 10 && list.mAdapter.items.first { it.orderCode == "D1002" }.refundStatus == 4 }
        // The history holds type 1 for the application and type 2 for the withdrawal.
        assertEquals(listOf(1, 2), state("refunds").single().getAsJsonArray("history").map { it.asJsonObject["type"].asInt })
    }
}
