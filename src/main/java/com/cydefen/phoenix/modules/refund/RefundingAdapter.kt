/*
 * Shows up to three chosen refund image paths in a three-column grid, loading each with Glide and
 * giving it a visible delete button that removes that position through the base adapter. It can
 * also join the current paths into one comma-separated string.
 */
package com.cydefen.phoenix.modules.refund

import android.view.View
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.R
import com.cydefen.phoenix.customview.recyclerview.ImageAdapter
import com.cydefen.phoenix.databinding.ItemRefundingBinding
import com.cydefen.phoenix.utils.DensityUtils
import com.bumptech.glide.Glide
import javax.inject.Inject

/**
 * 退款图片适配器
 */
class RefundingAdapter @Inject constructor() : ImageAdapter<String, ItemRefundingBinding>() {

    override val padding: Int = DensityUtils.dp2px(40f)
    override val itemHeight: Int = DensityUtils.dp2px(90f)
    override val maxCount: Int = 3
    override val column: Int = 3

    override val layoutId: Int = R.layout.item_refunding
    override val bindViewHolder: (DataBindingViewHolder, Int, String) -> Unit = { holder, position, item ->
        val binding = holder.binding as ItemRefundingBinding
        Glide.with(holder.view.context).load(item).into(binding.image)
        binding.ivDelete.visibility = View.VISIBLE
        setImageSize(binding.image)
        binding.ivDelete.setOnClickListener {
            deleteImage(position)
        }
    }

    // 将图片地址拼接为以逗号分隔的字符串
    fun getImageUrl(): String {
        // Relies on the bracketed list text: "[a.jpg, b.jpg]" loses its first and last characters
        // and every space, giving "a.jpg,b.jpg"; an empty list "[]" gives an empty string.
        val urls = items.toString()
        return urls.substring(1, urls.length - 1).replace(" ", "")
    }
}
