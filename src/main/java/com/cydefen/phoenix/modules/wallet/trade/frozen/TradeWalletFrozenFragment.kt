/*
 * Shows a paged list of frozen entries in a recycler view that supports pull-to-refresh, load-more
 * and a tappable empty view. Refresh and load-more both go through onLoadMore, which asks the
 * presenter for the current page. The presenter answers through loadFrozenList or
 * cancelRefreshingOrLoadingMore. The shared page field decides whether results replace or extend
 * the list. Injection in onCreate must come before onCreateView, and onCreateView must run before
 * anything touches mBinding.
 */
package com.cydefen.phoenix.modules.wallet.trade.frozen

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithEmptyBinding
import com.cydefen.phoenix.modules.integral.frozen.IntegralFrozenAdapter
import com.cydefen.phoenix.pojo.FrozenIntegral
import com.cydefen.phoenix.utils.RecyclerViewUtils

import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer

import javax.inject.Inject

class TradeWalletFrozenFragment @Inject constructor() : BaseFragment<TradeWalletFrozenContract.View, TradeWalletFrozenPresenter>(), TradeWalletFrozenContract.View, OnRefreshListener,
        OnLoadMoreListener {

    @Inject
    lateinit var presenter: TradeWalletFrozenPresenter

    @Inject
    lateinit var mAdapter: IntegralFrozenAdapter

    /**
     * Next page to request: it starts at 1, onRefresh resets it, and it is only incremented once a
     * page's results arrive.
     */
    private var page = 1

    private lateinit var mBinding: LayoutRecyclerviewWithEmptyBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter and mAdapter are already set when the
        // base class setup runs.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = LayoutRecyclerviewWithEmptyBinding.inflate(inflater, container, false)
        initRv()
        return mBinding.root
    }

    override fun lazyLoadContent() {
        super.lazyLoadContent()
        // The first request is delayed until lazy loading fires, not sent from onCreateView.
        onRefresh()
    }

    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerview,
                mAdapter,
                R.drawable.line_eb_15,
                bgColor = Color.WHITE)
        // Tapping the empty view retries from page 1.
        mBinding.recyclerview.setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener{
            override fun onEmptyViewClick(view: View) {
                onRefresh()
            }

        })
        mBinding.recyclerview.emptyView.findViewById<TextView>(R.id.text).text = "暂无冻结明细～"
        mBinding.recyclerview.setOnRefreshListener(this)
        mBinding.recyclerview.setOnLoadMoreListener(this)
    }

    override fun onRefresh() {
        // Resetting to 1 and then reusing onLoadMore keeps one request path for refresh and
        // load-more.
        page =1
        onLoadMore()
    }

    override fun onLoadMore() {
       presenter.requestFrozenList(page)
    }

    /**
     * Clears both spinners without changing page, so the next load-more asks for the same page
     * again.
     */
    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerview.setRefreshing(false)
        mBinding.recyclerview.setLoadingMore(false)
    }

    override fun loadFrozenList(list: List<FrozenIntegral>?) {
        // the first page replaces the list, later pages are appended
        if (page == 1){
            mAdapter.setItems(list)
        }else{
            mAdapter.appendItems(list)
        }
        // Example: after a refresh page is 1, the items are replaced and page becomes 2, so the
        // next load-more requests page 2 and appends.
        page++
        mBinding.recyclerview.finishLoading()
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()


    override fun showMsg(msg: String) {
        ToastUtils.showToast(AppHolder.getInstance().getContext(), msg)
    }

    /**
     * Hands the base class the injected instance, so both share one presenter.
     */
    override fun createPresent(): TradeWalletFrozenPresenter {
        return presenter
    }
}
