/*
 * Binds chosen image URLs into a grid of at most three per row, with a delete button on each item,
 * and can join the held URLs into one comma-separated string.
 */
package com.cydefen.phoenix.common.adapter

import android.view.View
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.R
import com.cydefen.phoenix.customview.recyclerview.ImageAdapter
import com.cydefen.phoenix.databinding.ItemImageChooseBinding
import com.cydefen.phoenix.utils.DensityUtils
import com.bumptech.glide.Glide

class ImageChooseAdapter : ImageAdapter<String, ItemImageChooseBinding>() {
    override val column: Int = 3
    override val padding: Int = DensityUtils.dp2px(60f)
    override val itemHeight: Int = DensityUtils.dp2px(83f)
    override val maxCount: Int = 3
    override val layoutId: Int = R.layout.item_image_choose
    /**
     * Each item loads its URL with Glide and shows its delete icon; the tap deletes the position
     * captured when the item was bound.
     */
    override val bindViewHolder:  (DataBindingViewHolder, Int, String) -> Unit = { holder ,pos ,data->
            (holder.binding as ItemImageChooseBinding).run {
                Glide.with(holder.view.context).load(data).into(image)
                ivDelete.visibility = View.VISIBLE
                setImageSize(image)
                ivDelete.setOnClickListener {
                    deleteImage(pos)
                }
            }
        }

    /**
     * Strips the list brackets and all spaces from items.toString(), so ["a.jpg", "b.jpg"] gives
     * "a.jpg,b.jpg" and an empty list gives "".
     */
    fun getImageUrl():String{
        var s  = this.items.toString()
        s = s.substring(1, s.length - 1)
        s = s.replace(" ","")
        return s
    }

}
