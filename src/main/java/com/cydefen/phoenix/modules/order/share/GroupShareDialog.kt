/*
 * A dialog showing how many members a group order still needs, with a button that shares the
 * order's content to WeChat chat and WeChat moments. show stores the content and count first,
 * because initView reads them when the dialog builds its view.
 */
package com.cydefen.phoenix.modules.order.share

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.phoenix.databinding.DialogGroupShareBinding
import com.cydefen.phoenix.pojo.ShareContent
import com.cydefen.phoenix.utils.ShareHelper
import com.umeng.socialize.bean.SHARE_MEDIA
import javax.inject.Inject

/** Asks the buyer to invite friends into a group order that still lacks sxNum members. */
class GroupShareDialog @Inject constructor() : BaseDialogFragment2() {

    private var data: ShareContent? = null
    private var sxNum = 0

    fun show(fm: FragmentManager, data: ShareContent?, sxNum: Int) {
        // Skipping the call when the dialog is already added prevents a repeated tap from showing
        // it twice.
        if (!isAdded) {
            this.data = data
            this.sxNum = sxNum
            show(fm, "groupShare")
        }
    }

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        val binding = DialogGroupShareBinding.inflate(inflater, parent, false)
        binding.tvNum.text = "还差${sxNum}人成团"
        binding.tvShare.setOnClickListener {
            // activity is null once the dialog is detached; nothing is shared then, but the dialog
            // still dismisses.
            activity?.let { ShareHelper.share(it, data?.title, data?.imgUrl, data?.linkUrl, data?.desc, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE) }
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        return binding.root
    }
}
