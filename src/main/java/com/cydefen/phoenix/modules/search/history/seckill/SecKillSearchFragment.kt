/*
 * Shows seckill product search results in a list that can be refreshed and loaded further page by
 * page. A keyword arrives through search(), and onRefresh or onLoadMore asks the presenter for
 * that keyword and the current page. The presenter's answer comes back through loadProducts, which
 * fills the adapter and moves the page counter forward. Remind taps go from the adapter to the
 * presenter, and a success is passed back to the adapter by position.
 */
package com.cydefen.phoenix.modules.search.history.seckill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithEmptyBinding
import com.cydefen.phoenix.modules.seckill.list.SecKillListAdapter
import com.cydefen.phoenix.pojo.SecProduct
import com.cydefen.phoenix.utils.RecyclerViewUtils
import javax.inject.Inject

class SecKillSearchFragment @Inject constructor() : BaseFragment<SecKillSearchContract.View, SecKillSearchPresenter>(), SecKillSearchContract.View {
    override fun createPresent(): SecKillSearchPresenter = presenter

    @Inject lateinit var presenter : SecKillSearchPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is lateinit and createPresent returns it, so injection must run first;
        // reading it earlier would throw UninitializedPropertyAccessException.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    // Set when a search arrives before the presenter is attached; the refresh then runs once the view exists.
    private var lazyInit = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = LayoutRecyclerviewWithEmptyBinding.inflate(inflater,container,false)
        initRv()
        if (lazyInit) {
            onRefresh()
        }
        return mBinding.root
    }

    private lateinit var mBinding: LayoutRecyclerviewWithEmptyBinding
    @Inject lateinit var mAdapter: SecKillListAdapter


    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerview,mAdapter,R.drawable.line_eb_15,10f)
        mAdapter.setOnItemClickListener(object : SimpleItemClickListener(){
            override fun onItemClick(view: View?, position: Int) {
                mAdapter.toDetailPage(context,position)
            }
        })
        // The position goes to the presenter with the id so that remindSuccessful can update that
        // same row.
        mAdapter.remindCallback = { id, pos ->
            presenter.remind(id,pos)
        }

        mBinding.recyclerview.setOnRefreshListener(this)
        mBinding.recyclerview.setOnLoadMoreListener(this)
    }

    private var keyword : String = ""
    /**
     * This is the next page to request. It starts at 1 and only loadProducts raises it, after a
     * response has been handled.
     */
    private var page = 1
    override fun onRefresh() {
        // A refresh reuses the load-more path with the page set back to 1.
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        presenter.requestProducts(keyword,page)
    }

    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerview.setRefreshing(false)
        mBinding.recyclerview.setLoadingMore(false)
    }

    override fun search(keyword : String){
        this.keyword = keyword
        // Before the view is attached, the request is deferred to onCreateView through lazyInit;
        // the keyword is still kept.
        if (!presenter.isViewAttached()){
            lazyInit = true
        }else{
            onRefresh()
        }
    }

    override fun remindSuccessful(pos: Int) {
        mAdapter.remindSuccessful(pos)
    }
    /**
     * For example, a refresh requests page 1, the results replace the list and page becomes 2; the
     * next load-more requests page 2, appends the results and sets page to 3.
     */
    override fun loadProducts(records: List<SecProduct>?) {
        if (page == 1){
            mAdapter.setItems(records)
        }else{
            mAdapter.appendItems(records)
        }
        page++
        mBinding.recyclerview.finishLoading()
    }


    override fun <T : Any?> getBindToLifecycle() = bindToLifecycle<T>()
    override fun showMsg(msg: String) {
        ToastUtils.showToast(AppHolder.getInstance().getContext(),msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
