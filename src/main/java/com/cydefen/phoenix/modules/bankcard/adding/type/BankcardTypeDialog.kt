/*
 * Shows a bottom-anchored, full-width list of bankcard types and reports the tapped type through
 * itemClick. onCreate injects the presenter and adapter. initView then builds the list and asks
 * the presenter to fetch, and the presenter answers through loadBankcardType, which hands the rows
 * to the adapter. getBindToLifecycle and showMsg fulfil the view contract.
 */
package com.cydefen.phoenix.modules.bankcard.adding.type

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.base.BaseCoreDialog
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseDialog
import com.cydefen.phoenix.databinding.DialogBankcardTypeBinding
import com.cydefen.phoenix.pojo.BankcardType
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class BankcardTypeDialog @Inject constructor()
    : BaseDialog<BankcardTypeContract.View, BankcardTypePresenter>(), BankcardTypeContract.View {

    @Inject
    lateinit var presenter: BankcardTypePresenter

    @Inject
    lateinit var mAdapter: BankcardTypeAdapter

    private lateinit var binding: DialogBankcardTypeBinding

    var itemClick: ((BankcardType) -> Unit)? = null

    override fun createPresent(): BankcardTypePresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter and mAdapter are set before the
        // base class can reach createPresent. Reading either lateinit before injection would
        // throw.
        component.inject(this)
        super.onCreate(savedInstanceState)
        val args = Bundle()
        args.putBoolean("is_full_width", true)
        args.putInt("pop_direction", Gravity.BOTTOM)
        args.putInt("pop_animation", R.style.SelectAddressStyle)
        // Assigning a new Bundle replaces any arguments a caller supplied, so the display options
        // come only from these three entries.
        arguments = args
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogBankcardTypeBinding.inflate(inflater, container, false)
        initRv()
        binding.close.setOnClickListener { dismiss() }
        presenter.fetchBankcardType()
        return binding.root
    }

    private fun initRv() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        // The current itemClick value is handed over once, here, so callers must set itemClick
        // before the view is created. A later assignment does not reach the adapter.
        mAdapter.setItemClick(itemClick)
    }

    override fun loadBankcardType(data: List<BankcardType>?) {
        mAdapter.setData(data)
    }

    fun show(fragmentManager: FragmentManager) {
        // The isAdded check stops a second show call from adding the dialog again while it is
        // already attached.
        if (!this.isAdded) {
            this.show(fragmentManager, "bankcardType")
        }
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle<T>()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }
}
