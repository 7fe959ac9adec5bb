/*
 * Covers group buying. It tests the group page opened from a banner with its two product lists,
 * starting a group paid from the wallet, and joining an open group picked from the group list. It
 * also tests the countdown of a row whose holder is rebound to another group, and a result screen
 * whose group has no paid member. Groups and orders are added to the server's mall state before
 * the screens start. Each screen is built from the intent the previous one started, since
 * Robolectric only records starts.
 */
package com.cydefen.phoenix.mall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.group.GroupActivity
import com.cydefen.phoenix.modules.group.list.GroupListActivity
import com.cydefen.phoenix.modules.group.product.GroupProductDetailActivity
import com.cydefen.phoenix.modules.group.product.result.GroupBuyResultActivity
import com.cydefen.phoenix.modules.main.MainActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GroupTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * Opens group product G2001 and waits for its name, so the buy and join buttons act on loaded
     * data.
     */
    private fun detail(): GroupProductDetailActivity {
        val detail = start(GroupProductDetailActivity::class.java, Intent().putExtra("proCode", "G2001"))
        idleUntil { detail.findViewById<TextView>(R.id.tv_name).text == "拼团纸巾" }
        return detail
    }

    /** Buys one in a group from the open spec dialog, paying from the wallet with the pay password. */
    private fun payGroup(detail: GroupProductDetailActivity, label: String): Intent {
        // The group button shows the label and the price 19.90 on two lines; waiting for it makes
        // sure the dialog has loaded before the tap.
        idleUntil { detail.mSpecDialog.view?.findViewById<TextView>(R.id.tv_group_buy)?.text == "$label\n¥19.90" }
        detail.mSpecDialog.click(R.id.tv_group_buy)
        idleUntil { detail.mPayTypeDialog.view != null }
        // tv_money picks the wallet as the pay type, which leads to the password dialog.
        detail.mPayTypeDialog.click(R.id.tv_money)
        idleUntil { detail.mPasswordDialog.view != null }
        // After the password is typed, a successful payment starts GroupBuyResultActivity, whose
        // intent is returned for the caller to check and build.
        detail.mPasswordDialog.type()
        return awaitStart(GroupBuyResultActivity::class.java)
    }

    @Test
    fun groupBannerShowsTodayAndPopularAndAProductOpensByItsType() {
        // The main screen is started first, and bannerStarts with group yields the intent from
        // which GroupActivity is built.
        start(MainActivity::class.java)
        val group = start(GroupActivity::class.java, bannerStarts("group"))
        idleUntil { group.mAdapter.items.size == 2 }
        // Row 0 of the group list is a header holding two lists: recycler_view2 with two products,
        // and recycler_view, whose row 1 is G2002.
        val header = group.findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView.row(0)
        assertEquals(2, header.findViewById<RecyclerView>(R.id.recycler_view2).adapter!!.itemCount)
        header.findViewById<RecyclerView>(R.id.recycler_view).row(1).performClick()
        assertEquals("G2002", awaitStart(GroupProductDetailActivity::class.java).getStringExtra("proCode"))
    }

    @Test
    fun startingAGroupPaysFromTheWalletAndTheResultAsksForTheMembersStillWanted() {
        // The wallet holds 100.0; one group item at 19.90 leaves 80.1, compared within 0.001
        // because the value is a double.
        val user = rule.server.signIn(money = 100.0)
        val detail = detail()
        detail.findViewById<View>(R.id.tv_buy).performClick()
        val result = payGroup(detail, "发起拼团")
        // isSuccess and isCreate must both be true for a group this user started.
        assertEquals(listOf(true, true), listOf(result.getBooleanExtra("isSuccess", false), result.getBooleanExtra("isCreate", false)))
        assertEquals(80.1, user["myMoney"].asDouble, 0.001)
        val screen = start(GroupBuyResultActivity::class.java, result)
        // The result screen built from the returned intent must ask for two more members and list
        // one member.
        idleUntil { screen.findViewById<TextView>(R.id.tv_remain_num).text.toString() == "还差2人，赶快邀请好友来拼单吧" }
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun anOpenGroupChosenFromTheListIsJoined() {
        rule.server.signIn()
        val detail = detail()
        detail.findViewById<View>(R.id.tv_join).performClick()
        // Joining first starts the group list for a choice; the pick intent is kept so the result
        // can be delivered under it.
        val pick = awaitStart(GroupListActivity::class.java)
        val list = start(GroupListActivity::class.java, pick)
        idleUntil { list.mAdapter.itemCount == 1 }
        val row = list.findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView.row(0)
        assertEquals("阿强 还差2人成团", row.findViewById<TextView>(R.id.tv_name).text.toString())
        // The countdown of group T1001 must show 19 as its hours field.
        idleUntil { row.findViewById<TextView>(R.id.tv_count_down).text.startsWith("剩余 19:") }
        row.findViewById<View>(R.id.btn_group).performClick()
        // Tapping the row's button sets the list's result with the group code, which receiveResult
        // then hands to the detail screen.
        val chosen = shadowOf(list).resultIntent
        assertEquals("T1001", chosen.getStringExtra("groupCode"))
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, chosen)
        // A joined group's result must have isCreate false; the default of true makes a missing
        // extra fail.
        assertFalse(payGroup(detail, "参与拼单").getBooleanExtra("isCreate", true))
        // The server's first group must now hold the signed-in user's nickname at member index 1.
        val group = rule.server.state["mall"].asJsonObject["groups"].asJsonArray[0].asJsonObject
        assertEquals("小李", group["members"].asJsonArray[1].asJsonObject["nickName"].asString)
    }

    @Test
    fun aRowReboundToAnotherGroupCountsDownOnlyThatGroupsTime() {
        // Adds group T1002 ending five hours from now, so its countdown reads 04 in the hours
        // field once a moment has passed.
        rule.server.state["mall"].asJsonObject["groups"].asJsonArray.add(JsonParser().parse(
                """{"groupCode":"T1002","proCode":"G2001","groupNum":3,"overTime":${System.currentTimeMillis() + 5 * 3600_000L},"members":[{"userId":3,"nickName":"阿明","paid":true}]}"""))
        val list = start(GroupListActivity::class.java, Intent().putExtra("proCode", "G2001"))
        idleUntil { list.mAdapter.itemCount == 2 }
        val rv = list.findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView
        val row = rv.row(0).findViewById<TextView>(R.id.tv_count_down)
        // Lets the row count down its first group's time for half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The row's holder is bound to the other group, as when it is recycled on a scroll.
        list.mAdapter.onBindViewHolder(rv.findViewHolderForAdapterPosition(0)!! as DataBindingViewHolder, 1)
        // After 700 ms more, the text must start with T1002's 04 hours, so only the countdown of
        // the group now bound may write to the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertTrue(row.text.startsWith("剩余 04:"))
    }

    @Test
    fun aResultBeforeAnyMemberHasPaidShowsNoMembersWithoutFailing() {
        rule.server.signIn()
        // Group T9 has one member with a pay code but no paid flag or nickname, and its order D9
        // has orderStatus 5.
        rule.server.state["mall"].asJsonObject["groups"].asJsonArray.add(JsonParser().parse(
                """{"groupCode":"T9","proCode":"G2001","groupNum":3,"overTime":${System.currentTimeMillis() + 3600_000},"members":[{"userId":7,"payCode":"GX"}]}"""))
        rule.server.list("orders").add(JsonParser().parse("""{"orderCode":"D9","payCode":"GX","userId":7,"orderType":3,"orderStatus":5,"groupCode":"T9"}"""))
        val screen = start(GroupBuyResultActivity::class.java, Intent().putExtra("payCode", "GX").putExtra("isSuccess", true))
        // With no member paid, all three places must still be wanted.
        idleUntil { screen.findViewById<TextView>(R.id.tv_remain_num).text.startsWith("还差3人") }
        val members = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // The member list must show no items while its GridLayoutManager keeps a span count of 1,
        // since GridLayoutManager rejects a span count below 1.
        assertEquals(listOf(0, 1), listOf(members.adapter!!.itemCount, (members.layoutManager as GridLayoutManager).spanCount))
        // The screen must stay open on an empty member list instead of finishing.
        assertTrue(!screen.isFinishing)
    }
}
