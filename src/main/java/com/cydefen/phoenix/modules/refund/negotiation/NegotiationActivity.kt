package com.cydefen.phoenix.modules.refund.negotiation

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithTitleBinding
import com.cydefen.phoenix.pojo.NegotiationHistory
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

/**
 * 协商历史
 */
class NegotiationActivity : BaseActivity<NegotiationContract.View, NegotiationPresenter>(), NegotiationContract.View {

    @Inject
    lateinit var presenter: NegotiationPresenter
    @Inject
    lateinit var mAdapter: NegotiationAdapter

    /**
     * Falls back to 0 when the extra is absent.
     */
    private val id by lazy { intent.getIntExtra("id", 0) }
    /**
     * The content view is only set on first access, which happens in setupTitleBar.
     */
    private val mBinding by lazy { DataBindingUtil.setContentView<LayoutRecyclerviewWithTitleBinding>(this, R.layout.layout_recyclerview_with_title) }

    override fun onCreate(savedInstanceState: Bundle?) {
        //注入presenter
        component().inject(this)
        // createPresent() returns the injected presenter, so injection must come before
        // super.onCreate; reading the lateinit field earlier throws.
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title, "协商历史", this)
        initRv()
        presenter.getHistory(id)
    }

    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerView, mAdapter, R.drawable.divider_transparent_10, 10f)
        // History is fetched once in full, so pull-to-refresh and paging stay off.
        mBinding.recyclerView.setRefreshEnabled(false)
        mBinding.recyclerView.setLoadMoreEnabled(false)
    }

    override fun createPresent(): NegotiationPresenter = presenter

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    override fun loadHistory(data: List<NegotiationHistory>?) {
        mAdapter.setItems(data)
    }
}
