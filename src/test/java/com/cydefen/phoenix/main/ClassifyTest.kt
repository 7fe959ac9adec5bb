/*
 * Robolectric test for the category tab. The first level list drives the grid of the second level
 * fragment, and a grid tap opens the third level page with its tabs. After switching the
 * navigation the test waits for two first level entries, checks that the grid shows the first
 * entry's children, and taps the second entry. It then follows the started intent into
 * ClassifyThirdActivity.
 */
package com.cydefen.phoenix.main

import android.support.design.widget.TabLayout
import android.widget.ListView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.main.classify.second.search.ClassifyThirdActivity
import kotlinx.android.synthetic.main.activity_main.navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassifyTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun firstLevelPicksTheGridWhoseTapOpensTheThirdLevelTabs() {
        val main = startMain().get()
        main.navigation.selectedItemId = R.id.nav_classify
        val classify = main.classifyFirstFragment
        val first = classify.view!!.findViewById<ListView>(R.id.lv_classify_first)
        idleUntil { first.adapter.count == 2 }
        val second = classify.secondFragment.get()
        assertEquals(listOf("手机", "电脑"), second.mAdapter.data!!.map { it.name })
        // No wait follows this tap, so the second fragment's data must be swapped synchronously.
        first.performItemClick(null, 1, 1)
        assertEquals(listOf("水果", "零食"), second.mAdapter.data!!.map { it.name })

        second.recyclerView.row(0).performClick()
        val intent = nextStarted()!!
        // The tapped grid item passes its id, 21, in the clasSecondId extra.
        assertEquals(21, intent.getIntExtra("clasSecondId", 0))
        val third = Robolectric.buildActivity(ClassifyThirdActivity::class.java, intent).setup().get()
        val tabs = third.findViewById<TabLayout>(R.id.tab_layout)
        // The tabs start with a leading tab before the children. That first tab is selected and
        // its fragment is added.
        assertEquals(listOf("全部", "苹果", "橙子"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)
        assertTrue(third.fragment.isAdded)
    }
}
