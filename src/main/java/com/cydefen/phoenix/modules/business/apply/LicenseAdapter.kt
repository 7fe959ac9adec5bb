/*
 * Binds up to three license image URLs in a three-column grid. Each cell is loaded with Glide and
 * has its own delete button, and getImageUrl flattens the URLs into one string.
 */
package com.cydefen.phoenix.modules.business.apply

import android.view.View
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.R
import com.cydefen.phoenix.customview.recyclerview.ImageAdapter
import com.cydefen.phoenix.databinding.ItemLicenseImageChooseBinding
import com.cydefen.phoenix.utils.DensityUtils
import com.bumptech.glide.Glide
import javax.inject.Inject

class LicenseAdapter @Inject constructor()
    : ImageAdapter<String, ItemLicenseImageChooseBinding>(){

    override val layoutId: Int = R.layout.item_license_image_choose
    override val maxCount: Int = 3
    override val column: Int = 3
    /**
     * Padding and item height are converted from dp to pixels once, when the adapter is built.
     */
    override val padding: Int = DensityUtils.dp2px(46F)
    override val itemHeight: Int = DensityUtils.dp2px(73F)

    override val bindViewHolder: (holder: DataBindingViewHolder, position: Int, data: String) -> Unit =
        { holder,position,data ->
            (holder.binding as ItemLicenseImageChooseBinding).apply {
                Glide.with(holder.view.context)
                        .load(data)
                        .into(image)
                ivDelete.visibility = View.VISIBLE
                setImageSize(image)
                ivDelete.setOnClickListener {
                    // Deletes the position captured when this cell was bound.
                    deleteImage(position)
                }
            }
        }

    // Joins the image URLs with commas, without brackets and spaces
    fun getImageUrl() : String {
        // With items a and b, the text "[a, b]" loses its brackets and spaces to give "a,b". No
        // items give an empty string, and any space inside a URL is dropped too.
        return items.toString()
                .run { substring(1,length-1) }
                .replace(" ","")
    }
}
