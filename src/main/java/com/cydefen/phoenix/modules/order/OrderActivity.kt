/*
 * Shows the user's orders as five tabs, each an OrderFragment built with one status value, paged
 * by a ViewPager that the TabLayout mirrors. onCreate injects dependencies, sets the title bar,
 * registers for events and then builds the pager. The fragments array is shared by the pager
 * adapter and refreshPage, so both work on the same page objects. No presenter is created.
 */
package com.cydefen.phoenix.modules.order

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.view.ViewGroup
import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.databinding.ActivityOrderBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.event.ProdTypeEvent
import com.cydefen.phoenix.modules.order.fragment.OrderFragment
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import com.xiasuhuei321.loadingdialog.view.LoadingDialog

class OrderActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView, LoadingDialogActionListener {
    override fun createPresent(): BasePresenter<IBaseView> ? = null

    /**
     * Lazy, so the layout is inflated and set as content on first access, which is the title-bar
     * call in onCreate, after super.onCreate.
     */
    private val mBinding : ActivityOrderBinding by lazy {
        DataBindingUtil.setContentView<ActivityOrderBinding>(this, R.layout.activity_order)
    }

    override var loadingDialog: LoadingDialog? = null

    // Initial tab passed by the caller
    private val currentIndex : Int by lazy {
        // Falls back to 0, the first tab, when the caller passes no extra.
        intent.getIntExtra("index",0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getActivityComponent()
                .inject(this)

        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title.root, "我的订单",this)
        EventBusHelper.register(this)
        initViewPager()
    }

    override fun onDestroy() {
        // Unregisters before the base teardown, balancing the registration in onCreate.
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    fun getProdType(event: ProdTypeEvent) {
        showLoadingDialog(this)

    }

    // One page per order status: all, 5, 10, 15, 20
    val fragments = arrayOf<OrderFragment>(
            OrderFragment.newInstance(0),
            OrderFragment.newInstance(5),
            OrderFragment.newInstance(10),
            OrderFragment.newInstance(15),
            OrderFragment.newInstance(20))



    private fun initViewPager() {
        val titles = arrayOf("全部", "待付款", "待发货", "待收货", "待评价")
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            // Each position maps to the same index in fragments, so position 2 is the page built
            // with status 10.
            override fun getItem(position: Int): Fragment = fragments[position]

            // A recreated activity's pager shows the fragments restored from its saved state, so
            // refreshPage is pointed at those.
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    super.instantiateItem(container, position).also { fragments[position] = it as OrderFragment }

            override fun getPageTitle(position: Int): CharSequence? = titles[position]

            override fun getCount(): Int = fragments.size

        }

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        // Set after the adapter is attached; ViewPager clamps an out-of-range index into the valid
        // pages.
        mBinding.viewPager.currentItem = currentIndex
        // With five pages, a limit of 4 keeps every page within range of the current one, so no
        // page is destroyed while swiping.
        mBinding.viewPager.offscreenPageLimit = 4
    }

    /**
     * The first tab is always reloaded. Status 5 also reloads tab 2, 15 reloads tab 4, and 0
     * reloads all other tabs; null or any other value reloads only tab 0.
     */
    fun refreshPage(orderStatus: Int?) {
        fragments[0].refresh()
        when (orderStatus) {
            5 -> {
                fragments[2].refresh()
            }
            15 -> {
                fragments[4].refresh()
            }
            0 -> {
                fragments.filterIndexed { index, _ -> index != 0 }
                        .forEach { it.refresh() }
            }
        }

    }

    /**
     * Forwards to RxLifecycle's bindToLifecycle, so bound streams end with this activity's
     * lifecycle.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()

    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
