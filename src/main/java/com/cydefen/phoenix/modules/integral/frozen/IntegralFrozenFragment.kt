/*
 * Shows a paged list of frozen integral entries in a swipe-refreshable recycler view, with an
 * injected presenter fetching each page. Pull-to-refresh and the empty view reset the page to 1
 * and load it. Load-more requests the current page. The presenter answers through
 * loadFrozenIntegralList, which replaces or appends the items and then moves the page counter
 * forward.
 */
package com.cydefen.phoenix.modules.integral.frozen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithEmptyBinding
import com.cydefen.phoenix.pojo.FrozenIntegral
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class IntegralFrozenFragment  @Inject constructor() : BaseFragment<IntegralFrozenContract.View, IntegralFrozenPresenter>(),
        IntegralFrozenContract.View, OnRefreshListener,
        OnLoadMoreListener{

    override fun createPresent(): IntegralFrozenPresenter {
       return presenter
    }
    @Inject
    lateinit var presenter : IntegralFrozenPresenter
    @Inject
    lateinit var mAdapter: IntegralFrozenAdapter
    private lateinit var mBinding: LayoutRecyclerviewWithEmptyBinding
    /**
     * Next page to request. It starts at 1, returns to 1 on refresh, and advances only when a list
     * arrives.
     */
    private var page =1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter and adapter are set
        // before the base class setup can read them.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding= LayoutRecyclerviewWithEmptyBinding.inflate(inflater,container,false)
        initRv()
        return mBinding.root
    }

    override fun lazyLoadContent() {
        super.lazyLoadContent()
        // The first lazy load of the fragment is a full refresh from page 1.
        onRefresh()
    }
    private fun initRv(){
        mBinding.recyclerview.run {
            RecyclerViewUtils.setupRecyclerView(this, mAdapter,R.drawable.line_eb_15)
            // Tapping the empty view retries from the first page.
            setEmptyView(R.layout.layout_empty){
                this@IntegralFrozenFragment.onRefresh()
            }
            getEmptyView().findViewById<TextView>(R.id.text).text = "暂无冻结积分明细～"
            setOnRefreshListener(this@IntegralFrozenFragment)
            setOnLoadMoreListener(this@IntegralFrozenFragment)
        }
    }

    override fun onRefresh() {
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        presenter.loadData(page)
    }

    /**
     * Clears both indicators but leaves page unchanged, so the next load asks for the same page
     * again.
     */
    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerview.run {
            isRefreshing = false
            isLoadingMore = false
        }
    }

    override fun loadFrozenIntegralList(data: List<FrozenIntegral>?) {
        // Page 1 replaces the list and later pages append. A refresh loads page 1 and sets page to
        // 2, so the next load-more appends page 2 and sets it to 3.
        if (page == 1){
            mAdapter.setItems(data)
        }else{
            mAdapter.appendItems(data)
        }
        page++
        mBinding.recyclerview.run {
            finishLoading()
        }
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

   override fun showMsg(msg:String){
       ToastUtils.showToast(AppHolder.getInstance().getContext(), msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
