/*
 * Drives the shop screen under Robolectric against the rule's server. The first test waits for the
 * category tabs and the product list of each tab. It then toggles the collect button and checks
 * the server's shopCollections list. The second test follows the search tap into
 * SearchInShopActivity, filters by a keyword and checks which product code a row tap posts. Each
 * screen is built from the intent the previous screen started, so its extras carry over.
 */
package com.cydefen.phoenix.search

import android.content.Intent
import android.support.design.widget.TabLayout
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.shop.ShopActivity
import com.cydefen.phoenix.modules.shop.search.SearchInShopActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopTest {
    @get:Rule
    val rule = ServerRule()

    /** As the shop rows of the search, the collections and the product pages open it. */
    private fun start(bid: Int) = Robolectric.buildActivity(ShopActivity::class.java, Intent().putExtra("bid", bid)).setup().get()

    /**
     * Reads the bids in the server's shopCollections array, in stored order.
     */
    private fun shopCollections() = rule.server.state.getAsJsonArray("shopCollections").map { it.asJsonObject["bid"].asInt }

    @Test
    fun shopFrontShowsItsCategoriesAndIsCollected() {
        signIn()
        val shop = start(6)
        val tabs = shop.findViewById<TabLayout>(R.id.tab_layout)
        // The wait needs both the tab count and six rows in the first fragment. That way the
        // categories and the all-products list have both loaded before anything is asserted.
        idleUntil { tabs.tabCount == 3 && shop.fragments[0].mAdapter.itemCount == 6 }
        assertEquals(listOf("全部", "手机数码", "电脑办公"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("邻里超市", shop.findViewById<TextView>(R.id.tv_name).text.toString())
        tabs.getTabAt(2)!!.select()
        idleUntil { shop.fragments[2].mAdapter.itemCount == 2 }
        assertEquals(listOf("轻薄笔记本", "机械键盘"), shop.fragments[2].mAdapter.items.map { it.proName })

        val collect = shop.findViewById<TextView>(R.id.iv_collect)
        collect.performClick()
        idleUntil { collect.text.toString() == "已收藏" }
        // Collecting adds bid 6 after the 5 already held. Uncollecting removes only 6.
        assertEquals(listOf(5, 6), shopCollections())
        Thread.sleep(600)
        collect.performClick()
        idleUntil { collect.text.toString() == "收藏" }
        assertEquals(listOf(5), shopCollections())
    }

    @Test
    fun searchInShopFindsItsProductsAndOpensThemByProCode() {
        val shop = start(6)
        shop.findViewById<View>(R.id.tv_search).performClick()
        val intent = shadowOf(shop).nextStartedActivity
        assertEquals(SearchInShopActivity::class.java.name, intent.component!!.className)
        // Built from the exact intent the shop started, so any extras the shop put on it reach the
        // search screen.
        val search = Robolectric.buildActivity(SearchInShopActivity::class.java, intent).setup().get()
        search.findViewById<EditText>(R.id.et_keyword).setText("键盘")
        search.findViewById<View>(R.id.tv_search).performClick()
        idleUntil { search.mAdapter.itemCount == 1 }

        // Created before the tap, because it only receives events posted after it registers.
        val opened = OpenedProduct()
        search.findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView.row(0).performClick()
        assertEquals("P1007", opened.proCode)
    }
}
