/*
 * Tests the collection screen, whose tabs list collected products and collected shops for a
 * signed-in user. Each tab's label carries a count, and the tests check it against the adapter and
 * against the server's productCollections or shopCollections array. Deleting a row goes through a
 * confirm dialog: the tap adds the fragment's mDeleteDialog, and its confirm button removes the
 * item on the server and in the list. Without signing in, the screen only toasts a prompt.
 */
package com.cydefen.phoenix.search

import android.support.design.widget.TabLayout
import android.view.View
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.collect.CollectionActivity
import com.cydefen.phoenix.modules.collect.product.ProductFragment
import com.cydefen.phoenix.modules.collect.shop.ShopFragment
import com.cydefen.phoenix.modules.shop.ShopActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CollectionTest {
    @get:Rule
    val rule = ServerRule()

    /** As the mine tab's "收藏" entry opens it. */
    private fun start() = Robolectric.buildActivity(CollectionActivity::class.java).setup().get()

    /**
     * Tab titles live in each tab's custom view, with text such as "商品(2)", rather than in the
     * tab's own text.
     */
    private fun CollectionActivity.tab(index: Int) =
            findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.customView!!.findViewById<TextView>(R.id.text).text.toString()

    /**
     * RecyclerViewWithEmptyView wraps the list, so rows are taken from its inner recyclerView.
     */
    private fun View.listRow(position: Int): View = findViewById<RecyclerViewWithEmptyView>(R.id.recyclerview).recyclerView.row(position)

    private fun collected(key: String) = rule.server.state.getAsJsonArray(key).size()

    @Test
    fun collectedProductsOpenAndAreUncollectedAfterThePrompt() {
        signIn()
        val collection = start()
        // The product tab is the one shown at start, so its fragment already exists.
        val products = collection.supportFragmentManager.fragments.filterIsInstance<ProductFragment>().first()
        // Both the label and the list must reach 2, since they load separately.
        idleUntil { collection.tab(0) == "商品(2)" && products.mAdapter.itemCount == 2 }
        assertEquals("店铺(1)", collection.tab(1))
        // It is created before the tap, and its proCode is read after the tap.
        val opened = OpenedProduct()
        products.view!!.listRow(1).performClick()
        assertEquals("P1003", opened.proCode)

        products.view!!.listRow(0).findViewById<View>(R.id.tv_delete).performClick()
        // The confirm button exists only once the dialog fragment has been added.
        idleUntil { products.mDeleteDialog.isAdded }
        products.mDeleteDialog.view!!.findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { products.mAdapter.itemCount == 1 }
        // The row left is P1003, the one opened above, so the delete removed row 0.
        assertEquals(listOf("红富士苹果5斤"), products.mAdapter.items.map { it.proName })
        assertEquals(1, collected("productCollections"))
        assertEquals("商品(1)", collection.tab(0))
    }

    @Test
    fun collectedShopsOpenTheShopAndAreUncollected() {
        signIn()
        val collection = start()
        collection.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        // The shop fragment may not exist until its tab is selected, hence firstOrNull inside the
        // wait.
        idleUntil { collection.supportFragmentManager.fragments.filterIsInstance<ShopFragment>().firstOrNull()?.mAdapter?.itemCount == 1 }
        val shops = collection.supportFragmentManager.fragments.filterIsInstance<ShopFragment>().first()
        shops.view!!.listRow(0).performClick()
        // The intent is read from the activity's own started queue, and bid 5 identifies the shop.
        val intent = shadowOf(collection).nextStartedActivity
        assertEquals(ShopActivity::class.java.name, intent.component!!.className)
        assertEquals(5, intent.getIntExtra("bid", 0))

        shops.view!!.listRow(0).findViewById<View>(R.id.tv_delete).performClick()
        idleUntil { shops.mDeleteDialog.isAdded }
        shops.mDeleteDialog.view!!.findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { shops.mAdapter.itemCount == 0 }
        assertEquals(0, collected("shopCollections"))
        assertEquals("店铺(0)", collection.tab(1))
    }

    @Test
    fun signedOutCollectionsAskToSignIn() {
        start()
        // No signIn here, so the screen must ask the user to sign in.
        idleUntil { ShadowToast.getTextOfLatestToast() == "请先登录" }
    }
}
