/*
 * Bottom sheet that shows an available amount and reports which payment row the user tapped. A
 * show method stores the amount, and optionally a title, before showing. initView then renders
 * them and wires the listeners.
 */
package com.cydefen.phoenix.customview.dialog

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.phoenix.R
import com.cydefen.phoenix.databinding.DialogPayTypeBinding
import javax.inject.Inject

class PayTypeDialog @Inject constructor() : BaseDialogFragment2() {

    private lateinit var mBinding: DialogPayTypeBinding

    private var money = 0.00
    private var title: String? = null
    private var payTypeCallback: ((type: Int) -> Unit)? = null

    fun setPayTypeCallback(callback: (type: Int) -> Unit) {
        payTypeCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments = Bundle().apply {
            putBoolean("is_full_width", true)
            putInt(
                "pop_direction",
                Gravity.BOTTOM
            )
            putInt(
                "pop_animation",
                R.style.SelectAddressStyle
            )

        }


    }

    override fun initView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        bundle: Bundle?
    ): View {
        mBinding = DialogPayTypeBinding.inflate(inflater, parent, false)

        // Two decimals in the default locale, so money 12.5 renders as 12.50 followed by the
        // suffix.
        mBinding.tvMoney.text = String.format("%.2f可用", money)

        // A null or blank title leaves the layout's own title text in place.
        if (!title.isNullOrBlank()) {
            mBinding.tvTitle.text = title
        }
        initListener()
        return mBinding.root
    }

    private fun initListener() {
        // Codes are 3 for the amount row, 2 and 1 for the other rows. With no callback set these
        // taps do nothing, and none of them dismisses the dialog.
        mBinding.tvMoney.setOnClickListener { payTypeCallback?.invoke(3) }
        mBinding.payType2.setOnClickListener { payTypeCallback?.invoke(2) }
        mBinding.payType1.setOnClickListener { payTypeCallback?.invoke(1) }
        mBinding.cancel.setOnClickListener { dismiss() }
    }

    fun showWithMoney(manager: FragmentManager, money: Double) {
        if (isAdded) return
        // title is not cleared here, so a title set by an earlier showWithMoneyAndTitle on the
        // same instance is shown again.
        this.money = money
        show(manager, "payType")

    }

    fun showWithMoneyAndTitle(manager: FragmentManager, money: Double, title: String) {
        if (isAdded) return
        this.money = money
        this.title = title
        show(manager, "payType")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
