/*
 * Inflates the date selector layout through view binding and returns its root as the dialog
 * content. No click listeners are attached to any of its views here.
 */
package com.cydefen.phoenix.customview.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.phoenix.databinding.DialogDateSelectorBinding
import javax.inject.Inject

/**
 * 选择日期dialog
 */
class DateSelectorDialog @Inject
constructor() : BaseDialogFragment2() {

    private lateinit var mBinding: DialogDateSelectorBinding

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        mBinding = DialogDateSelectorBinding.inflate(inflater, parent, false)

        return mBinding.root
    }

    fun cancel(){

    }
    fun choose(){

    }
}
