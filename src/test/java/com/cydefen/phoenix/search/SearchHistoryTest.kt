/*
 * Tests the in-mode search screen opened with a keyword and a type of point, group or seckill. The
 * type picks which result fragment (integral, group or seckill) receives the results. Sort buttons
 * reorder a fragment's adapter, and a seckill row's remind callback posts a reminder.
 * mRecordFragment shows the history, stored through SearchHistoryHelper, whenever the keyword
 * field is emptied, and hides again when a history row runs a search. Deletions update both the
 * visible adapter and the stored history.
 */
package com.cydefen.phoenix.search

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.greendao.SearchHistoryHelper
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.search.history.SearchHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    @get:Rule
    val rule = ServerRule()

    /** As SecKillActivity, IntegralMallActivity and GroupActivity open it. */
    private fun start(keyword: String, type: String) = Robolectric.buildActivity(SearchHistoryActivity::class.java,
            Intent().putExtra("keyword", keyword).putExtra("type", type)).setup().get()

    private fun View.list() = findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView

    @Test
    fun pointsSearchSortsByPointsAndOpensTheProduct() {
        val integral = start("积分", "point").mIntegralFragment.get()
        idleUntil { integral.mAdapter.itemCount == 3 }
        // This is the default order before any sort button is pressed.
        assertEquals(listOf("J3001", "J3002", "J3003"), integral.mAdapter.items.map { it.proCode })
        integral.view!!.findViewById<View>(R.id.rb_price).performClick()
        // Sorting by points brings J3003 to the top, giving the order checked next.
        idleUntil { integral.mAdapter.items.first().proCode == "J3003" }
        assertEquals(listOf("J3003", "J3001", "J3002"), integral.mAdapter.items.map { it.proCode })

        val opened = OpenedProduct()
        // After the sort, row 1 holds J3001, so the tap opens that product and not the one first
        // listed there.
        integral.view!!.list().row(1).performClick()
        assertEquals("J3001", opened.proCode)
    }

    @Test
    fun groupSearchSortsBySales() {
        val group = start("拼团", "group").mGroupFragment.get()
        idleUntil { group.mAdapter.itemCount == 2 }
        group.view!!.findViewById<View>(R.id.rb_sales).performClick()
        // Sorting by sales puts G2002 ahead of G2001.
        idleUntil { group.mAdapter.items.first().proCode == "G2002" }
        assertEquals(listOf("G2002", "G2001"), group.mAdapter.items.map { it.proCode })
    }

    @Test
    fun flashSaleSearchSetsAReminderOnce() {
        signIn()
        val secKill = start("秒杀", "seckill").mSecKillFragment.get()
        idleUntil { secKill.mAdapter.itemCount == 2 }
        // The callback is called directly with the values a row would pass, skipping the row's
        // button.
        secKill.mAdapter.remindCallback!!(2, 1)
        idleUntil { rule.server.state.getAsJsonObject("search").getAsJsonArray("reminds").size() == 1 }
        secKill.onRefresh()
        // The refreshed list must show the reminder as set on the second item.
        idleUntil { secKill.mAdapter.items[1].remind == 1 }

        // Repeating the same reminder only yields the already-set toast.
        secKill.mAdapter.remindCallback!!(2, 1)
        idleUntil { ShadowToast.getTextOfLatestToast() == "已设置提醒" }
    }

    @Test
    fun historyRowsSearchAgainAndAreDeletedAndCleared() {
        // One keyword is stored before the screen opens, so together with the start keyword the
        // history holds two, newest first.
        SearchHistoryHelper.save("帆布包")
        val activity = start("雨伞", "point")
        val keyword = activity.findViewById<EditText>(R.id.et_keyword)
        val record = activity.mRecordFragment
        // Emptying the keyword field brings the history fragment back into view.
        keyword.setText("")
        idleUntil { !record.isHidden && record.mHistoryAdapter.itemCount == 2 }
        assertEquals(listOf("雨伞", "帆布包"), record.mHistoryAdapter.data.map { it.keyword })

        val rows = record.view!!.findViewById<RecyclerView>(R.id.rv_record)
        // Tapping a history row fills the field with its keyword and runs the search, which hides
        // the history and shows the points results.
        rows.row(1).performClick()
        assertEquals("帆布包", keyword.text.toString())
        val integral = activity.mIntegralFragment.get()
        idleUntil { record.isHidden && integral.mAdapter.items.map { it.proCode } == listOf("J3003") }
        assertFalse(integral.isHidden)

        keyword.setText("")
        idleUntil { !record.isHidden }
        // Row 0 still holds the start keyword, because the stored entry that remains afterwards is
        // the older one.
        rows.row(0).findViewById<View>(R.id.iv_delete).performClick()
        assertEquals(listOf("帆布包"), SearchHistoryHelper.list().map { it.keyword })
        record.view!!.findViewById<View>(R.id.btn_clear).performClick()
        // Clearing empties the adapter and the stored history together.
        assertEquals(0, record.mHistoryAdapter.itemCount)
        assertEquals(0L, SearchHistoryHelper.count())
    }
}
