/*
 * Loads url into iv through Glide, rounding the corners by radiusDp after DensityUtils.dp2px
 * converts it to pixels, so the radius scales with screen density.
 */
package com.cydefen.phoenix.databinding

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cydefen.phoenix.utils.DensityUtils

object ImageLoader {
    @JvmStatic
    fun loadImage(iv: ImageView, url: String?, radiusDp: Float) {
        Glide.with(iv).load(url).apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dp2px(radiusDp)))).into(iv)
    }
}
