/*
 * Lists industries as one-line text rows and hands the tapped industry to itemClick.
 */
package com.cydefen.phoenix.modules.business.apply

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.pojo.Industry
import javax.inject.Inject

class JobAdapter @Inject constructor() : BaseRecyclerViewAdapter<Industry>() {
    var itemClick: ((Industry) -> Unit)? = null

    /**
     * Built from a plain view with a null binding, since the platform's simple_list_item_1 layout
     * has no binding class; its root is a TextView, which onBindViewHolder casts to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder =
            DataBindingViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false), null)

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val industry = items[position]
        (holder.view as TextView).text = industry.name
        holder.view.setOnClickListener { itemClick?.invoke(industry) }
    }
}
