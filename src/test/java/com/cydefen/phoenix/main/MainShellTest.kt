/*
 * Covers the main activity's shell. It tests bottom-tab switching and the intent extras that pick
 * a tab, the double back press that exits, and the new-version check. It also tests the download
 * started on Wi-Fi, with its install prompt once the apk file exists. The version tests add an
 * appVersion entry with versionCode 99 to the server state before the activity starts, so the
 * check made on start sees it. The last test routes product codes and a banner to the detail
 * screen of each product type.
 */
package com.cydefen.phoenix.main

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import android.support.v4.view.ViewPager
import android.view.View
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.common.adapter.BannerLooperAdapter
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.group.product.GroupProductDetailActivity
import com.cydefen.phoenix.modules.mall.integral.product.IntegralProductActivity
import com.cydefen.phoenix.modules.product.ProductDetailActivity
import com.cydefen.phoenix.modules.setting.NewVersionDialog
import com.cydefen.phoenix.pojo.Banner
import com.google.gson.JsonParser
import kotlinx.android.synthetic.main.activity_main.navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * The download address carried by the published version; started intents and the service's url
     * extra are compared against it.
     */
    private val url = "http://127.0.0.1/app/phoenix-2.0.apk"

    /**
     * Called before startMain in each test that uses it, since those tests wait for the dialog or
     * the download service right after starting.
     */
    private fun publishNewVersion() = rule.server.state.add("appVersion",
            JsonParser().parse("""{"versionCode":99,"versionName":"2.0","androidUrl":"$url"}"""))

    @Test
    fun tabsSwitchIntentsPickTheirTabAndBackTwiceExits() {
        // The controller is kept so new intents and pause and resume can be driven on the same
        // running activity.
        val controller = startMain()
        val main = controller.get()
        // One MainActivity: a product page's cart or a classify link reaches this one through onNewIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.packageManager.getActivityInfo(main.componentName, 0).launchMode)
        assertFalse(main.homeFragment.isHidden)
        main.navigation.selectedItemId = R.id.nav_mine
        idle()
        assertTrue(main.homeFragment.isHidden)
        assertFalse(main.mineFragment.isHidden)
        // newIntent reaches the running activity, and the isToShoppingCar extra must bring the
        // cart fragment into view.
        controller.newIntent(Intent().putExtra("isToShoppingCar", true))
        idle()
        assertFalse(main.shoppingcarFragment.isHidden)
        // The isToClassifyPage extra must also select the classify item in the navigation, not
        // only show its fragment.
        controller.newIntent(Intent().putExtra("isToClassifyPage", true))
        idle()
        assertEquals(R.id.nav_classify, main.navigation.selectedItemId)
        assertFalse(main.classifyFirstFragment.isHidden)
        // The first back press only toasts and leaves the activity running; a second press
        // finishes it.
        main.onBackPressed()
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aNewVersionOffersItsDownloadPage() {
        publishNewVersion()
        val main = startMain().get()
        idleUntil { main.supportFragmentManager.findFragmentByTag("version") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("version") as NewVersionDialog
        // Without a Wi-Fi network set, confirming the dialog tagged version opens the download
        // address with ACTION_VIEW.
        dialog.view!!.findViewById<View>(R.id.confirm).performClick()
        val page = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(url, page.dataString)
    }

    @Test
    fun onWifiTheNewVersionDownloadsAndTheDownloadedApkOffersInstalling() {
        val app = RuntimeEnvironment.getApplication()
        // A connected Wi-Fi network is made the active one and storage writing is granted; with
        // these the app must start the download service itself.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        publishNewVersion()
        val controller = startMain()
        val main = controller.get()
        // The started service carries the download address in its url extra.
        idleUntil { shadowOf(app).peekNextStartedService() != null }
        assertEquals(url, shadowOf(app).nextStartedService.getStringExtra("url"))

        // A file is written where the presenter's getApkPath puts this address's apk; after pause
        // and resume the activity must find it and show the dialog tagged alert.
        File(main.presenter.getApkPath(url)).apply { parentFile!!.mkdirs() }.writeText("apk")
        controller.pause().resume()
        idleUntil { main.supportFragmentManager.findFragmentByTag("alert") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("alert") as AlertDialog
        // Confirming opens the system setting for allowing installs from unknown sources.
        dialog.view!!.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, nextStarted()!!.action)
    }

    @Test
    fun aProductOpensThePageOfItsType() {
        val main = startMain().get()
        // Each product code is paired with the screen it must open. openProductDetail starts that
        // screen with the code as proCode, and each start is taken off before the next code.
        for ((proCode, page) in listOf("G2001" to GroupProductDetailActivity::class.java,
                "J3001" to IntegralProductActivity::class.java, "P1001" to ProductDetailActivity::class.java)) {
            EventBusHelper.openProductDetail(proCode)
            val intent = awaitStarted()
            assertEquals(page.name, intent.component!!.className)
            assertEquals(proCode, intent.getStringExtra("proCode"))
        }
        // A banner with event searchPro carries the product code in its url; clicking the view
        // built for position 0 must open that product.
        val pager = ViewPager(main)
        BannerLooperAdapter(pager).apply { setBanner(listOf(Banner().apply { event = "searchPro"; url = "P1002" })) }
                .getView(0, null, pager).performClick()
        assertEquals("P1002", awaitStarted().getStringExtra("proCode"))
    }
}
