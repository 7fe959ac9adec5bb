/*
 * Shows a choice between two options and reports 1 or 2 to a callback. initView wires cancel to a
 * plain dismiss and each option to callback, which notifies the listener and then dismisses.
 */
package com.cydefen.phoenix.customview.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.phoenix.R
import com.cydefen.phoenix.databinding.DialogSexChooseBinding
import javax.inject.Inject

class SexChooseDialog @Inject constructor() : BaseDialogFragment2() {
    private lateinit var mBinding: DialogSexChooseBinding
    private var sexChooseCallback: ((Int) -> Unit)? = null

    fun setSexChooseCallback(callback: (Int) -> Unit) {
        sexChooseCallback = callback
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces any arguments passed in with this fixed bundle of full-width, bottom-gravity
        // and animation values.
        val bundle = Bundle()
        bundle.putBoolean("is_full_width", true)
        bundle.putInt("pop_direction", Gravity.BOTTOM)
        bundle.putInt("pop_animation", R.style.SelectAddressStyle)
        arguments = bundle
    }

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        mBinding = DialogSexChooseBinding.inflate(inflater, parent, false)
        initListener()
        return mBinding.root
    }

    private fun initListener() {
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        // The first option reports 1 and the second reports 2; cancel reports nothing.
        mBinding.tvSex1.setOnClickListener { callback(1) }
        mBinding.tvSex2.setOnClickListener { callback(2) }
    }


    private fun callback(type: Int) {
        // The callback runs before dismiss, and the dialog still dismisses when no callback is
        // set.
        sexChooseCallback?.invoke(type)
        dismiss()
    }
}
