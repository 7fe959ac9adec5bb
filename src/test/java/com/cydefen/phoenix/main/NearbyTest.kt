/*
 * Checks the nearby tab with a fix set: the industry list and the shops found for the fix, a
 * keyword search narrowing them, and an industry row opening ShopsActivity with only that
 * industry's shops.
 */
package com.cydefen.phoenix.main

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.main.nearby.shops.ShopsActivity
import kotlinx.android.synthetic.main.activity_main.navigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NearbyTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * Clears the fix after each test so that it cannot reach another test.
     */
    @After
    fun noFix() = LocationClient.setFix(null)

    @Test
    fun industriesAndTheShopsNearTheFixSearchedAndByIndustry() {
        // The fix is set before the activity starts so the nearby tab has it on its first load.
        LocationClient.setFix(BDLocation().apply { city = "杭州市"; latitude = 30.30; longitude = 120.15 })
        val main = startMain().get()
        main.navigation.selectedItemId = R.id.nav_nearby
        val nearby = main.nearbyFragment
        val shops = nearby.mShopsFragment
        // Waits for both loads: three industries and four shops.
        idleUntil { nearby.mCategoryAdapter.itemCount == 3 && shops.mAdapter.itemCount == 4 }
        assertEquals("川味小厨", shops.mAdapter.items[0].nickName)

        // Searching with the keyword must leave one shop in the same adapter.
        nearby.view!!.findViewById<EditText>(R.id.et_keyword).setText("超市")
        nearby.view!!.findViewById<View>(R.id.tv_search).performClick()
        idleUntil { shops.mAdapter.itemCount == 1 }
        assertEquals("邻里超市", shops.mAdapter.items[0].nickName)

        nearby.view!!.findViewById<RecyclerView>(R.id.rv_category).row(0).performClick()
        val intent = nextStarted()!!
        assertEquals(1, intent.getIntExtra("industryId", 0))
        // ShopsActivity is built from the started intent carrying industryId 1, and must list
        // exactly two shops of that industry in this order.
        val industry = Robolectric.buildActivity(ShopsActivity::class.java, intent).setup().get()
        idleUntil { industry.mShopsFragment.mAdapter.itemCount == 2 }
        assertEquals(listOf("川味小厨", "老街面馆"), industry.mShopsFragment.mAdapter.items.map { it.nickName })
    }
}
