/*
 * Hosts the favourites screen: a pager with a product tab and a shop tab whose labels show counts
 * supplied by the presenter. onCreate injects dependencies, sets the content and title bar, builds
 * the tabs and then starts the presenter, which answers through loadCollectionNum. The counts are
 * kept so that refreshTab can lower one of them in place without a reload.
 */
package com.cydefen.phoenix.modules.collect

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.basecore.utils.ViewPagerTabAdapter
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityCollectionBinding
import com.cydefen.phoenix.modules.collect.product.ProductFragment
import com.cydefen.phoenix.modules.collect.shop.ShopFragment
import com.cydefen.phoenix.pojo.CollectionNum
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class CollectionActivity : BaseActivity<CollectionContract.View, CollectionPresenter>(),CollectionContract.View {

    @Inject
    lateinit var presenter: CollectionPresenter

    private lateinit var mBinding: ActivityCollectionBinding

    override fun createPresent(): CollectionPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit presenter is assigned before createPresent or start
        // reads it, since reading it earlier would throw.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_collection)
        TitleBarHelper.initTitleBar(mBinding.title.root, "我的收藏",this)
        // Tabs are built before the presenter starts so their custom views exist when the counts
        // arrive; otherwise the safe-call chains would skip the label updates.
        initTab()
        presenter.start()
    }

    private fun initTab() {
        val fragments: List<Fragment> = listOf(ProductFragment(), ShopFragment())
        // The titles follow the fragment order, so index 0 is products and index 1 is shops, which
        // the count updates below rely on.
        object : ViewPagerTabAdapter(supportFragmentManager, arrayOf("商品", "店铺"), fragments, R.layout.item_collection_tab, mBinding.tabLayout, mBinding.viewPager) {
            override fun bindTabView(view: View?, position: Int, title: String?) {
                (view?.findViewById<View>(R.id.text) as TextView).text = title
            }

            override fun onTabUnselected(tab: TabLayout.Tab?, view: View?) {
                view?.isSelected = false
            }

            // Toggling the custom view's selected state lets any state-dependent styling in the
            // tab layout follow the current tab.
            override fun onTabSelected(tab: TabLayout.Tab?, view: View?) {
                view?.isSelected = true
            }
        }
    }

    /**
     * Stays null until the first load, and while it is null refreshTab does nothing.
     */
    private var collectionNum: CollectionNum? = null

    override fun loadCollectionNum(data: CollectionNum?) {
        this.collectionNum = data
        data?.let {
            // For example, proNum 5 gives the label 商品(5).
            mBinding.tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.text)?.text = String.format("商品(%d)", data.proNum)
            mBinding.tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.text)?.text = String.format("店铺(%d)", data.busNum)
        }

    }

    /**
     * Index 0 lowers the product count and any other index lowers the shop count, so proNum 3
     * becomes 2 and the label reads 商品(2).
     */
    fun refreshTab(index: Int) {
        collectionNum?.let {
            if (index == 0) {
                it.proNum--
                mBinding.tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.text)?.text = String.format("商品(%d)", it.proNum)
            } else {
                it.busNum--
                mBinding.tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.text)?.text = String.format("店铺(%d)", it.busNum)
            }
        }

    }

    /**
     * Ties the presenter's Rx streams to this activity's lifecycle so they end with it.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle<T>()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }



}
