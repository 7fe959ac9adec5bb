/*
 * Shows a paged, pull-to-refresh list of points detail entries as Wallet items, loaded through the
 * injected presenter. A refresh resets the page to 1 and then takes the load-more path, which asks
 * the presenter for the current page. The presenter answers through loadPointList, which replaces
 * the list on page 1 and appends otherwise, then moves to the next page. The first load runs when
 * lazyLoadContent fires, not when the view is created.
 */
package com.cydefen.phoenix.modules.integral.detail

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithEmptyBinding
import com.cydefen.phoenix.modules.wallet.WalletAdapter
import com.cydefen.phoenix.pojo.Wallet
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class IntegralDetailFragment @Inject constructor() :
        BaseFragment<IntegralDetailContract.View, IntegralDetailPresenter>(),
        IntegralDetailContract.View, OnLoadMoreListener, OnRefreshListener {

  @Inject lateinit var presenter: IntegralDetailPresenter

    override fun createPresent(): IntegralDetailPresenter = presenter

    @Inject
    lateinit var mAdapter: WalletAdapter

    private var page: Int = 1
    private lateinit var mBinding: LayoutRecyclerviewWithEmptyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
      // Injection comes before super.onCreate, so the presenter and adapter are set before the
      // base class's creation logic runs.
      component.inject(this)
      super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated without attaching it to the container; the fragment framework
        // adds the returned root view.
        this.mBinding = LayoutRecyclerviewWithEmptyBinding.inflate(inflater, container, false)
        initRv()
        return mBinding.root
    }

    override fun lazyLoadContent() {
        super.lazyLoadContent()
        onRefresh()
    }

    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerview, mAdapter, R.drawable.line_eb_15, bgColor = Color.WHITE)
        // Tapping the empty view retries by running a full refresh from page 1.
        mBinding.recyclerview.setEmptyView(R.layout.layout_empty, RecyclerViewWithEmptyView.OnEmptyViewClickListener { onRefresh() })
        (mBinding.recyclerview.emptyView.findViewById<View>(R.id.text) as TextView).setText("暂无积分明细～")
        mBinding.recyclerview.setOnRefreshListener(this)
        mBinding.recyclerview.setOnLoadMoreListener(this)
    }

    override fun onRefresh() {
        // For example, after two loads page is 3; resetting it to 1 makes the next result replace
        // the list instead of appending to it.
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
      // The page is not advanced here, so a second load-more before the result arrives requests
      // the same page again.
      presenter.getPointList(page)
    }

    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerview.isRefreshing = false
        mBinding.recyclerview.isLoadingMore = false
    }

    /**
     * For example, at page 1 setItems replaces the list and page becomes 2. The next load-more
     * requests page 2, appends the items, and page becomes 3.
     */
    override fun loadPointList(data: List<Wallet>?) {
        if (page == 1) {
            mAdapter.setItems(data)
        } else {
            mAdapter.appendItems(data)
        }
        // The page advances even when data is null or empty, so the next load-more asks for the
        // page after it.
        page++
      mBinding.recyclerview.finishLoading()
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
      ToastUtils.showToast(AppHolder.getInstance().getContext(), msg)
    }
}
