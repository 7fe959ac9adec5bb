/*
 * Shows a message together with a name field. showDialog stores the message and confirm label
 * before showing the fragment, and initView copies them into the binding. The caller reads the
 * entered value through name. Cancel dismisses the dialog, while confirm runs confirmCallback
 * without dismissing.
 */
package com.cydefen.phoenix.customview.dialog

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.phoenix.databinding.DialogInputNameBinding
import javax.inject.Inject

class InputNameDialog @Inject
constructor() : BaseDialogFragment2() {

    private lateinit var mBinding : DialogInputNameBinding

    private var message : String? = null
    private var positiveText : String = "确定"
    var confirmCallback : (() -> Unit)? = null

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        mBinding = DialogInputNameBinding.inflate(inflater, parent, false)
        mBinding.text.text = message
        mBinding.tvConfirm.text = positiveText
        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener { confirmCallback?.invoke() }

        return mBinding.root
    }
    // Reads the current text of the name view straight from the binding. Accessing it before
    // initView has run throws, because mBinding is lateinit.
    val name : String
        get() = mBinding.name.text.toString()
    fun showDialog(fragmentManager: FragmentManager, message : String,positiveText : String = "确定"){
        // Repeated calls while the fragment is already added are ignored.
        if (!isAdded) {
            this.positiveText = positiveText
            this.message = message
            show(fragmentManager,"alert")
        }
    }

}
