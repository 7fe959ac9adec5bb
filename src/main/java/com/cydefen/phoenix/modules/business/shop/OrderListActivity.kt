/*
 * Shows a shop's orders in six tabs, each an OrderListFragment built with a status value, paged by
 * a FragmentStatePagerAdapter and linked to a TabLayout. onCreate injects the activity, calls
 * super, then sets up the title bar and the pager. The fragments array is shared by the adapter
 * and refreshPage. The adapter writes back whichever instance the pager actually holds, so
 * refreshPage reaches the fragments on screen. The starting tab comes from the intent's "index"
 * extra.
 */
package com.cydefen.phoenix.modules.business.shop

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
import com.cydefen.phoenix.modules.business.shop.fragment.OrderListFragment
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import com.xiasuhuei321.loadingdialog.view.LoadingDialog

class OrderListActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView, LoadingDialogActionListener {
    override var loadingDialog: LoadingDialog? = null
    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }


    /**
     * Returns null, so this screen has no presenter of its own.
     */
    override fun createPresent(): BasePresenter<IBaseView>? = null

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = this.bindToLifecycle<T>()


    /**
     * Lazy, so the content view is set on first access, which is the title bar call in onCreate
     * after super.onCreate.
     */
    private val mBinding: ActivityOrderBinding by lazy {
        DataBindingUtil.setContentView<ActivityOrderBinding>(this, R.layout.activity_order)
    }
    /**
     * Read once from the intent's "index" extra, defaulting to 0, the 全部 tab.
     */
    private val currentIndex: Int by lazy {
        intent.getIntExtra("index", 0)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, ahead of anything the base class does at creation.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title.root, "店铺订单", this)
        initViewPager()
    }

    /**
     * Index order matches the titles in initViewPager, with statuses stepping by 5 from 0. For
     * example, position 3 holds status 15 under 待收货.
     */
    val fragments = arrayOf(
            OrderListFragment.newInstance(0),
            OrderListFragment.newInstance(5),
            OrderListFragment.newInstance(10),
            OrderListFragment.newInstance(15),
            OrderListFragment.newInstance(20),
            OrderListFragment.newInstance(25)
    )

    private fun initViewPager(){
        val titles = arrayOf("全部","待付款","待发货","待收货","待评价","已完成")
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager){
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            // A recreated activity's pager shows the fragments restored from its saved state, so
            // refreshPage is pointed at those.
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    super.instantiateItem(container, position).also { fragments[position] = it as OrderListFragment }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }

        }
        // setupWithViewPager takes the tab labels from getPageTitle, so the adapter is set before
        // this call.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.viewPager.currentItem = currentIndex
        // Six pages are never more than five apart, so a limit of 5 keeps every page attached
        // whichever tab is selected.
        mBinding.viewPager.offscreenPageLimit = 5
    }

    // Always refreshes the first tab, plus the tabs affected by the given order status
    fun refreshPage(orderStatus: Int?) {
        fragments[0].onRefresh()
        // A shipped order (from tab 10) moves to the 待收货 tab (15). Null and any other status
        // refresh only tab 0.
        when (orderStatus) {
            10 -> {
                fragments[3].onRefresh()
            }
            // Status 0 also refreshes indexes 1 through 5, so together with the call above every
            // tab is refreshed exactly once.
            0 -> {
                fragments.filterIndexed{ index, _ -> index != 0 }
                        .forEach {
                            it.onRefresh()
                        }
            }
        }
    }

}
