package com.cydefen.phoenix.modules.news

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithTitleBinding
import com.cydefen.phoenix.modules.web.WebActivity
import com.cydefen.phoenix.pojo.MineNews
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import javax.inject.Inject

class NewsActivity : BaseActivity<NewsContract.View, NewsPresenter>(), NewsContract.View, OnRefreshListener,OnLoadMoreListener {

    @Inject lateinit var presenter : NewsPresenter
    @Inject lateinit var mAdapter: NewsAdapter

    override var loadingDialog: LoadingDialog? = null

    private lateinit var mBinding: LayoutRecyclerviewWithTitleBinding
    private var page = 1

    override fun createPresent(): NewsPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter and mAdapter are set before
        // anything reads them, including createPresent(); reading an unset lateinit throws.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.layout_recyclerview_with_title)
        TitleBarHelper.setup(this,mBinding.title)
        mBinding.title.setTitle("我的消息")
        initRv()
        onRefresh()
    }

    private fun initRv(){
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerView,mAdapter,R.drawable.line_eb_15,10f)
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener{
            override fun onEmptyViewClick(view: View) {
                // Tapping the empty view retries from the first page.
                onRefresh()
            }

        })
        (mBinding.recyclerView.emptyView.findViewById(R.id.image) as ImageView).setImageResource(R.drawable.empty)
        mBinding.recyclerView.setOnRefreshListener(this)
        mBinding.recyclerView.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener(object : SimpleItemClickListener(){
            override fun onItemClick(view: View?, position: Int) {
                showLoadingDialog(this@NewsActivity)
                presenter.getNewsDetail(mAdapter.items[position].id)
            }

        })
    }

    override fun onRefresh() {
        // Refresh reuses the load-more path with page reset to 1, so its result replaces the list.
        page = 1
        onLoadMore()
    }

    override fun onLoadMore(){
        presenter.loadNews(page)
    }

    override fun cancelRefreshingOrLoadingMore() {
        // Both indicators are cleared, since either gesture may be the one pending.
        mBinding.recyclerView.isRefreshing = false
        mBinding.recyclerView.isLoadingMore = false
    }

    override fun toNewsDetailPage(data: MineNews?) {
        // A null detail opens nothing.
        data?.let {
            ActivityUtils.startActivity(this,WebActivity::class.java,Intent().
                    putExtra("title",it.type).
                    putExtra("content",it.content))
        }
    }

    // The first page replaces the list, later pages are appended
    override fun loadMineNews(records: List<MineNews>?) {
        // This check sees the page that was just requested, because the increment comes after it.
        if(page == 1){
            mAdapter.setItems(records)
        }else {
            mAdapter.appendItems(records)
        }
        // page always points at the next page to request, so a refresh that sets 1 gets page 1 and
        // leaves 2 for the following load more.
        page += 1
        mBinding.recyclerView.finishLoading()
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
