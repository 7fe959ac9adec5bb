/*
 * Drives the mine tab for a signed-in user. It covers the user and order counts, the new user's
 * gift dialog, the daily sign-in and the routes of the operation grid. It also covers the
 * identification prompt before opening a shop and, for a shop owner, shop management and the
 * offline shop's details. Users and shop applications are written into the server state before the
 * app starts. Grid entries are tapped by their position in MineOperationAdapter's items.
 */
package com.cydefen.phoenix.main

import android.Manifest
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.address.list.AddressListActivity
import com.cydefen.phoenix.modules.business.shop.BusinessInfoActivity
import com.cydefen.phoenix.modules.business.shop.ShopManageActivity
import com.cydefen.phoenix.modules.main.mine.MineOperationAdapter
import com.cydefen.phoenix.modules.main.mine.user.rights.UserRightsActivity
import com.cydefen.phoenix.pojo.BusinessSetupState
import com.google.gson.JsonParser
import kotlinx.android.synthetic.main.activity_main.navigation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * indexOf gives -1 for an entry the adapter lacks; no holder exists at -1, so row then throws.
     */
    private fun RecyclerView.tap(name: String) {
        row((adapter as MineOperationAdapter).items.indexOf(name)).performClick()
    }

    @Test
    fun userOrdersNewUserGiftSignInAndTheGridRoutes() {
        // login returns the object it placed in the server's users, so the donation the sign-in
        // adds can be read from it afterwards.
        val user = rule.server.login()
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val controller = startMain()
        controller.get().navigation.selectedItemId = R.id.nav_mine
        val mine = controller.get().mineFragment
        // Waits for both the order counts and the user, which are loaded separately.
        idleUntil { mine.mViewModel.orderNum != null && mine.mViewModel.user != null }
        assertEquals("小明", mine.mViewModel.user!!.nickName)
        // The new user's gift shows on the next return to the screen.
        controller.pause().resume()
        idleUntil { mine.childFragmentManager.findFragmentByTag("newUser") != null }

        // The sign-in tap shows the dialog tagged sign; the view model's sign status becomes 1 and
        // the user's myDonate must read 55.0.
        mine.view!!.findViewById<View>(R.id.click_view).performClick()
        idleUntil { mine.childFragmentManager.findFragmentByTag("sign") != null }
        assertEquals(1, mine.mViewModel.signStatus!!.status)
        assertEquals(55.0, user["myDonate"].asDouble, 0.0)

        val grid = mine.view!!.findViewById<RecyclerView>(R.id.rv_operation)
        grid.tap("地址管理")
        assertEquals(AddressListActivity::class.java.name, nextStarted()!!.component!!.className)
        // The rights screen is started only after idling, with its content text as an extra.
        grid.tap("用户权益")
        val rights = awaitStarted()
        assertEquals(UserRightsActivity::class.java.name, rights.component!!.className)
        assertEquals("会员可享受积分兑换、贡献值奖励等权益。", rights.getStringExtra("content"))
        // A user not yet identified is sent to identify before opening a shop.
        grid.tap("我要开店")
        // This user has authenStatus 1, so the shop entry shows the no-auth dialog, whose confirm
        // button must carry the identification text.
        idleUntil { mine.mNoAuthDialog.view != null }
        assertEquals("去认证", mine.mNoAuthDialog.view!!.findViewById<TextView>(R.id.tv_confirm).text.toString())
    }

    @Test
    fun aShopOwnersShopEntryOpensShopManagementAndTheOfflineShopsInfo() {
        // A user with bid 5 and authenStatus 2, plus an application with onOff 1 and status 2,
        // must make the shop entry open management with businessOn 1.
        rule.server.login("""{"id":3,"nickName":"店主","bid":5,"authenStatus":2}""")
        rule.server.state.getAsJsonObject("business").getAsJsonArray("applications").add(JsonParser().parse("""{"userId":3,"onOff":1,
            "status":2,"industryId":1,"proId":2,"cityId":21,"areaId":211,"logo":"http://127.0.0.1/upload/shop.jpg","urls":"a.jpg,b.jpg"}"""))
        tapMineEntry("我的店铺")
        val page = awaitStarted()
        assertEquals(ShopManageActivity::class.java.name, page.component!!.className)
        assertEquals(1, page.getParcelableExtra<BusinessSetupState>("state")!!.businessOn)
        // Robolectric only records started intents, so the management screen is built from the
        // recorded one.
        val manage = Robolectric.buildActivity(ShopManageActivity::class.java, page).setup().get()
        // The offline entry tells of the approved shop once the page has its application.
        idleUntil {
            manage.findViewById<View>(R.id.tv_offline).performClick()
            idle()
            val confirm = manage.mDialog.view!!.findViewById<TextView>(R.id.tv_confirm)
            (confirm.text.toString() == "查看店铺").also { if (it) confirm.performClick() else manage.mDialog.dismiss() }
        }
        // The info screen must turn industryId 1, proId 2, cityId 21 and areaId 211 into names,
        // and split the urls string at commas into two images.
        val info = Robolectric.buildActivity(BusinessInfoActivity::class.java, awaitStarted()).setup().get()
        val industry = info.findViewById<TextView>(R.id.tv_industry)
        idleUntil { industry.text.toString() == "餐饮美食" }
        assertEquals("浙江省 杭州市 西湖区", info.findViewById<TextView>(R.id.tv_area).text.toString())
        assertEquals(listOf("a.jpg", "b.jpg"), info.mShopImageAdapter.items)
    }
}
