/*
 * Lists order lines for refund and after-sales, and reloads the whole list after any change.
 * Pull-to-refresh, a tap on the empty view, a returned RESULT_OK and a successful cancel all call
 * presenter.loadData, which answers through loadRefundList. Apply opens the refund form for a
 * result, cancel goes straight to the presenter, and history opens the negotiation log.
 */
package com.cydefen.phoenix.modules.refund.list

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithTitleBinding
import com.cydefen.phoenix.modules.refund.RefundingActivity
import com.cydefen.phoenix.modules.refund.negotiation.NegotiationActivity
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

/** 退款/售后: the user's paid order lines, each refunded through RefundingActivity. */
class RefundListActivity : BaseActivity<RefundListContract.View, RefundListPresenter>(), RefundListContract.View, OnRefreshListener {

    @Inject
    lateinit var presenter: RefundListPresenter
    @Inject
    lateinit var mAdapter: RefundListAdapter

    private val REQUEST_REFUND = 0x1000

    /**
     * The layout is set on first access, which is the title-bar setup after super.onCreate.
     */
    private val mBinding by lazy { DataBindingUtil.setContentView<LayoutRecyclerviewWithTitleBinding>(this, R.layout.layout_recyclerview_with_title) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so the lateinit presenter and adapter are set before
        // super.onCreate. Reading either one earlier, as createPresent does, would throw.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title, "退款/售后", this)
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerView, mAdapter, R.drawable.divider_transparent_10, 10f)
        // refundList takes no page argument and returns the whole list, so loading more is
        // switched off.
        mBinding.recyclerView.setLoadMoreEnabled(false)
        mBinding.recyclerView.setOnRefreshListener(this)
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener {
            override fun onEmptyViewClick(view: View?) = onRefresh()
        })
        mAdapter.setOnApplyListener { id, position ->
            ActivityUtils.startActivityForResult(this, RefundingActivity::class.java, REQUEST_REFUND, Intent().putExtra("id", id).putExtra("position", position))
        }
        mAdapter.setOnCancelListener { presenter.cancelRefund(it) }
        mAdapter.setOnHistoryListener { ActivityUtils.startActivity(this, NegotiationActivity::class.java, Intent().putExtra("id", it)) }
        // The first load starts as soon as the screen is built.
        onRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK return reloads the list.
        if (resultCode == Activity.RESULT_OK) onRefresh()
    }

    override fun onRefresh() = presenter.loadData()

    override fun loadRefundList(data: List<RefundItem>?) {
        // Replaces the adapter's items with the new list, or with null.
        mAdapter.items = data
        // Stops the refresh indicator. The presenter's other handler also calls this with null, so
        // the indicator stops in that case too.
        mBinding.recyclerView.finishLoading()
    }

    override fun cancelRefundSuccessful() = onRefresh()

    override fun createPresent(): RefundListPresenter = presenter

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
