/*
 * Shows a refund's negotiation history. Each item's type picks its layout, then the shared title,
 * content and time views are filled, plus an image strip where the layout has one.
 */
package com.cydefen.phoenix.modules.refund.negotiation

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.R
import com.cydefen.phoenix.pojo.NegotiationHistory
import com.cydefen.phoenix.utils.DensityUtils
import javax.inject.Inject

/** One row per step of a refund: type 1 an application, 2 its withdrawal, others the seller's answer. */
class NegotiationAdapter @Inject constructor() : BaseRecyclerViewAdapter<NegotiationHistory>() {

    /**
     * The type doubles as the view type, so holders are reused only between items of the same
     * type.
     */
    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val layout = when (viewType) {
            1 -> R.layout.layout_negotiation_create
            2 -> R.layout.layout_negotiation_cancel
            else -> R.layout.layout_negotiation_result
        }
        return DataBindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        val view = holder.view
        view.findViewById<TextView>(R.id.tv_title).text = item.title
        view.findViewById<TextView>(R.id.tv_content).text = item.content
        view.findViewById<TextView>(R.id.tv_time).text = item.createTime
        view.findViewById<LinearLayout>(R.id.ll_images)?.let { images ->
            images.removeAllViews()
            // Example: "a.jpg,,b.jpg" gives two images; a null or blank value gives none.
            item.images.orEmpty().split(",").filter { it.isNotBlank() }.forEach {
                val image = ImageView(view.context)
                // Each image is 60 dp square, converted to pixels.
                images.addView(image, DensityUtils.dp2px(60f), DensityUtils.dp2px(60f))
                Glide.with(view.context).load(it).into(image)
            }
        }
    }
}
