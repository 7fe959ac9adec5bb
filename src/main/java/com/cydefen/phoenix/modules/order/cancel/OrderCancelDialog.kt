/*
 * Shows a full-width dialog that lists refund reasons as radio buttons and passes the chosen
 * reason's text to a callback. Callers set reasons, isRefund and confirmCallback before the view
 * is built, because initView reads them only once. onCreate gives display options to the base
 * dialog. Confirm goes ahead only when reasons is non-null and a button is checked.
 */
package com.cydefen.phoenix.modules.order.cancel

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.phoenix.R
import com.cydefen.phoenix.customview.radiogroup.AdapterRadioGroup
import com.cydefen.phoenix.customview.radiogroup.RadioGroupAdapter
import com.cydefen.phoenix.databinding.DialogOrderCancelBinding
import com.cydefen.phoenix.databinding.ItemRefundReasonBinding
import com.cydefen.phoenix.pojo.RefundReason
import javax.inject.Inject

class OrderCancelDialog @Inject constructor() : BaseDialogFragment2() {

    private lateinit var mBinding: DialogOrderCancelBinding

    var reasons : List<RefundReason>? = null

    var confirmCallback : ((String) -> Unit)? = null

    //是否是退款的原因
    var isRefund = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning a new Bundle replaces any arguments the caller set earlier.
        arguments = Bundle().apply {
            putBoolean("is_full_width", true)
            putInt("pop_direction", Gravity.BOTTOM)
            putInt("pop_animation", R.style.SelectAddressStyle)
        }
    }

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?,
                          bundle: Bundle?): View {
        mBinding = DialogOrderCancelBinding.inflate(inflater, parent, false)
        initRadioGroup()
        initClick()

        // When false, the title, tip and button text stay as the layout defines them.
        if (isRefund) {
            mBinding.tvTitle.text = "退款"
            mBinding.tvTips.text = "请选择退款原因（必选）："
            mBinding.tvConfirm.text = "确认退款"
        }
        return mBinding.root
    }


    private fun initRadioGroup() {

        mBinding.radioGroup.adapter = object : RadioGroupAdapter<RefundReason>(reasons) {

            override fun getView(parent: AdapterRadioGroup<RefundReason>, position: Int, data: RefundReason): View {
                // Each button's label is the reason text, and confirm later reports that label.
                val view = ItemRefundReasonBinding.inflate(layoutInflater, parent, false).root as RadioButton
                data.let {
                    view.text = it.reason
                }
                return view
            }
        }

    }

    private fun initClick() {
        mBinding.tvConfirm.setOnClickListener {
            // If reasons is null, the tap does nothing and the dialog stays open.
            reasons?.let {
                val  checkedId = mBinding.radioGroup.checkedRadioButtonId
                // -1 means no button is checked, so the tap is ignored and the dialog stays open.
                if (checkedId == -1){
                    return@setOnClickListener
                }
                val target: RadioButton = mBinding.radioGroup.findViewById(checkedId)
                // The callback gets the label string, not the RefundReason object.
                confirmCallback?.invoke(target.text.toString())
                dismiss()
            }
        }
        // Cancel closes the dialog without calling confirmCallback.
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
