package com.cydefen.phoenix.modules.group.list

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.view.View
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithTitleBinding
import com.cydefen.phoenix.pojo.GroupMember
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class GroupListActivity : BaseActivity<GroupListContract.View, GroupListPresenter>(), GroupListContract.View, OnRefreshListener, OnLoadMoreListener {


    @Inject
    lateinit var presenter: GroupListPresenter
    @Inject
    lateinit var mAdapter: GroupListAdapter


    private lateinit var mBinding: LayoutRecyclerviewWithTitleBinding
    /**
     * Read once, on first load. It is null if the extra was not supplied.
     */
    private val proCode by lazy {
        intent.getStringExtra("proCode")
    }
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate: createPresent returns the lateinit
        // presenter, and reading it before injection throws.
        activityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.layout_recyclerview_with_title)
        TitleBarHelper.initTitleBar(mBinding.title, "参与拼团", this)
        initRv()
        initListener()
        onRefresh()
    }

    override fun onStop() {
        super.onStop()
        mAdapter.destroy()
    }

    private fun initRv(){
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerView, mAdapter, R.drawable.line_eb_15, 10f, ResourcesCompat
                .getColor(resources, R.color.background_f5, null))
        mBinding.recyclerView.setOnRefreshListener(this)
        mBinding.recyclerView.setOnLoadMoreListener(this)
        // Tapping the empty view retries from page 1.
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty,object :RecyclerViewWithEmptyView.OnEmptyViewClickListener {
            override fun onEmptyViewClick(view: View) {
                onRefresh()
            }
        })
    }

    private fun initListener(){
        mAdapter.setGroupPurchaseCallback {
            // Returns the chosen group's code to the caller under "groupCode".
            setResult(Activity.RESULT_OK, Intent().putExtra("groupCode", it))
            finish()
        }
    }

    override fun onRefresh() {
        // Resetting to 1 makes loadGroupList replace the list instead of appending.
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        presenter.loadData(proCode, page)
    }

    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerView.isRefreshing = false
        mBinding.recyclerView.isLoadingMore = false
    }

    override fun loadGroupList(records: List<GroupMember>?) {
        if (page == 1) {
            mAdapter.setItems(records)
        } else {
            mAdapter.appendItems(records)
        }
        // The page only advances after a load is delivered, so a failed request leaves it
        // unchanged and the next attempt asks for the same page. For example, a refresh loads page
        // 1, then page becomes 2 for the next load-more.
        page++
        mBinding.recyclerView.finishLoading()
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }

    override fun createPresent(): GroupListPresenter {
        return presenter
    }
}
