/*
 * Shows a red packet dialog in two stages: first an unopened image, and after opening, the amount
 * won. Tapping the open image only invokes openRedPacketCallback, which the host supplies. The
 * host later calls openRedPacket with the amount, which swaps the image, writes the styled amount
 * text, applies the gradient and reveals the hidden group. The close image dismisses the dialog at
 * any stage.
 */
package com.cydefen.phoenix.modules.product.red_packet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.basecore.utils.SpanUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.databinding.DialogRedPacketBinding
import com.cydefen.phoenix.ext.TextGradientUtils
import com.cydefen.phoenix.utils.DensityUtils
import javax.inject.Inject

class RedPacketDialog @Inject constructor() : BaseDialogFragment2() {

    /**
     * When left null, tapping the open image does nothing, since the dialog never opens itself.
     */
    var openRedPacketCallback: (() -> Unit)? = null

    private lateinit var mBinding: DialogRedPacketBinding

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        mBinding = DialogRedPacketBinding.inflate(inflater, parent, false)
        initClickListener()
        return mBinding.root
    }

    private fun initClickListener() {
        mBinding.ivOpen.setOnClickListener {
            openRedPacketCallback?.invoke()
        }

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Must run only after initView, because mBinding is lateinit and an earlier call throws.
     */
    fun openRedPacket(money: String) {
        mBinding.ivOpen.setImageResource(R.drawable.red_packet_open)
        // The amount is set at 26dp, between a 18dp prefix and a 18dp suffix.
        mBinding.tvMoney.text = SpanUtils()
                .append("获得")
                .setFontSize(DensityUtils.dp2px(18f))
                .append(money)
                .setFontSize(DensityUtils.dp2px(26f))
                .append("红包")
                .setFontSize(DensityUtils.dp2px(18f))
                .create()
        // Posting defers the gradient until after the queued layout of the new text.
        mBinding.tvMoney.post {
            TextGradientUtils.applyGradient(mBinding.tvMoney, "#FB913A", "#FA1B51", true)
            TextGradientUtils.applyGradient(mBinding.text1, "#FB913A", "#FA1B51", true)
        }

        mBinding.group.visibility = View.VISIBLE
    }
}
