/*
 * Robolectric tests for the merchant side: the online shop application, a rejected application
 * coming back, shop management, shipping orders, the receipt code and the college articles. Each
 * test works against the stub server's business state through biz. A user is signed in either
 * through rule.server.login or through the local login, which also appends the user to the
 * server's users. Activities are built by hand from the intents the previous screen recorded, read
 * with next, and list rows are reached through row, which forces a fixed-size layout so view
 * holders exist.
 */
package com.cydefen.phoenix.business

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.support.v4.app.DialogFragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ListView
import android.widget.TextSwitcher
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.main.awaitStarted
import com.cydefen.phoenix.main.idle
import com.cydefen.phoenix.main.login
import com.cydefen.phoenix.main.tapMineEntry
import com.cydefen.phoenix.modules.business.BusinessSetupActivity
import com.cydefen.phoenix.modules.business.apply.BusinessApplyActivity
import com.cydefen.phoenix.modules.business.apply.online.BusinessOnlineFragment
import com.cydefen.phoenix.modules.business.apply.result.ApplyResultActivity
import com.cydefen.phoenix.modules.business.shop.OrderListActivity
import com.cydefen.phoenix.modules.business.shop.ShopManageActivity
import com.cydefen.phoenix.modules.college.CollegeActivity
import com.cydefen.phoenix.modules.college.detail.CollegeDetailActivity
import com.cydefen.phoenix.modules.qrcode.receipt.ReceiptActivity
import com.cydefen.phoenix.modules.qrcode.receipt.set.ReceiptSetActivity
import com.cydefen.phoenix.modules.qrcode.receiptquota.ReceiptQuotaActivity
import com.cydefen.phoenix.pojo.BusinessSetupState
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.UserHelper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BusinessTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * biz is a getter, so each use reads the business object from the current server state.
     */
    private val biz get() = rule.server.state.getAsJsonObject("business")

    /**
     * The users array is created when the state has none. The parsed user is then stored locally
     * so the app sees it as signed in, and the JSON is returned for further checks.
     */
    private fun login(json: String): JsonObject {
        val user = JsonParser().parse(json).asJsonObject
        val users = rule.server.state.getAsJsonArray("users") ?: JsonArray().also { rule.server.state.add("users", it) }
        users.add(user)
        UserHelper.saveUser(Gson().fromJson(user, User::class.java))
        return user
    }

    /**
     * setClass points the given intent, or an empty one, at cls under the application context, and
     * setup then runs the activity up to visible.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
            Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /**
     * This pops the next intent started from the application, so each call consumes one.
     */
    private fun next(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun RecyclerView.row(position: Int): View {
        // The exact 1080 by 8000 size gives every row these tests use a bound view holder.
        // findViewHolderForAdapterPosition returns null for a row outside it, and the !! turns
        // that into a failure.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** An identified user without a shop opens the application from the mine tab. */
    private fun onlineForm(): BusinessOnlineFragment {
        // This user has no bid, so the path runs through the mine tab entry, the setup page's
        // apply button and the application page. The looper is idled so the form fragment is
        // attached before it is looked up.
        rule.server.login("""{"id":7,"nickName":"小红","authenStatus":2}""")
        tapMineEntry("我的店铺")
        val setup = start(BusinessSetupActivity::class.java, awaitStarted())
        setup.findViewById<View>(com.cydefen.phoenix.R.id.tv_apply).performClick()
        val apply = start(BusinessApplyActivity::class.java, next())
        shadowOf(Looper.getMainLooper()).idle()
        return apply.supportFragmentManager.fragments.filterIsInstance<BusinessOnlineFragment>().first()
    }

    @Test
    fun newMerchantAppliesOnlineAndIsUnderReview() {
        val form = onlineForm()
        // Industries load asynchronously, and the job dialog must have them before one is picked.
        idleUntil { form.mJobDialog.industries != null }
        // Two other licences are picked from the add cell, and the newest is dropped from its own cell.
        val licences = form.view!!.findViewById<RecyclerView>(com.cydefen.phoenix.R.id.rv_license)
        // Each pass taps position 0, hands the chooser one temp file, and waits for one more
        // licence and the dialog gone: n=0 waits for 1 item, n=1 for 2.
        repeat(2) { n ->
            licences.row(0).performClick()
            idleUntil { form.mImageChooseDialog.isAdded }
            form.mImageChooseDialog.listener.onImageTakenFromAlbum(arrayOf(File.createTempFile("licence", ".jpg")))
            idleUntil { form.mLicenseAdapter.items.size == n + 1 && !form.mImageChooseDialog.isAdded }
        }
        licences.row(2).findViewById<View>(com.cydefen.phoenix.R.id.iv_delete).performClick()
        form.showAreaDialog()
        // The wait covers the first level showing two entries. The taps at positions 0, 0 and 1
        // then pick one entry per level, which the assertion later reads as proId 1, cityId 11 and
        // areaId 112.
        idleUntil { form.mAreaDialog.view?.findViewById<ListView>(com.cydefen.phoenix.R.id.list_view)?.adapter?.count == 2 }
        val areas = form.mAreaDialog.view!!.findViewById<ListView>(com.cydefen.phoenix.R.id.list_view)
        listOf(0, 0, 1).forEach { areas.performItemClick(null, it, 0) }
        // The logo is set by calling the form's choose and upload-success methods directly with a
        // fixed URL.
        form.chooseImage(1)
        form.uploadSuccessful("http://127.0.0.1/upload/logo.jpg")
        form.showJobDialog()
        shadowOf(Looper.getMainLooper()).idle()
        // itemClick is invoked with the second industry, which must arrive at the server as
        // industryId 2.
        form.mJobDialog.itemClick!!(form.mJobDialog.industries!![1])
        form.view!!.findViewById<android.widget.CheckBox>(com.cydefen.phoenix.R.id.cb_agreement).isChecked = true
        form.view!!.findViewById<View>(com.cydefen.phoenix.R.id.tv_commit).performClick()
        // Both the stored application and the started result page are awaited, because they arrive
        // separately.
        idleUntil { biz.getAsJsonArray("applications").size() == 1 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val app = biz.getAsJsonArray("applications")[0].asJsonObject
        assertEquals(listOf(2, 1, 11, 112), listOf("industryId", "proId", "cityId", "areaId").map { app[it].asInt })
        // Only one licence reaches the server, with the URL the stub upload returns, and license2
        // is absent, so the deleted licence was not sent.
        assertEquals(listOf("http://127.0.0.1/upload/biz_1.jpg", null), listOf(app["license1"]?.asString, app["license2"]))
        assertEquals(1, app["status"].asInt)
        val result = next()
        assertEquals(ApplyResultActivity::class.java.name, result.component!!.className)
        assertTrue(result.getBooleanExtra("isSuccess", false))
    }

    @Test
    fun aRejectedApplicantReadsTheReasonAndReappliesOnTheEarlierForm() {
        rule.server.login("""{"id":7,"nickName":"小红","authenStatus":2,"applyStatus":2}""")
        // A stored application with a rejection remark makes the setup page show its state dialog
        // carrying that remark.
        biz.getAsJsonArray("applications").add(JsonParser().parse("""{"userId":7,"onOff":0,"status":3,"rejRemark":"店铺logo不清晰",
            "industryId":2,"proId":1,"cityId":11,"areaId":112,"logo":"http://127.0.0.1/upload/logo.jpg","license1":"http://127.0.0.1/upload/l.jpg"}"""))
        tapMineEntry("我的店铺")
        val setup = start(BusinessSetupActivity::class.java, awaitStarted())
        idle()
        val dialog = setup.mStateDialog.view!!
        assertEquals("店铺logo不清晰", dialog.findViewById<TextView>(com.cydefen.phoenix.R.id.tv_tips).text.toString())
        dialog.findViewById<View>(com.cydefen.phoenix.R.id.tv_confirm).performClick()
        // The earlier application comes back before the page's form has a view.
        val apply = Robolectric.buildActivity(BusinessApplyActivity::class.java, next()).create()
        // The activity is only created at this point. The pause and idle let the earlier
        // application arrive while the form has no view yet.
        Thread.sleep(300)
        idle()
        val page = apply.start().resume().visible().get()
        idle()
        val form = page.supportFragmentManager.fragments.filterIsInstance<BusinessOnlineFragment>().single()
        val industry = form.view!!.findViewById<TextView>(com.cydefen.phoenix.R.id.tv_industry)
        // The stored ids must come back as names, and the industry text changing shows the form
        // has been refilled.
        idleUntil { industry.text.toString() == "服装鞋包" }
        assertEquals("广东省 广州市 越秀区", form.view!!.findViewById<TextView>(com.cydefen.phoenix.R.id.tv_area).text.toString())
        // Glide keeps the request that loads the logo on its view.
        assertNotNull(form.view!!.findViewById<View>(com.cydefen.phoenix.R.id.iv_shop).tag)
        // Only the stored license1 is loaded back into the licence adapter.
        assertEquals(listOf("http://127.0.0.1/upload/l.jpg"), form.mLicenseAdapter.items)
        // Loading the earlier form must not have raised the network failure toast.
        assertNotEquals("网络连接失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun applicationWithoutIndustryIsRefusedAndShowsTheFailurePage() {
        val form = onlineForm()
        // commit runs with a logo and the agreement ticked but no industry. After the refusal
        // toast the result page is still started, and the extra is read with a default of true so
        // a missing value fails.
        form.uploadSuccessful("http://127.0.0.1/upload/logo.jpg")
        form.view!!.findViewById<android.widget.CheckBox>(com.cydefen.phoenix.R.id.cb_agreement).isChecked = true
        form.commit()
        idleUntil { ShadowToast.getTextOfLatestToast() == "请选择行业类型" }
        assertTrue(!next().getBooleanExtra("isSuccess", true))
    }

    @Test
    fun applicationNeedsTheAgreementTicked() {
        // Without the ticked box the toast is checked with no wait, and the server must hold no
        // application.
        onlineForm().commit()
        assertEquals("请阅读商家入驻协议并勾选", ShadowToast.getTextOfLatestToast())
        assertEquals(0, biz.getAsJsonArray("applications").size())
    }

    @Test
    fun shopManageShowsOrderCountsAndOpensShopOrders() {
        // bid 5 gives this user a shop, and the order counts and notices come from the stub
        // server.
        login("""{"id":8,"bid":5}""")
        val manage = start(ShopManageActivity::class.java, Intent().putExtra("flag", "3")
                .putExtra("state", BusinessSetupState().apply { businessOn = 1; id = 8 }))
        val text = manage.findViewById<android.widget.TextView>(com.cydefen.phoenix.R.id.tv_order_num)
        idleUntil { text.text.startsWith("待发货 1") }
        // The notice row's TextSwitcher shows its first notice as the current view.
        val notice = manage.findViewById<RecyclerView>(com.cydefen.phoenix.R.id.rv_notice).row(0).findViewById<TextSwitcher>(com.cydefen.phoenix.R.id.scroll_text_view)
        assertEquals("商家后台升级通知", (notice.currentView as TextView).text.toString())
        manage.findViewById<View>(com.cydefen.phoenix.R.id.tv_orders).performClick()
        assertEquals(OrderListActivity::class.java.name, next().component!!.className)
    }

    /**
     * index picks the starting page, and recreated runs the built activity through recreate so the
     * pages must survive it.
     */
    private fun shopOrders(index: Int = 0, recreated: Boolean = false): OrderListActivity {
        login("""{"id":8,"bid":5}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java).putExtra("index", index)
        return Robolectric.buildActivity(OrderListActivity::class.java, intent).setup().apply { if (recreated) recreate() }.get()
    }

    private fun shipsAnOrderAndItMovesToAwaitingReceipt(list: OrderListActivity) {
        // Page 2 holds orders to ship and page 3 orders awaiting receipt, and the shipped order
        // moves from one to the other.
        val toShip = list.fragments[2]
        // The express list must have loaded as well before the remind callback is fired.
        idleUntil { toShip.mAdapter.items.size == 1 && toShip.expList != null && list.fragments[3].mAdapter.items.size == 1 }
        // The remind callback is fired for the first row, and then sendGoods ships the order with
        // express values directly through the presenter.
        toShip.mAdapter.remindCallback!!("B20240301001", 0)
        toShip.presenter.sendGoods("B20240301001", 1, "SF", "SF123")
        // The counts go from 1 to 0 on the to-ship page and from 1 to 2 on the awaiting-receipt
        // page.
        idleUntil { toShip.mAdapter.items.isEmpty() && list.fragments[3].mAdapter.items.size == 2 }
        val order = biz.getAsJsonArray("orders").map { it.asJsonObject }.first { it["orderCode"].asString == "B20240301001" }
        assertEquals(15, order["orderStatus"].asInt)
    }

    @Test
    fun merchantShipsAnOrderAndItMovesToAwaitingReceipt() = shipsAnOrderAndItMovesToAwaitingReceipt(shopOrders(2))

    @Test
    fun aRecreatedOrderListMovesAShippedOrderOnItsShownPages() = shipsAnOrderAndItMovesToAwaitingReceipt(shopOrders(2, recreated = true))

    @Test
    fun withoutExpressCompaniesTheShippingDialogStillOpens() {
        // With exps removed from the state there are no express companies. Tapping the row must
        // still attach the dialog tagged alert in the child fragment manager.
        biz.remove("exps")
        val toShip = shopOrders(2).fragments[2]
        idleUntil { toShip.mAdapter.items.size == 1 }
        toShip.view!!.findViewById<RecyclerViewWithEmptyView>(com.cydefen.phoenix.R.id.recyclerview).recyclerView.row(0).performClick()
        idleUntil { (toShip.childFragmentManager.findFragmentByTag("alert") as? DialogFragment)?.view != null }
    }

    @Test
    fun aRowReboundFromTheRechargeOrderToAnOrdinaryOneDropsTheRechargeIcon() {
        val all = shopOrders().fragments[0]
        idleUntil { all.mAdapter.items.size == 3 }
        val rv = all.view!!.findViewById<RecyclerViewWithEmptyView>(com.cydefen.phoenix.R.id.recyclerview).recyclerView
        // The row bound to the orderType 5 order is rebound in place with an ordinary order. The
        // start drawable must then be gone, so binding has to clear the icon, not only set it.
        val row = rv.row(all.mAdapter.items.indexOfFirst { it.orderType == 5 })
        all.mAdapter.onBindViewHolder(rv.getChildViewHolder(row) as DataBindingViewHolder, all.mAdapter.items.indexOfFirst { it.orderType != 5 })
        assertNull(row.findViewById<TextView>(com.cydefen.phoenix.R.id.tv_type).compoundDrawablesRelative[0])
    }

    @Test
    fun shippingAnOrderTwiceIsRefused() {
        val list = shopOrders()
        idleUntil { list.fragments[0].mAdapter.items.size == 3 }
        // The second order code in the stub data is not awaiting shipment, so sendGoods is refused
        // with a toast.
        list.fragments[0].presenter.sendGoods("B20240302002", 2, "", "")
        idleUntil { ShadowToast.getTextOfLatestToast() == "订单不是待发货状态" }
    }

    @Test
    fun receiptCodeTakesAnAmountAndShowsTheQuota() {
        login("""{"id":8,"bid":5}""")
        val receipt = Robolectric.buildActivity(ReceiptActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), ReceiptActivity::class.java).putExtra("bid", 5)).setup()
        receipt.get().findViewById<View>(com.cydefen.phoenix.R.id.tv_set_money).performClick()
        // The set-money page is started for a result. receiveResult feeds money 88 back, and the
        // page shows it with its label.
        val set = shadowOf(receipt.get()).nextStartedActivityForResult
        assertEquals(ReceiptSetActivity::class.java.name, set.intent.component!!.className)
        shadowOf(receipt.get()).receiveResult(set.intent, Activity.RESULT_OK, Intent().putExtra("money", "88"))
        assertEquals("收款金额：88", receipt.get().findViewById<android.widget.TextView>(com.cydefen.phoenix.R.id.tv_money).text.toString())
        receipt.get().findViewById<View>(com.cydefen.phoenix.R.id.tv_quota).performClick()
        val quota = start(ReceiptQuotaActivity::class.java, next())
        val remain = quota.findViewById<android.widget.TextView>(com.cydefen.phoenix.R.id.tv_remain_num)
        // The quota page loads the remaining quota from the server, and the wait is on its leading
        // digits.
        idleUntil { remain.text.toString().startsWith("37199.5") }
    }

    @Test
    fun collegeListOpensAnArticle() {
        val college = start(CollegeActivity::class.java)
        // Two articles load. Tapping the second row opens the detail page, whose title arrives
        // from the server.
        idleUntil { college.mAdapter.items.size == 2 }
        val rv = college.findViewById<com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView>(com.cydefen.phoenix.R.id.recycler_view)
        rv.recyclerView.row(1).performClick()
        val detail = start(CollegeDetailActivity::class.java, next())
        val title = detail.findViewById<android.widget.TextView>(com.cydefen.phoenix.R.id.tv_title)
        idleUntil { title.text.toString() == "如何提升店铺转化率" }
    }
}
