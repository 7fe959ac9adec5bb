/*
 * Keeps its own copy of the rows for a vlayout section and installs a row click listener at bind
 * time. Subclasses that override onBindViewHolder have to call super, or their rows stop reporting
 * clicks.
 */
package com.cydefen.phoenix.customview.recyclerview

import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder

/** A vlayout section over a list, whose rows report their clicks with the row's position. */
abstract class BaseDelegateAdapter<T> : DelegateAdapter.Adapter<DataBindingViewHolder>() {
    val items = ArrayList<T>()
    private var itemClick: ((View, DataBindingViewHolder, Int) -> Unit)? = null

    fun getData(): List<T> = items

    fun setData(data: List<T>) {
        // The incoming list is copied into items, so later changes to the caller's list are not
        // seen.
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (View, DataBindingViewHolder, Int) -> Unit) {
        itemClick = listener
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        // The position is captured when the row is bound. setData rebinds every row, which keeps
        // the captured position current.
        holder.itemView.setOnClickListener { v -> itemClick?.invoke(v, holder, position) }
    }

    override fun getItemCount() = items.size
}
