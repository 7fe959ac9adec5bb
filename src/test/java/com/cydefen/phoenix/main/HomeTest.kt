/*
 * Drives the home tab of the main screen under Robolectric against the server held by ServerRule.
 * It checks the sections the home fragment fills, the location label and city picker, and the
 * scanner's handling of invite links and pay codes. It also checks which screen or tab each
 * section tap leads to. Each test builds MainActivity through startMain and reads the fragment's
 * adapters and views. It uses idleUntil, nextStarted and awaitStarted to wait for loads and to
 * take started screens off Robolectric's list, most recent first.
 */
package com.cydefen.phoenix.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.auth.register.RegisterFragment
import com.cydefen.phoenix.modules.city.CityActivity
import com.cydefen.phoenix.modules.main.classify.second.search.ClassifyThirdActivity
import com.cydefen.phoenix.modules.main.nearby.detail.pay.PayOfflineActivity
import com.cydefen.phoenix.modules.notification.NotificationsActivity
import com.cydefen.phoenix.modules.search.SearchActivity
import com.cydefen.phoenix.pojo.ClasThird
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import kotlinx.android.synthetic.main.activity_main.navigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * Clears any fix set through LocationClient.setFix after each test, so a fix set by one test
     * cannot reach the next.
     */
    @After
    fun noFix() = LocationClient.setFix(null)

    @Test
    fun homeShowsEverySectionRefreshesAndLoadsMore() {
        val home = startMain().get().homeFragment
        // Waits for the first page of six products; the asserts below read the other sections'
        // adapters only after this and expect them filled by then.
        idleUntil { home.mProductAdapter.itemCount == 6 }
        assertEquals(4, home.mCategoryAdapter.itemCount)
        assertEquals(5, home.mTypesAdapter.itemCount)
        assertEquals("G2001", home.mHorizontalAdapter.mData[1].proCode)
        assertEquals("每日好物", home.mBigImageAdapter.data!!.name)
        assertEquals(4, home.mOnePlus3Adapter.itemCount)
        assertEquals("平台春节放假通知", home.mScrollTextAdapter.data!![0].title)
        val list = home.view!!.findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view)
        // Starting load-more must bring the next page, growing the product list from 6 to 8, and
        // the wait also requires the loading flag to drop so the load has really ended.
        list.setLoadingMore(true)
        idleUntil { home.mProductAdapter.itemCount == 8 && !list.isLoadingMore }
        // Refreshing reloads from the first page, so the count goes back from 8 to 6 instead of
        // growing, and the refreshing flag must drop as well.
        list.setRefreshing(true)
        idleUntil { home.mProductAdapter.itemCount == 6 && !list.isRefreshing }
    }

    @Test
    fun locationCityPickerAndSearchBar() {
        // Both location permissions are granted and a fix naming only a city is set before the
        // activity starts, so the home tab can show that city once its location request completes.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        LocationClient.setFix(BDLocation().apply { city = "杭州市" })
        val main = startMain().get()
        val view = main.homeFragment.view!!
        val location = view.findViewById<TextView>(R.id.tv_location)
        idleUntil { location.text.toString() == "杭州市" }
        view.findViewById<View>(R.id.ll_city).performClick()
        // nextStarted takes the screen started last, which must be the city picker opened by the
        // city row.
        val pick = nextStarted()!!
        assertEquals(CityActivity::class.java.name, pick.component!!.className)
        // The picker's result is delivered back through the main activity, and the label shows the
        // returned city extra at once, with no idling.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("city", "北京市"))
        assertEquals("北京市", location.text.toString())
        view.findViewById<View>(R.id.tv_search).performClick()
        assertEquals(SearchActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun scannedInviteLinkOpensRegisteringAndAPayCodeOpensPayingTheShop() {
        // The camera permission lets the scan icon open the scanner dialog; the location ones keep
        // the home tab's location request from being refused.
        grant(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = startMain().get()
        val home = main.homeFragment
        home.view!!.findViewById<View>(R.id.iv_scan).performClick()
        idle()
        val scanner = home.mScannerDialog
        // The scan result is handed straight to the dialog's completion callback; the link's last
        // path segment, AB12CD34, must become the invitecode argument of exactly one
        // RegisterFragment in the main activity.
        scanner.onScannerCompletion(Result("https://wap.example.com/r/AB12CD34", null, null, BarcodeFormat.QR_CODE), null, null)
        idle()
        val register = main.supportFragmentManager.fragments.filterIsInstance<RegisterFragment>().single()
        assertEquals("AB12CD34", register.arguments!!.getString("invitecode"))

        // A pay code is the Base64 of a JSON-like fragment with type offlineBus and data 5; the
        // test expects it to start PayOfflineActivity with bid 5 and type 1.
        val payCode = Base64.getEncoder().encodeToString("\"type\":\"offlineBus\",\"data\":\"5\"".toByteArray())
        scanner.onScannerCompletion(Result(payCode, null, null, BarcodeFormat.QR_CODE), null, null)
        // awaitStarted idles until a screen is started, so the check holds even if the pay screen
        // opens only after asynchronous work.
        val pay = awaitStarted()
        assertEquals(PayOfflineActivity::class.java.name, pay.component!!.className)
        assertEquals(5, pay.getIntExtra("bid", 0))
        assertEquals(1, pay.getIntExtra("type", 0))
    }

    @Test
    fun sectionTapsOpenTheirPages() {
        val main = startMain().get()
        val home = main.homeFragment
        idleUntil { home.mProductAdapter.itemCount == 6 }
        // Positions count every section's rows in the home list, and row lays the inner
        // RecyclerView out on a tall screen so that even row 19 has a view.
        val list = home.view!!.findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView
        // Row 6 must open ClassifyThirdActivity with second class 11, third class 111 and a list
        // of two third-level classes.
        list.row(6).performClick()
        val third = nextStarted()!!
        assertEquals(ClassifyThirdActivity::class.java.name, third.component!!.className)
        assertEquals(11, third.getIntExtra("clasSecondId", 0))
        assertEquals(111, third.getIntExtra("clasThirdId", 0))
        assertEquals(2, third.getParcelableArrayListExtra<ClasThird>("clasThird")!!.size)
        // Row 13 leads to the same second class 11.
        list.row(13).performClick()
        assertEquals(11, nextStarted()!!.getIntExtra("clasSecondId", 0))
        // In row 11 the tap goes to the scrolling text view inside the row, which opens the
        // notifications screen.
        list.row(11).findViewById<View>(R.id.scroll_text_view).performClick()
        assertEquals(NotificationsActivity::class.java.name, nextStarted()!!.component!!.className)
        // Row 19 is a product whose code P1001 is passed on as proCode; awaitStarted is used
        // because that start comes only after idling.
        list.row(19).performClick()
        assertEquals("P1001", awaitStarted().getStringExtra("proCode"))
        // Row 10 starts no screen; after idling, the bottom navigation must show the classify tab.
        list.row(10).performClick()
        idle()
        assertEquals(R.id.nav_classify, main.navigation.selectedItemId)
    }
}
