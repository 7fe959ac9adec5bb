/*
 * Offers two choices plus a close button. onCreate replaces the fragment arguments with
 * full-width, bottom-gravity and animation settings, and initView inflates the layout and wires
 * the listeners. Picking an option passes its number to the registered callback and then dismisses
 * the dialog, while close dismisses it without calling back.
 */
package com.cydefen.phoenix.customview.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.phoenix.R
import com.cydefen.phoenix.databinding.DialogIdentifyChooseBinding
import javax.inject.Inject

class IdentifyChooseDialog @Inject
constructor() : BaseDialogFragment2() {

    private lateinit var mBinding: DialogIdentifyChooseBinding

    private var identifyChooseCallback: ((Int) -> Unit)? = null

    fun setIdentifyChooseCallback(callback: (Int) -> Unit) {
        identifyChooseCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any arguments supplied by the caller are discarded and replaced by a Bundle holding only
        // these three entries.
        arguments = Bundle().apply {
            putBoolean("is_full_width", true)
            putInt("pop_direction", Gravity.BOTTOM)
            putInt("pop_animation", R.style.SelectAddressStyle)
        }
    }

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        mBinding = DialogIdentifyChooseBinding.inflate(inflater, parent, false)
        initListener()
        return mBinding.root
    }

    private fun initListener() {

        mBinding.close.setOnClickListener {
            dismiss()
        }
        mBinding.typeOne.setOnClickListener {
            callback(1)
        }
        mBinding.typeTwo.setOnClickListener {
            callback(2)
        }
    }

    // type is 1 for typeOne and 2 for typeTwo. When no callback is registered, the tap still
    // dismisses the dialog.
    private fun callback(type: Int) {
        identifyChooseCallback?.invoke(type)
        dismiss()
    }
}
