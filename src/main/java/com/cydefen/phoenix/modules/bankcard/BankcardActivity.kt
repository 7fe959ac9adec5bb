/*
 * Lists the user's bank cards and deletes them. onCreate injects, binds the layout, routes the
 * adapter's delete callback to the presenter and fetches the list; loadBankcard replaces the items
 * and deleteSuccessful removes the row whose position travelled with the delete request.
 */
package com.cydefen.phoenix.modules.bankcard

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityBankcardListBinding
import com.cydefen.phoenix.pojo.Bankcard
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class BankcardActivity : BaseActivity<BankcardListContract.View, BankcardListPresenter>(), BankcardListContract.View {

    @Inject
    lateinit var presenter: BankcardListPresenter

    @Inject
    lateinit var mAdapter: BankcardAdapter

    /**
     * Lazy, so the layout becomes the content view the first time mBinding is read, after
     * super.onCreate.
     */
    private val mBinding by lazy {
        DataBindingUtil.setContentView<ActivityBankcardListBinding>(this, R.layout.activity_bankcard_list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenter is set before anything, createPresent
        // included, can read it.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title.root, "我的银行卡", this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.deleteCallback = { id, position -> presenter.deleteBankcard(id, position) }
        presenter.fetchBankcard()
    }

    override fun loadBankcard(data: List<Bankcard>?) {
        mAdapter.setItems(data)
    }

    override fun deleteSuccessful(position: Int) {
        mAdapter.removeItem(position)
    }

    override fun createPresent() = presenter

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
