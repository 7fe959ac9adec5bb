/*
 * Tests the footprint screen, whose list is built from DelegateAdapter sections: each day shows a
 * header row followed by rows for the products viewed that day. texts() flattens the list into
 * header times and product names in display order, so one list comparison checks both the grouping
 * and the ordering. Deleting goes through alertDialog, and clearing finishes the screen. Each
 * result is checked against the server's footprints array.
 */
package com.cydefen.phoenix.search

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.footprint.FootprintActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FootprintTest {
    @get:Rule
    val rule = ServerRule()

    /** As the mine tab's "足迹" entry opens it. */
    private fun start() = Robolectric.buildActivity(FootprintActivity::class.java).setup().get()

    private fun FootprintActivity.list(): RecyclerView = findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView

    /**
     * Header rows carry tv_time and product rows carry tv_name, so whichever is present gives the
     * row's label.
     */
    private fun RecyclerView.texts() = (0 until adapter!!.itemCount).map { i ->
        row(i).let { it.findViewById(R.id.tv_time) ?: it.findViewById<TextView>(R.id.tv_name) }.text.toString()
    }

    private fun footprints() = rule.server.state.getAsJsonArray("footprints").size()

    @Test
    fun daysListTheirProductsAndDeletingADaysLastOneDropsTheDay() {
        signIn()
        val footprint = start()
        val list = footprint.list()
        idleUntil { list.adapter!!.itemCount == 5 }
        // Two day headers and three products make five rows.
        assertEquals(listOf("2024-05-02", "智能手机X1", "蓝牙耳机", "2024-05-01", "红富士苹果5斤"), list.texts())

        // Row 4 is the only product of its day, so deleting it also removes that day's header:
        // five rows become three.
        list.row(4).findViewById<View>(R.id.tv_delete).performClick()
        idleUntil { footprint.alertDialog.isAdded }
        footprint.alertDialog.view!!.findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("2024-05-02", "智能手机X1", "蓝牙耳机"), list.texts())
        assertEquals(2, footprints())

        val sections = list.adapter as DelegateAdapter
        val firstDay = sections.findAdapterByIndex(0)
        footprint.onRefresh()
        // The reload counts as applied once the section adapters differ in number or the first one
        // has been replaced. The check after it then shows that refreshing does not bring the
        // deleted entry back.
        idleUntil { sections.adaptersCount != 2 || sections.findAdapterByIndex(0) !== firstDay }
        assertEquals(listOf("2024-05-02", "智能手机X1", "蓝牙耳机"), list.texts())
    }

    @Test
    fun clearingTheFootprintsSaysSoAndCloses() {
        signIn()
        val footprint = start()
        idleUntil { footprint.list().adapter!!.itemCount == 5 }
        footprint.findViewById<View>(R.id.title_bar_right).performClick()
        // The clear action both empties the server list and finishes the activity, so the toast
        // and the count are read after that.
        idleUntil { footprint.isFinishing }
        assertEquals("已清空足迹", ShadowToast.getTextOfLatestToast())
        assertEquals(0, footprints())
    }
}
