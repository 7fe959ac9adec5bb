/*
 * Shows a paged list of gift products, asking the injected presenter for one page at a time and
 * opening a product screen when an item is tapped. Pull-to-refresh resets the page counter to 1
 * and reuses the load-more path, so every request goes through requestProducts(page). The
 * presenter replies through the view callbacks: loadProducts fills the adapter and advances the
 * page, and cancelRefreshingOrLoadingMore stops both spinners.
 */
package com.cydefen.phoenix.modules.mall.gift

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithTitleBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.modules.mall.gift.product.GiftProductActivity
import com.cydefen.phoenix.pojo.Product
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.ColorResources
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class GiftMallActivity : BaseActivity<GiftMallContract.View, GiftMallPresenter>(), GiftMallContract.View, OnRefreshListener, OnLoadMoreListener {
    @Inject
    lateinit var presenter: GiftMallPresenter

    @Inject
    lateinit var mAdapter: GiftMallAdapter

    /**
     * Next page to request. A value of 1 means the reply replaces the list rather than extending
     * it.
     */
    private var page = 1

    override fun createPresent(): GiftMallPresenter {
        return presenter
    }

    /**
     * Built on first access, which is in onCreate after super.onCreate, so the layout is set only
     * then.
     */
    private val mBinding by lazy {
        DataBindingUtil.setContentView<LayoutRecyclerviewWithTitleBinding>(this, R.layout.layout_recyclerview_with_title)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so presenter and mAdapter are set. Reading a lateinit property earlier,
        // including through createPresent, throws.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.setup(this, mBinding.title)
        mBinding.title.title = "礼包中心"
        initEvent()
        initRv()
        // Initial load of page 1.
        onRefresh()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initEvent.
        EventBusHelper.unregister(this)
    }

    private fun initEvent() {
        EventBusHelper.register(this)
    }

    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerView, mAdapter, R.drawable.line_eb, 10f, ColorResources.getDividerColor())
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener {
            override fun onEmptyViewClick(view: View?) {
                onRefresh()
            }
        })
        mBinding.recyclerView.setOnRefreshListener(this)
        mBinding.recyclerView.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener(object : SimpleItemClickListener() {
            override fun onItemClick(view: View?, position: Int) {
                // The tapped item's id is passed as the "proCode" extra.
                ActivityUtils.startActivity(this@GiftMallActivity, GiftProductActivity::class.java, Intent().putExtra("proCode", mAdapter.getItems()[position].id))
            }
        })
    }

    override fun onRefresh() {
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        presenter.requestProducts(page)
    }

    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerView.isRefreshing = false
        mBinding.recyclerView.isLoadingMore = false
    }

    /**
     * The page check must come before page++. For example, page 1 replaces the items and page
     * becomes 2; the next load-more requests 2, appends and sets 3, until onRefresh resets it.
     */
    override fun loadProducts(records: List<Product>?) {
        if (page == 1) {
            mAdapter.setItems(records)
        } else {
            mAdapter.appendItems(records)
        }
        page++
        mBinding.recyclerView.finishLoading()
    }

    override fun purchaseSuccess() {
        finish()
    }

    /**
     * Gives the presenter a transformer tied to this activity's lifecycle.
     */
    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this@GiftMallActivity, msg)
    }

}
