/*
 * Shows a remark-entry dialog whose confirm label is set each time it is shown. showDialog stores
 * the label, initView applies it while building the view, and the caller reads the typed text
 * through getRemark from inside confirmCallback.
 */
package com.cydefen.phoenix.customview.dialog

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.phoenix.databinding.DialogRefundRemarkBinding
import javax.inject.Inject

class RefundRemarkDialog @Inject constructor() : BaseDialogFragment2() {

    private lateinit var mBinding: DialogRefundRemarkBinding

    private var positiveText = "确定"

    var confirmCallback: (() -> Unit)?=null

    fun showDialog(fragmentManager: FragmentManager, positiveText: String = "确定") {
        // A repeat call while the dialog is already attached is ignored, and its label is ignored
        // with it.
        if (!isAdded) {
            this.positiveText = positiveText
            show(fragmentManager, "alert")
        }
    }

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        mBinding = DialogRefundRemarkBinding.inflate(inflater, parent, false)
        mBinding.tvConfirm.text = positiveText
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            // Confirm does not dismiss the dialog, so the callback has to close it.
            confirmCallback?.invoke()
        }
        return mBinding.root
    }

    /**
     * Only valid after initView has set mBinding; an earlier call throws because the property is
     * lateinit.
     */
    fun getRemark():String{
        return mBinding.etRemark.text.toString()
    }
}
