/*
 * Covers smaller screens: the team summary and its paged list, messages shown as web pages,
 * notices, recommended products and user rights. Each test starts a screen with launch, then
 * follows what it starts with next. It waits on adapter counts that the stub server fills, since
 * results arrive asynchronously. The test instance also subscribes to EventBus for a short while
 * to catch the product-open event from the recommended list.
 */
package com.cydefen.phoenix.misc

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import com.cydefen.basecore.custom.view.TitleBar
import com.cydefen.phoenix.R
import com.cydefen.phoenix.ServerRule
import com.cydefen.phoenix.event.ProdTypeEvent
import com.cydefen.phoenix.idleUntil
import com.cydefen.phoenix.modules.main.home.HomeHorizontalAdapter
import com.cydefen.phoenix.modules.main.home.NotificationsOpener
import com.cydefen.phoenix.modules.main.home.recommend.RecoProductActivity
import com.cydefen.phoenix.modules.main.mine.user.rights.UserRightsActivity
import com.cydefen.phoenix.modules.news.NewsActivity
import com.cydefen.phoenix.modules.notification.NotificationsActivity
import com.cydefen.phoenix.modules.notification.detail.NotificationDetailActivity
import com.cydefen.phoenix.modules.team.TeamActivity
import com.cydefen.phoenix.modules.team.list.TeamListActivity
import com.cydefen.phoenix.modules.web.WebActivity
import com.cydefen.phoenix.modules.web.WebFragment
import com.cydefen.phoenix.pojo.User
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MiscScreensTest {
    @get:Rule
    val rule = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Collects the proCode of every ProdTypeEvent delivered while this test is registered on
     * EventBus.
     */
    private val opened = mutableListOf<String?>()

    @Subscribe
    fun onOpen(event: ProdTypeEvent) {
        opened += event.proCode
    }

    /**
     * Stays null until the WebFragment has a WebView as its view, which lets idleUntil poll it.
     */
    private fun WebActivity.page(): WebView? = supportFragmentManager.fragments.filterIsInstance<WebFragment>().firstOrNull()?.view as? WebView

    @Test
    fun friendsSummaryOpensThePagedListOfDirectMembers() {
        rule.server.signIn()
        val team = launch(TeamActivity::class.java)
        // The summary shows 6 direct members, 2 of them VIP.
        idleUntil { team.findViewById<TextView>(R.id.tv_direct_num).text.toString() == "6" }
        assertEquals("2", team.findViewById<TextView>(R.id.tv_vip_num).text.toString())
        (team.findViewById<View>(R.id.tv_direct_num).parent as View).performClick()
        val list = next(team, TeamListActivity::class.java)
        // The first page holds 5 of the 6 members, and onLoadMore brings the sixth.
        idleUntil { list.list().adapter!!.itemCount == 5 }
        assertEquals("我的直推", list.findViewById<TitleBar>(R.id.title).title)
        assertEquals("直推人数:6人", list.findViewById<TextView>(R.id.tv_num).text.toString())
        list.onLoadMore()
        idleUntil { list.list().adapter!!.itemCount == 6 }
    }

    @Test
    fun myMessagesOpenTheirContentAsAWebPage() {
        rule.server.signIn()
        val news = launch(NewsActivity::class.java)
        idleUntil { news.list().adapter!!.itemCount == 2 }
        news.list().clickRow(0)
        val web = next(news, WebActivity::class.java)
        assertEquals("订单消息", web.intent.getStringExtra("title"))
        // The message's text is loaded as HTML data through loadDataWithBaseURL, not from a URL.
        idleUntil { web.page()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } == "您的订单D1003已发货，请注意查收。" }
    }

    @Test
    fun aWebPageWithAUrlLoadsTheUrl() {
        val web = launch(WebActivity::class.java, Intent().putExtra("title", "老街面馆").putExtra("url", "http://127.0.0.1/shop/5"))
        idleUntil { web.page()?.let { shadowOf(it).lastLoadedUrl } == "http://127.0.0.1/shop/5" }
    }

    @Test
    fun theHomeNoticeBarListsNoticesThatOpenTheirDetail() {
        // Any View works as the source, since the opener starts the list from the application.
        NotificationsOpener.onClick(View(app))
        val intent = shadowOf(app).nextStartedActivity
        val list = launch(NotificationsActivity::class.java, intent)
        assertEquals("公告", list.findViewById<TitleBar>(R.id.title).title)
        idleUntil { list.list().adapter!!.itemCount == 2 }
        // Row 1 is the second notice, whose title, time and text the detail screen shows.
        list.list().clickRow(1)
        val detail = next(list, NotificationDetailActivity::class.java)
        assertEquals("新用户注册送贡献值", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("2024-02-05 09:30", detail.findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals("新用户注册即送贡献值，可在我的页面查看。", detail.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun merchantNewsListsOnlyMerchantNotices() {
        // type 2 switches the title and filters the list down to 1 notice, where the default type
        // shows 2.
        val list = launch(NotificationsActivity::class.java, Intent().putExtra("type", 2))
        assertEquals("商家资讯", list.findViewById<TitleBar>(R.id.title).title)
        idleUntil { list.list().adapter!!.itemCount == 1 }
    }

    @Test
    fun theRecoStripsMoreListsRecommendedProductsThatOpenAsProducts() {
        // The strip adapter is used on its own, with a FrameLayout as parent, only to reach its
        // more button.
        val strip = HomeHorizontalAdapter()
        val holder = strip.onCreateViewHolder(FrameLayout(app), 0)
        strip.onBindViewHolder(holder, 0)
        holder.view.findViewById<View>(R.id.btn_more).performClick()
        val reco = launch(RecoProductActivity::class.java, shadowOf(app).nextStartedActivity)
        // As with the team list, the first page holds 5 items and one more comes from onLoadMore.
        idleUntil { reco.list().adapter!!.itemCount == 5 }
        reco.onLoadMore()
        idleUntil { reco.list().adapter!!.itemCount == 6 }
        // Registration covers only the click, so opened holds just that click's event, which is
        // product P1004 on row 1.
        EventBus.getDefault().register(this)
        reco.list().clickRow(1)
        EventBus.getDefault().unregister(this)
        assertEquals(listOf("P1004"), opened)
    }

    @Test
    fun userRightsShowTheAgreementToTheUser() {
        val user = User().apply { nickName = "小明" }
        // The name comes from the user extra and the content from the content extra.
        val page = launch(UserRightsActivity::class.java, Intent().putExtra("content", "会员可享受积分兑换、贡献值奖励等权益。")
                .putExtra("title", "用户权益").putExtra("user", user))
        assertEquals("小明", page.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("会员可享受积分兑换、贡献值奖励等权益。", page.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
