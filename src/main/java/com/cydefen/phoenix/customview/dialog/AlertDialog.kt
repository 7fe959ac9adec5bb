/*
 * Shows a message with confirm and cancel buttons. showDialog stores the message and button labels
 * and then shows the fragment. initView later copies those stored values into the inflated binding
 * and wires the buttons. Cancel dismisses the dialog, while confirm only runs the registered
 * callback.
 */
package com.cydefen.phoenix.customview.dialog

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.phoenix.databinding.DialogAlertBinding
import javax.inject.Inject

class AlertDialog @Inject
constructor() : BaseDialogFragment2() {

    private lateinit var mBinding : DialogAlertBinding

    private var message : String? = null
    private var positiveText : String = "确定"
    private var negativeText : String = "取消"
    // Runs on confirm. The dialog stays open unless this callback dismisses it.
    private var confirmCallback : (() -> Unit)? = null

    fun setConfirmCallback(callback: () -> Unit) {
        confirmCallback = callback
    }

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        mBinding = DialogAlertBinding.inflate(inflater, parent, false)
        mBinding.text.text = message
        mBinding.tvCancel.text = negativeText
        mBinding.tvConfirm.text = positiveText
        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener { confirmCallback?.invoke() }

        return mBinding.root
    }
    fun showDialog(fragmentManager: FragmentManager, message : String,positiveText : String = "确定",negativeText : String = "取消"){
        // While the fragment is already added, the whole call is ignored, so the message and
        // labels from a second call are dropped.
        if (!isAdded) {
            this.positiveText = positiveText
            this.negativeText = negativeText
            this.message = message
            show(fragmentManager,"alert")
        }
    }

}
