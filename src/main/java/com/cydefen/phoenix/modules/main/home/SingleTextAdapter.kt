/*
 * Single-row vlayout section that shows a fixed header line on a white background. The row is
 * built in code rather than inflated from a layout resource.
 */
package com.cydefen.phoenix.modules.main.home

import android.content.res.Resources
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.utils.DensityUtils
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import javax.inject.Inject

class SingleTextAdapter @Inject constructor(val resources: Resources)
    : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as DataBindingViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBindingViewHolder(parent, viewType)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper().apply {
            setBgColor(Color.WHITE)
            setMarginTop(DensityUtils.dp2px(10f))
            // A 10dp gap above and only 1dp below separate this header from the sections around
            // it.
            setMarginBottom(DensityUtils.dp2px(1f))
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    fun createBindingViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val textView = TextView(parent.context)
        with(textView) {
            textSize = 16f
            setTextColor(Color.parseColor("#333333"))
            // Padding is 15dp left, 11dp top and 12dp bottom, converted to pixels, with no right
            // padding.
            setPadding(DensityUtils.dp2px(15f), DensityUtils.dp2px(11f), 0, DensityUtils.dp2px(12f))
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            text = "猜你喜欢"
        }
        // The holder wraps the bare TextView with no binding, since nothing here is data-bound.
        return DataBindingViewHolder(textView, null)
    }

    /**
     * Left empty because the text is set when the view is created, so rebinding has nothing to
     * change.
     */
    fun bindViewHolder(holder: DataBindingViewHolder, position: Int) {
    }

}
