/*
 * Adds a single thin divider line as one section of the vlayout home page. It is a plain View with
 * no data binding, so binding has nothing to update.
 */
package com.cydefen.phoenix.modules.main.home

import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.R
import com.cydefen.phoenix.utils.DensityUtils
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import javax.inject.Inject

class LineAdapter @Inject constructor() : DelegateAdapter.Adapter<DataBindingViewHolder> (){

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {}

    override fun getItemCount(): Int {
       return 1
    }

    override fun onCreateLayoutHelper(): SingleLayoutHelper {
        return SingleLayoutHelper()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val view = View(parent.context)
        // The height is DensityUtils.dp2px(0.5f), and the width matches the parent.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(0.5f))
        view.setBackgroundResource(R.drawable.line_f0_15)
        // The holder wraps the plain view and passes null as its second argument.
        return DataBindingViewHolder(view, null)
    }
}
