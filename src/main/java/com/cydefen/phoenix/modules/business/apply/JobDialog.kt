/*
 * Shows a full-width, bottom-anchored list of industries and passes the tapped one to a caller
 * callback. Callers set industries and itemClick, then call show(fragmentManager). initView copies
 * both into the injected JobAdapter when the view is built, so later changes to these fields do
 * not reach a dialog that is already open.
 */
package com.cydefen.phoenix.modules.business.apply

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.databinding.DialogJobBinding
import com.cydefen.phoenix.pojo.Industry
import javax.inject.Inject

class JobDialog @Inject constructor() : BaseDialogFragment2() {

    private lateinit var mBinding : DialogJobBinding
    @Inject
    lateinit var mAdapter : JobAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces any existing arguments with flags for the base dialog: full width, and popping
        // from the bottom.
        val bundle = Bundle()
        bundle.putBoolean("is_full_width", true)
        bundle.putInt("pop_direction", Gravity.BOTTOM)
        arguments = bundle
    }

    var itemClick : ((Industry) -> Unit)? = null
    var industries: List<Industry>? = null

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        mBinding = DialogJobBinding.inflate(inflater ,parent,false)
        initRv()
        mBinding.btnClose.setOnClickListener{
            dismiss()
        }
        return mBinding.root
    }

    private fun initRv() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
        // These values are copied once for each view creation, so a null field leaves the adapter
        // with null.
        mAdapter.itemClick = itemClick
        mAdapter.items = industries
    }

    fun show(fragmentManager: FragmentManager) {
        // Repeated calls while the dialog is shown do nothing.
        if (isAdded){
            return
        }
        // An empty but non-null list still opens the dialog.
        industries?.let {
            show(fragmentManager, "job")
            return
        }
        // Industries not loaded yet
        ToastUtils.showToast(AppHolder.getInstance().context, "行业类型获取中")
    }


}
