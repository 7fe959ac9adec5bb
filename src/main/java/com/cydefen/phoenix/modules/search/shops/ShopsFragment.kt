/*
 * Lists shop search results for the current keyword, one page at a time. A refresh sets page back
 * to 1 and then takes the load-more path, which asks the presenter to search with keyword and
 * page. The presenter replies through loadSearchResult, which fills the adapter and ends the
 * list's loading state. The presenter and adapter are injected in onCreate, so they exist before
 * onCreateView builds the list.
 */
package com.cydefen.phoenix.modules.search.shops

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithEmptyBinding
import com.cydefen.phoenix.pojo.Shop
import com.cydefen.phoenix.utils.ColorResources
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class ShopsFragment  @Inject constructor() : BaseFragment<ShopsContract.View, ShopsPresenter>() , ShopsContract.View , OnLoadMoreListener , OnRefreshListener{

    override fun createPresent(): ShopsPresenter {
        return presenter
    }

    lateinit private var mBinding: LayoutRecyclerviewWithEmptyBinding
    @Inject
    lateinit var presenter: ShopsPresenter
    @Inject
    lateinit var mAdapter: ShopsAdapter
    private var page = 1

    var keyword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills presenter and mAdapter. This runs before super.onCreate because createPresent
        // returns the injected presenter.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = LayoutRecyclerviewWithEmptyBinding.inflate(inflater, container, false)
        initRv()
        return mBinding.root
    }

    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerview, mAdapter, R.drawable.line_eb, 10f, ColorResources.getDividerColor())
        mBinding.recyclerview.setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener {
            override fun onEmptyViewClick(view: View) {
                onRefresh()
            }
        })
        // Load-more is switched off, so new searches start from a pull-to-refresh or a tap on the
        // empty view, and both call onRefresh.
        mBinding.recyclerview.isLoadMoreEnabled = false
        mBinding.recyclerview.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        // Resetting to the first page makes loadSearchResult replace the rows rather than append
        // to them.
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        search()
    }

    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerview.isRefreshing = false
        mBinding.recyclerview.isLoadingMore = false
    }


    override fun search() {
        presenter.search(keyword,  page)
    }

    override fun loadSearchResult(list: List<Shop>?) {
        // On page 1 the result replaces all existing rows, and on any other page it is added after
        // them.
        if (page == 1) {
            mAdapter.setItems(list)
        } else {
            mAdapter.appendItems(list)
        }
        // Ends the loading state after the adapter has been updated.
        mBinding.recyclerview.finishLoading()
    }


    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return this@ShopsFragment.bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }
}
