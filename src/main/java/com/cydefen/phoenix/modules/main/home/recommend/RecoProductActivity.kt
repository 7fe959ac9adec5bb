/*
 * Lists recommended products one page at a time in a pull-to-refresh list. Refresh and load-more
 * both go to presenter.loadProducts with the current page. Replies come back through loadProducts,
 * which replaces or appends rows and advances page, and through cancelRefreshingOrLoadingMore,
 * which stops the spinners. Both listeners and the empty view route to the same paging path.
 */
package com.cydefen.phoenix.modules.main.home.recommend

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithTitleBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.pojo.RecoProduct
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

/** The home page's recommended products in full, page by page; a product opens as the strip's do. */
class RecoProductActivity : BaseActivity<RecoProductContract.View, RecoProductPresenter>(), RecoProductContract.View,
        OnRefreshListener, OnLoadMoreListener {
    /**
     * Field-injected, so it is unset until getActivityComponent().inject runs in onCreate.
     */
    @Inject
    lateinit var presenter: RecoProductPresenter
    @Inject
    lateinit var mAdapter: RecoProductAdapter

    private lateinit var mBinding: LayoutRecyclerviewWithTitleBinding
    /**
     * The next page to request; when it is 1 the reply replaces the list. It advances only when a
     * page arrives, so a load that returns no page retries the same number.
     */
    private var page = 1

    /**
     * Hands the base class the injected presenter, so it must not be called before inject.
     */
    override fun createPresent(): RecoProductPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the presenter and adapter are set before
        // anything, including the base class, reads them.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.layout_recyclerview_with_title)
        TitleBarHelper.setup(this, mBinding.title)
        mBinding.title.setTitle("为你推荐")
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerView, mAdapter, R.drawable.line_eb_15, 10f)
        // Tapping the empty view runs a full refresh from page 1.
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty, RecyclerViewWithEmptyView.OnEmptyViewClickListener { onRefresh() })
        mBinding.recyclerView.setOnRefreshListener(this)
        mBinding.recyclerView.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener(object : SimpleItemClickListener() {
            override fun onItemClick(view: View?, position: Int) {
                // Looks the product up in the adapter's current items by the tapped position.
                EventBusHelper.openProductDetail(mAdapter.items[position].proCode)
            }
        })
        // The first load is a refresh, so page starts at 1 and the first reply replaces the list.
        onRefresh()
    }

    /**
     * A refresh is a load-more from page 1. For example, after three pages (page 4), a refresh
     * sets page to 1, the reply replaces the list, and page becomes 2.
     */
    override fun onRefresh() {
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        presenter.loadProducts(page)
    }

    /**
     * Clears both flags, whichever gesture started the load.
     */
    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerView.isRefreshing = false
        mBinding.recyclerView.isLoadingMore = false
    }

    override fun loadProducts(data: List<RecoProduct>?) {
        // A null page goes to setItems or appendItems as it is.
        if (page == 1) mAdapter.setItems(data) else mAdapter.appendItems(data)
        // Advances even when the page is null or empty.
        page++
        mBinding.recyclerView.finishLoading()
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
