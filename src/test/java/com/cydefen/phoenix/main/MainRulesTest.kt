/*
 * Checks the cases where the main screen refuses an action with a toast: a scanned code the server
 * cannot read, the cart tab and the daily sign-in without a signed-in user, and deleting cart
 * items with none selected.
 */
package com.cydefen.phoenix.main

import android.Manifest
import android.view.View
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import kotlinx.android.synthetic.main.activity_main.navigation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainRulesTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * Waits until the latest toast shows exactly the given text, so a toast raised after a server
     * reply is still seen.
     */
    private fun toast(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun aCodeTheServerCannotReadIsRefused() {
        grant(Manifest.permission.CAMERA)
        val home = startMain().get().homeFragment
        home.view!!.findViewById<View>(R.id.iv_scan).performClick()
        idle()
        // Plain text that is no valid code is handed directly to the scanner's completion
        // callback.
        home.mScannerDialog.onScannerCompletion(Result("not a code", null, null, BarcodeFormat.QR_CODE), null, null)
        toast("无效的二维码")
    }

    @Test
    fun cartAndSignInNeedASignedInUser() {
        val main = startMain().get()
        main.navigation.selectedItemId = R.id.nav_shoppingcar
        toast("请先登录")
        // Reset so that the second check cannot pass on the toast left by the first.
        ShadowToast.reset()
        main.navigation.selectedItemId = R.id.nav_mine
        main.mineFragment.view!!.findViewById<View>(R.id.click_view).performClick()
        toast("请先登录")
    }

    @Test
    fun deletingNeedsASelection() {
        rule.server.login()
        val main = startMain().get()
        main.navigation.selectedItemId = R.id.nav_shoppingcar
        val root = main.shoppingcarFragment.view!!
        idleUntil { main.shoppingcarFragment.recoAdapter.itemCount == 3 }
        // Tapping the title bar's right button and then the action button with nothing selected
        // must only toast, and the server's cart must still hold all three items.
        root.findViewById<View>(R.id.title_bar_right).performClick()
        root.findViewById<View>(R.id.tv_action).performClick()
        toast("请选择商品")
        assertEquals(3, rule.server.cartItems().size)
    }
}
