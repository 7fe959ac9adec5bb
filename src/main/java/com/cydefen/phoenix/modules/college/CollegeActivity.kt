/*
 * Shows a paged list of articles under a titled screen, loading pages through the injected
 * presenter and opening a detail screen when an item is tapped. Pull-to-refresh, the empty-view
 * click and the first load all reset page to 1 and reuse the load-more path. Each delivered result
 * either replaces or appends adapter items and then advances page, so page is the state that ties
 * each request to how its result is applied.
 */
package com.cydefen.phoenix.modules.college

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
import com.cydefen.phoenix.modules.college.detail.CollegeDetailActivity
import com.cydefen.phoenix.pojo.Article
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class CollegeActivity :BaseActivity<CollegeContract.View, CollegePresenter>(), CollegeContract.View,OnLoadMoreListener, OnRefreshListener{
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this@CollegeActivity,msg)
    }

    @Inject
    lateinit var presenter: CollegePresenter
    @Inject
    lateinit var mAdapter :CollegeAdapter

    private lateinit var mBinding : LayoutRecyclerviewWithTitleBinding
    private var page : Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so presenter and mAdapter are already set when
        // the base class starts; createPresent returns the injected presenter.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.layout_recyclerview_with_title)
        TitleBarHelper.initTitleBar(mBinding.title,"商学院",this)
        initRv()
        // The first load goes through onRefresh, so page starts at 1 and the result replaces the
        // adapter contents.
        onRefresh()
    }

    private fun initRv(){
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerView, mAdapter, R.drawable.line_eb_15, 10f)
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty,  object : RecyclerViewWithEmptyView.OnEmptyViewClickListener {
            override fun onEmptyViewClick(view: View?) {
               onRefresh()
            }
        } )
        mBinding.recyclerView.setOnRefreshListener(this)
        mBinding.recyclerView.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener(object : SimpleItemClickListener(){
            override fun onItemClick(view: View?, position: Int) {
                // Sends the tapped article's id as the "id" extra; position indexes the adapter's
                // current items.
                ActivityUtils.startActivity(this@CollegeActivity, CollegeDetailActivity::class.java,
                        Intent().putExtra("id",mAdapter.items[position].id))
            }
        })
    }

    override fun onRefresh() {
        page =1
        onLoadMore()
    }

    override fun onLoadMore() {
        // page changes only when loadArticles receives results, so a load that never delivers is
        // retried with the same page.
        presenter.loadArticles(page)
    }

    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerView.isRefreshing = false
        mBinding.recyclerView.isLoadingMore = false
    }

    override fun loadArticles(records: List<Article>?) {
        // Example: a refresh requests page 1, the result replaces the items and page becomes 2;
        // the next load-more requests page 2, appends, and page becomes 3.
        if(page ==1)
            mAdapter.setItems(records)
        else mAdapter.appendItems(records)
        page++
        mBinding.recyclerView.finishLoading()
    }

    override fun createPresent(): CollegePresenter {
        return presenter
    }
}
