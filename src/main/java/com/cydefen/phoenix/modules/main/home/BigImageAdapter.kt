/*
 * Shows one row with a white background and a 10 dp top margin for a single DailyProduct. Glide
 * loads the product's icon into the row's image, and a tap on the row passes the product to
 * itemClickCallback.
 */
package com.cydefen.phoenix.modules.main.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.LayoutHomeBigImageBinding
import com.cydefen.phoenix.pojo.DailyProduct
import com.cydefen.phoenix.utils.DensityUtils
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.bumptech.glide.Glide
import javax.inject.Inject

class BigImageAdapter @Inject constructor() : DelegateAdapter.Adapter<DataBindingViewHolder>() {
    /**
     * Assigning a new product rebinds the row, so Glide loads the new icon.
     */
    var data: DailyProduct? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var itemClickCallback: ((DailyProduct) -> Unit)? = null
    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val binding = holder.binding as LayoutHomeBigImageBinding
        Glide.with(binding.image.context).load(data?.icon).into(binding.image)
        binding.root.setOnClickListener {
            // The product is read when the tap happens, not when the row was bound, so a later
            // assignment is used; with no product, a tap does nothing.
            data?.apply {
                itemClickCallback?.invoke(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = LayoutHomeBigImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataBindingViewHolder(binding)
    }

    /**
     * The row is counted even when data is null, so the section keeps its place and margin before
     * data arrives.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = SingleLayoutHelper()
        layoutHelper.setBgColor(Color.WHITE)
        // The margin is given in dp and converted to pixels for the layout helper.
        layoutHelper.setMarginTop(DensityUtils.dp2px(10f))
        return layoutHelper
    }

}
