/*
 * Shows the current user's contribution total and a paged list of contribution records. onCreate
 * injects dependencies, sets up the title bar, the total and the list, and then calls onRefresh.
 * onRefresh resets page to 1 and asks the presenter for that page, which answers through
 * loadContributionValues. The page counter is shared by both steps: it decides which page is
 * requested and whether the results replace or extend the adapter's items.
 */
package com.cydefen.phoenix.modules.contribution

import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityContributionBinding
import com.cydefen.phoenix.modules.wallet.WalletAdapter
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.pojo.Wallet
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class ContributionActivity : BaseActivity<ContributionContract.View, ContributionPresenter>(), ContributionContract.View, OnRefreshListener, OnLoadMoreListener {

    @Inject
    lateinit var presenter: ContributionPresenter


    @Inject
    lateinit var mAdapter: WalletAdapter

    private var page = 1



    private var user: User? = UserHelper.getUser()

    /**
     * Lazy, so the layout is inflated and set as content on first access, which happens in
     * onCreate.
     */
    private val mBinding: ActivityContributionBinding by lazy {
        DataBindingUtil.setContentView<ActivityContributionBinding>(this, R.layout.activity_contribution)
    }

    override fun createPresent(): ContributionPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // createPresent returns the injected presenter, so injection has to run before the base
        // class's onCreate.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.setup(this, mBinding.title)

        mBinding.text.text="我的贡献值"
        // Two decimals, so 12.5 shows as 12.50, and a missing user or value shows 0.00.
        mBinding.tvMoney.text = String.format("%.2f", user?.myDonate ?: 0.0)

        initRv()
        onRefresh()
    }

    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(
                mBinding.recyclerView, mAdapter,
                R.drawable.line_eb_15,
                null, Color.WHITE)
        // Tapping the empty view reloads from page 1.
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener {
            override fun onEmptyViewClick(view: View) {
                onRefresh()
            }
        })
        mBinding.recyclerView.emptyView.findViewById<TextView>(R.id.text).text = "暂无贡献值明细～"
        mBinding.recyclerView.setOnRefreshListener(this)
        mBinding.recyclerView.setOnLoadMoreListener(this)

    }


    override fun onRefresh() {
        // Restart from the first page
        page = 1
        onLoadMore()
    }

    /**
     * Stops both indicators but leaves page and items unchanged, so the next load asks for the
     * same page again.
     */
    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerView.isRefreshing = false
        mBinding.recyclerView.isLoadingMore = false
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }
    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }

    override fun loadContributionValues(data: List<Wallet>?) {
        // The first page replaces the list, later pages are appended
        if (page == 1) {
            mAdapter.items = data
        } else {
            mAdapter.appendItems(data)
        }
        // Page advances only here, after a result has been delivered.
        page++
        mBinding.recyclerView.finishLoading()

    }

    override fun onLoadMore() {
        presenter.getContributionValues(page)
    }


}
