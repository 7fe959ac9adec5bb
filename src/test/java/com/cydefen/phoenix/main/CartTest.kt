/*
 * Robolectric tests for the cart tab of the main screen: select all, single ticks, totals,
 * changing a count, checkout, and deleting in edit mode. openCart signs the stub user in, starts
 * the main activity and switches the bottom navigation to the cart. It then waits for the
 * recommendation adapter to hold three items before the test touches the page. shops reaches the
 * nested lists: the first row of the page's list holds the shop list, and each shop row holds its
 * own product list.
 */
package com.cydefen.phoenix.main

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.main.shoppingcar.ShoppingcarFragment
import com.cydefen.phoenix.modules.main.shoppingcar.settlement.CartSettlementActivity
import kotlinx.android.synthetic.main.activity_main.navigation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartTest {
    @get:Rule
    val rule = ServerRule()

    private fun openCart(): ShoppingcarFragment {
        rule.server.login()
        val main = startMain().get()
        main.navigation.selectedItemId = R.id.nav_shoppingcar
        idleUntil { main.shoppingcarFragment.recoAdapter.itemCount == 3 }
        return main.shoppingcarFragment
    }

    /**
     * Every step goes through row, so each nested list is measured and laid out before its holders
     * are read.
     */
    private fun shops(root: View) = root.findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView.row(0)
            .findViewById<RecyclerView>(R.id.rv_shop)

    @Test
    fun cartSelectsTotalsCountsChecksOutAndDeletes() {
        val cart = openCart()
        val root = cart.view!!
        val shops = shops(root)
        root.findViewById<View>(R.id.cb_all).performClick()
        idle()
        val total = root.findViewById<TextView>(R.id.tv_total_price)
        // Select all with the stub counts gives 197.80.
        assertEquals("¥197.80", total.text.toString())

        // Adding one to the first product raises its count to 3 on the server, and the total rises
        // by 29.90 to 227.70.
        shops.row(0).findViewById<RecyclerView>(R.id.rv_product).row(0).findViewById<View>(R.id.add_and_reduct_add).performClick()
        idleUntil { rule.server.cartItems()[0]["count"].asInt == 3 }
        assertEquals("¥227.70", total.text.toString())

        root.findViewById<View>(R.id.tv_action).performClick()
        val settle = nextStarted()!!
        assertEquals(CartSettlementActivity::class.java.name, settle.component!!.className)
        // Checkout passes the selected cart ids joined by commas.
        assertEquals("1,2,3", settle.getStringExtra("cartIds"))

        val edit = root.findViewById<TextView>(R.id.title_bar_right)
        assertEquals(listOf(View.VISIBLE, "编辑"), listOf(edit.visibility, edit.text.toString()))
        // The title bar button switches to edit mode, where the same action button deletes the
        // selection. The wait covers both the server and the header adapter's product ids.
        edit.performClick()
        root.findViewById<View>(R.id.tv_action).performClick()
        idleUntil { rule.server.cartItems().isEmpty() && cart.headerAdapter.productIds.isEmpty() }
    }

    @Test
    fun unCheckingAProductAfterSelectAllLeavesTheShopsOtherProducts() {
        val root = openCart().view!!
        val shops = shops(root)
        // The second shop is ticked, select all then ticks everything, and one product of the
        // first shop is unticked. The shop's other products must still count, giving 138.00.
        shops.row(1).findViewById<View>(R.id.cb_shop).performClick()
        idle()
        root.findViewById<View>(R.id.cb_all).performClick()
        idle()
        shops.row(0).findViewById<RecyclerView>(R.id.rv_product).row(0).findViewById<View>(R.id.cb_product).performClick()
        idle()
        assertEquals("¥138.00", root.findViewById<TextView>(R.id.tv_total_price).text.toString())
    }
}
