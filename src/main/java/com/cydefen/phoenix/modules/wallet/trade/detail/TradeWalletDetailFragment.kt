/*
 * Shows a paged list of wallet trade records in a pull-to-refresh RecyclerView and gets the data
 * through the injected presenter. The first lazy load calls onRefresh, which resets page to 1 and
 * then takes the same path as load-more. The presenter answers with loadTradeWalletList, which
 * fills or extends the adapter and moves page forward, or with cancelRefreshingOrLoadingMore,
 * which stops the indicators. Tapping a row opens a result-detail screen with that row's id and
 * typeId.
 */
package com.cydefen.phoenix.modules.wallet.trade.detail

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithEmptyBinding
import com.cydefen.phoenix.modules.wallet.WalletAdapter
import com.cydefen.phoenix.pojo.Wallet
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.cydefen.phoenix.utils.ActivityUtils
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class TradeWalletDetailFragment @Inject constructor(): BaseFragment<TradeWalletDetailContract.View, TradeWalletDetailPresenter>(),
        TradeWalletDetailContract.View, OnRefreshListener, OnLoadMoreListener {

    @Inject lateinit var presenter: TradeWalletDetailPresenter
    @Inject lateinit var mAdapter: WalletAdapter
    private lateinit var mBinding: LayoutRecyclerviewWithEmptyBinding
    /**
     * The next page to request. It starts at 1, onRefresh sets it back to 1, and only
     * loadTradeWalletList raises it.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter, which createPresent returns, is set
        // before the base class continues.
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
        onRefresh()
    }

    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerview, mAdapter, R.drawable.line_eb_15, bgColor = Color.WHITE)
        // Tapping the empty view tries the first page again.
        mBinding.recyclerview.setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener{
            override fun onEmptyViewClick(emptyView: View?) {
                onRefresh()
            }
        })
        // emptyView is read right after setEmptyView, so this line must stay after that call.
        mBinding.recyclerview.emptyView.findViewById<TextView>(R.id.text).text = "暂无交易明细～"
        mBinding.recyclerview.setOnRefreshListener(this)
        mBinding.recyclerview.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener(object : SimpleItemClickListener(){
            override fun onItemClick(view: View?, position: Int) {
                // context!! throws if the fragment is no longer attached when a row is tapped.
                ActivityUtils.startActivity(context!!, TradeWalletResultDetailActivity::class.java,
                        Intent().putExtra("id", mAdapter.items[position].id)
                        .putExtra("typeId", mAdapter.items[position].typeId))
            }
        })
    }

    override fun onRefresh() {
        // For example, after two loads page is 3. Refresh sets it to 1, so the next result
        // replaces the list instead of being appended.
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        presenter.loadPage(page)
    }

    override fun cancelRefreshingOrLoadingMore() {
        // Both indicators are cleared without touching page, so a retry asks for the same page
        // again.
        mBinding.recyclerview.isRefreshing = false
        mBinding.recyclerview.isLoadingMore = false
    }

    override fun loadTradeWalletList(data: List<Wallet>?) {
        // The first page replaces the list, later pages are appended
        if (page == 1){
            mAdapter.setItems(data)
        }else{
            mAdapter.appendItems(data)
        }
        // For example, page 1 loads through setItems and page becomes 2. The next load-more then
        // requests page 2, appends it, and page becomes 3.
        page++
        mBinding.recyclerview.finishLoading()
    }

    override fun createPresent(): TradeWalletDetailPresenter = presenter

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(AppHolder.getInstance().context, msg)
    }
}
