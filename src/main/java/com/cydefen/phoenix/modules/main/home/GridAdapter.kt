/*
 * Lays out a vlayout grid section with one cell per Product in data. Each cell gets a price string
 * with a styled currency sign, the product bound to the layout and a flag for an activity mark. A
 * tap posts an open-detail request with the product code through EventBusHelper. setData replaces
 * the list and refreshes every cell, while addData appends and notifies only the new range.
 */
package com.cydefen.phoenix.modules.main.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.basecore.utils.SpanUtils
import com.cydefen.phoenix.databinding.ItemHomeProductBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.pojo.Product
import com.cydefen.phoenix.utils.DensityUtils
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import javax.inject.Inject

class GridAdapter @Inject constructor() : DelegateAdapter.Adapter<DataBindingViewHolder>() {
    var data: ArrayList<Product> = arrayListOf()

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val binding = holder.binding as ItemHomeProductBinding
        // The currency sign is sized at 12 sp and the price at 16 sp, each converted to pixels
        // before it is applied to the span.
        binding.tvPrice.text = SpanUtils().append("¥").setFontSize(DensityUtils.sp2px(12f)).append(data[position].proprice).setFontSize(DensityUtils.sp2px(16f)).create()
        binding.setProduct(data[position])
        // The mark shows only when activitySign has a non-whitespace character; null, empty or
        // blank hides it.
        binding.setShowActivitySign(!data[position].activitySign.isNullOrBlank())
        binding.root.setOnClickListener {
            EventBusHelper.openProductDetail(data[position].proCode)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemHomeProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataBindingViewHolder(binding)
    }

    fun setData(list: List<Product>?) {
        // A null list leaves both the current data and the display unchanged.
        list?.apply {
            data.clear()
            data.addAll(this)
            notifyDataSetChanged()
        }
    }

    fun addData(list: List<Product>?) {
        list?.apply {
            // Example: with 10 products shown, adding 4 notifies an insert of 4 items at 10,
            // covering positions 10 to 13.
            val startIndex = data.size
            data.addAll(this)
            notifyItemRangeInserted(startIndex, this.size)
        }
    }

    override fun getItemCount(): Int = data.size

    // Two-column grid on a white background
    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = GridLayoutHelper(2)
        layoutHelper.setHGap(DensityUtils.dp2px(7f))
        layoutHelper.setBgColor(Color.WHITE)
        layoutHelper.setVGap(DensityUtils.dp2px(13f))
        layoutHelper.setPaddingBottom(DensityUtils.dp2px(15f))
        layoutHelper.setPaddingLeft(DensityUtils.dp2px(5f))
        layoutHelper.setPaddingRight(DensityUtils.dp2px(5f))
        layoutHelper.setAutoExpand(false)
        return layoutHelper
    }

}
