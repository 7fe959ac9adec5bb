/*
 * Checks address management reached from the mine tab of the main screen: creating an address with
 * the area picker, making it default and deleting it, editing one, and refusing a bad phone
 * number. openList seeds the buyer on the server and follows the started intents to the list,
 * which starts with one address. Each change is then checked in the server's addresses array.
 * Where the list is refreshed by an activity result, the change is also checked in its rows.
 */
package com.cydefen.phoenix.product

import android.app.Activity
import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.cydefen.basecore.custom.view.TitleBar
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.main.nextStarted
import com.cydefen.phoenix.main.row
import com.cydefen.phoenix.main.startMain
import com.cydefen.phoenix.modules.address.create.AddressCreateActivity
import com.cydefen.phoenix.modules.address.list.AddressListActivity
import com.cydefen.phoenix.modules.main.mine.MineOperationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    @get:Rule
    val rule = ServerRule()

    private fun addresses() = rule.server.state.getAsJsonArray("addresses").map { it.asJsonObject }

    /** The address list as the mine tab's 地址管理 opens it. */
    private fun openList(): AddressListActivity {
        // After buyer(), the server holds the one address that the list is awaited to show.
        rule.server.buyer()
        val main = startMain().get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_mine
        val grid = main.mineFragment.view!!.findViewById<RecyclerView>(R.id.rv_operation)
        // The grid fills in later, so the entry is looked up by its label only once it is present.
        idleUntil { (grid.adapter as MineOperationAdapter).items.contains("地址管理") }
        grid.row((grid.adapter as MineOperationAdapter).items.indexOf("地址管理")).performClick()
        return follow<AddressListActivity>(nextStarted()!!).also { list -> idleUntil { list.mAdapter.itemCount == 1 } }
    }

    private fun AddressListActivity.row(position: Int) =
            findViewById<RecyclerViewWithEmptyView>(R.id.recycler_view).recyclerView.row(position)

    @Test
    fun createsAnAddressWithTheAreaPickerThenMakesItDefaultAndDeletesIt() {
        val list = openList()
        list.click(R.id.add_button)
        val add = nextStarted()!!
        val create = follow<AddressCreateActivity>(add)
        create.findViewById<EditText>(R.id.et_name).setText("李四")
        create.findViewById<EditText>(R.id.et_phone).setText("13900000000")
        create.findViewById<EditText>(R.id.et_detail).setText("福华路8号")
        create.click(R.id.tv_area)
        val areas = create.dialog("addressSelector").findViewById<ListView>(R.id.list_view)
        idleUntil { areas.adapter?.count == 2 }
        // The same list view steps through three levels, so clicks at positions 0, 0 and 1 pick
        // the province, city and district whose names are shown next.
        listOf(0, 0, 1).forEach { areas.performItemClick(null, it, 0) }
        assertEquals("广东省 深圳市 福田区", create.text(R.id.tv_area))
        create.click(R.id.btn_save)
        idleUntil { create.isFinishing }
        assertEquals("李四", addresses().last()["receiverName"].asString)
        assertEquals("福田区", addresses().last()["area"].asString)

        // The create screen's result is delivered to the list by hand, after which the list
        // reloads to two rows.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null)
        idleUntil { list.mAdapter.itemCount == 2 }
        list.row(1).findViewById<View>(R.id.cb_default).performClick()
        idleUntil { list.mAdapter.getItems()[1].address.isDefault == 1 }
        // Making the new address default clears the flag on the first, so the server holds exactly
        // one default.
        assertEquals(listOf(0, 1), addresses().map { it["isDefault"].asInt })

        list.row(1).findViewById<View>(R.id.tv_delete).performClick()
        // Deleting asks for confirmation in an alert dialog first.
        list.dialog("alert").findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { list.mAdapter.itemCount == 1 }
        assertEquals(1, addresses().size)
    }

    @Test
    fun editsAnAddressInPlace() {
        val list = openList()
        list.row(0).findViewById<View>(R.id.tv_edit).performClick()
        val edit = nextStarted()!!
        val create = follow<AddressCreateActivity>(edit)
        assertEquals("编辑收货地址", create.findViewById<TitleBar>(R.id.title).title)
        assertEquals("张三", create.findViewById<EditText>(R.id.et_name).text.toString())
        create.findViewById<EditText>(R.id.et_name).setText("王五")
        create.click(R.id.btn_save)
        idleUntil { create.isFinishing }
        assertEquals("王五", addresses()[0]["receiverName"].asString)

        // This time the result carries the create screen's intent, and the row shows the new name,
        // two spaces and the phone at once, without waiting.
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, shadowOf(create).resultIntent)
        assertEquals("王五  13800000001", list.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun aWrongPhoneIsRefused() {
        val list = openList()
        list.click(R.id.add_button)
        val create = follow<AddressCreateActivity>(nextStarted()!!)
        create.findViewById<EditText>(R.id.et_name).setText("李四")
        create.findViewById<EditText>(R.id.et_phone).setText("123")
        create.click(R.id.btn_save)
        idleUntil { ShadowToast.getTextOfLatestToast() == "请输入正确的手机号" }
        // The bad number stops the save: the screen stays open and no address is added.
        assertFalse(create.isFinishing)
        assertEquals(1, addresses().size)
    }
}
