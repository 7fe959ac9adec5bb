/*
 * Binds image URL strings into grid items, loading each into its image view with Glide. When
 * showDel is 1, each bound row also shows a delete icon whose click calls deleteImage with that
 * row's position, and resizes the image with setImageSize. getImageUrl flattens the current items
 * back into one comma-separated string.
 */
package com.cydefen.phoenix.modules.business.apply.offline

import android.view.View
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.R
import com.cydefen.phoenix.customview.recyclerview.ImageAdapter
import com.cydefen.phoenix.databinding.ItemBusinessOfflineShopImageBinding
import com.cydefen.phoenix.utils.DensityUtils
import com.bumptech.glide.Glide
import javax.inject.Inject

class ShopImageAdapter @Inject constructor() : ImageAdapter<String, ItemBusinessOfflineShopImageBinding>() {
    override val layoutId: Int = R.layout.item_business_offline_shop_image
    override val column: Int = 3
    override val padding: Int = DensityUtils.dp2px(70f)
    override val maxCount: Int = 3
    override val itemHeight: Int = DensityUtils.dp2px(102f)
    /**
     * Read on every bind, so a change applies only to rows bound afterwards. Any value other than
     * 1 leaves the delete icon and image size untouched.
     */
    var showDel : Int = 1;
    override val bindViewHolder: (DataBindingViewHolder, Int, String) -> Unit = { holder, position, data ->
        val binding = holder.binding as ItemBusinessOfflineShopImageBinding
        Glide.with(holder.view.context).load(data).into(binding.image)
        if (showDel == 1) {
            binding.ivDelete.setVisibility(View.VISIBLE)
            setImageSize(binding.image)
            binding.ivDelete.setOnClickListener {
                deleteImage(position)
            }
        }
    }

    // Joins the image URLs into one comma-separated string without brackets or spaces.
    fun getImageUrl(): String {
        // For items ["a", "b"] toString gives "[a, b]", trimming the brackets leaves "a, b", and
        // removing spaces gives "a,b". An empty list gives "[]" and so returns an empty string.
        val string = items.toString()
        return string.substring(1,string.length-1).replace(" ","")
    }
}
