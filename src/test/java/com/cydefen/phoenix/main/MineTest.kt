package com.cydefen.phoenix.main

import android.Manifest
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.address.list.AddressListActivity
import com.cydefen.phoenix.modules.business.shop.ShopManageActivity
import com.cydefen.phoenix.modules.main.mine.MineOperationAdapter
import com.cydefen.phoenix.modules.main.mine.user.rights.UserRightsActivity
import com.cydefen.phoenix.pojo.BusinessSetupState
import kotlinx.android.synthetic.main.activity_main.navigation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @get:Rule
    val rule = ServerRule()

    private fun RecyclerView.tap(name: String) {
        row((adapter as MineOperationAdapter).items.indexOf(name)).performClick()
    }

    @Test
    fun userOrdersNewUserGiftSignInAndTheGridRoutes() {
        val user = rule.server.login()
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val controller = startMain()
        controller.get().navigation.selectedItemId = R.id.nav_mine
        val mine = controller.get().mineFragment
        idleUntil { mine.mViewModel.orderNum != null && mine.mViewModel.user != null }
        assertEquals("小明", mine.mViewModel.user!!.nickName)
        // The new user's gift shows on the next return to the screen.
        idleUntil { controller.pause().resume(); mine.childFragmentManager.findFragmentByTag("newUser") != null }

        mine.view!!.findViewById<View>(R.id.click_view).performClick()
        idleUntil { mine.childFragmentManager.findFragmentByTag("sign") != null }
        assertEquals(1, mine.mViewModel.signStatus!!.status)
        assertEquals(55.0, user["myDonate"].asDouble, 0.0)

        val grid = mine.view!!.findViewById<RecyclerView>(R.id.rv_operation)
        grid.tap("地址管理")
        assertEquals(AddressListActivity::class.java.name, nextStarted()!!.component!!.className)
        grid.tap("用户权益")
        val rights = awaitStarted()
        assertEquals(UserRightsActivity::class.java.name, rights.component!!.className)
        assertEquals("会员可享受积分兑换、贡献值奖励等权益。", rights.getStringExtra("content"))
    }

    @Test
    fun aShopOwnersShopEntryOpensShopManagement() {
        rule.server.login("""{"id":3,"nickName":"店主","bid":5,"authenStatus":2}""")
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = startMain().get()
        main.navigation.selectedItemId = R.id.nav_mine
        val mine = main.mineFragment
        idleUntil { mine.mViewModel.user != null && mine.mOperationAdapter.items.contains("我的店铺") }
        mine.view!!.findViewById<RecyclerView>(R.id.rv_operation).tap("我的店铺")
        val page = awaitStarted()
        assertEquals(ShopManageActivity::class.java.name, page.component!!.className)
        assertEquals(1, page.getParcelableExtra<BusinessSetupState>("state")!!.businessOn)
    }
}
