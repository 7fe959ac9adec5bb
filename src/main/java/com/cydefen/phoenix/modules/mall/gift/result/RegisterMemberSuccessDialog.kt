/*
 * Shows a success dialog after a membership registration, with a message built from three colored
 * spans and a close button that dismisses it. It marks itself full-width by overwriting its
 * arguments when created.
 */
package com.cydefen.phoenix.modules.mall.gift.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.basecore.utils.SpanUtils
import com.cydefen.phoenix.databinding.DialogRegisterMemberSuccessBinding
import com.cydefen.phoenix.utils.ColorResources
import javax.inject.Inject


class RegisterMemberSuccessDialog @Inject constructor() :
        BaseDialogFragment2(){

    private lateinit var  mBinding:DialogRegisterMemberSuccessBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new bundle replaces any arguments the caller set, so only the is_full_width flag is
        // left after onCreate.
        val args = Bundle()
        args.putBoolean("is_full_width",true)
        arguments = args
    }

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        mBinding = DialogRegisterMemberSuccessBinding.inflate(inflater,parent,false)
        // The label color is used on both sides of the middle span, which alone gets the number
        // color so the membership name stands out.
        mBinding.tvContent.text = SpanUtils().append("恭喜您，获得").setForegroundColor(ColorResources.labelColor())
                .append("创业会员").setForegroundColor(ColorResources.numberColor())
                .append("身份").setForegroundColor(ColorResources.labelColor()).create()
        mBinding.btnClose.setOnClickListener { dismiss() }
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
