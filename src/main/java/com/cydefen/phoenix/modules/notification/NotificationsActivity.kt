/*
 * Shows a paged list of messages of one kind, picked by the "type" intent extra, which also
 * chooses one of two screen titles. A refresh resets the page to 1 and reuses the load-more path,
 * which asks the presenter for that page and type. The presenter answers through loadMessages,
 * which replaces the list for page 1, appends otherwise, then advances the page. Tapping an item
 * opens the detail screen with that message's title, content and time.
 */
package com.cydefen.phoenix.modules.notification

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
import com.cydefen.phoenix.modules.notification.detail.NotificationDetailActivity
import com.cydefen.phoenix.pojo.Message
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

/**
 * 消息列表
 */
class NotificationsActivity : BaseActivity<NotificationsContract.View, NotificationsPresenter>(),
        NotificationsContract.View, OnLoadMoreListener, OnRefreshListener {
    @Inject
    lateinit var presenter: NotificationsPresenter
    @Inject
    lateinit var mAdapter: NotificationsAdapter

    /**
     * Defaults to 1 when the extra is absent; only 2 selects the first title, and every other
     * value gets the second.
     */
    private val type: Int by lazy { intent.getIntExtra("type", 1) }

    /**
     * Lazy, so the layout is inflated and set as the content view on the first access, the
     * TitleBarHelper.setup call in onCreate.
     */
    private val mBinding by lazy {
        DataBindingUtil.setContentView<LayoutRecyclerviewWithTitleBinding>(this, R.layout.layout_recyclerview_with_title)
    }

    /**
     * The next page to request; it is bumped only after a page has been delivered.
     */
    private var page = 1

    override fun createPresent(): NotificationsPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit presenter and adapter are set before any
        // later step reads them.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.setup(this, mBinding.title)
        if (type == 2) {
            mBinding.title.setTitle("商家资讯")
        } else {
            mBinding.title.setTitle("公告")
        }
        initRv()
        onRefresh()
    }

    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerView, mAdapter, R.drawable.line_eb_15, 10f)
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener {
            override fun onEmptyViewClick(v: View) {
                onRefresh()
            }
        })
        // The empty view exists only after setEmptyView above, so this must follow it.
        mBinding.recyclerView.emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.empty)
        mBinding.recyclerView.setOnRefreshListener(this)
        mBinding.recyclerView.setOnLoadMoreListener(this)

        mAdapter.setOnItemClickListener(object : SimpleItemClickListener() {
            override fun onItemClick(view: View?, position: Int) {
                val message = mAdapter.items[position]
                ActivityUtils.startActivity(this@NotificationsActivity, NotificationDetailActivity::class.java, Intent()
                        .putExtra("title", message.title)
                        .putExtra("content", message.content)
                        .putExtra("time", message.createtime)
                )
            }
        })
    }

    override fun onRefresh() {
        // Resetting to 1 makes loadMessages replace the list rather than append.
        page = 1
        onLoadMore()
    }

    // The page counter advances in loadMessages once a page has arrived
    override fun onLoadMore() {
        presenter.getMessages(page, type)
    }

    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerView.isRefreshing = false
        mBinding.recyclerView.isLoadingMore = false
    }

    override fun loadMessages(data: List<Message>?) {
        if (page == 1) {
            mAdapter.setItems(data)
        } else {
            mAdapter.appendItems(data)
        }
        // Example: a refresh loads page 1 into a fresh list and page becomes 2; the next load-more
        // asks for 2, appends it, and page becomes 3. The page advances even when data is null or
        // empty.
        page++
        mBinding.recyclerView.finishLoading()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    /**
     * Uses RxLifecycle's bindToLifecycle so the presenter can tie its streams to this activity's
     * lifecycle.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()
}
