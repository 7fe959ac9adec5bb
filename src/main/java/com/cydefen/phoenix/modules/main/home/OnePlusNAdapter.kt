/*
 * Base adapter for a vlayout section where every row has its own layout: row n is inflated from
 * layoutRes[n] and bound with data[n]. Subclasses fill layoutRes first, then assign data. They
 * implement bindItem to fill each row.
 */
package com.cydefen.phoenix.modules.main.home

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.alibaba.android.vlayout.DelegateAdapter

abstract class OnePlusNAdapter<T> : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    var layoutRes = arrayListOf<Int>()
    var data: List<T> = listOf()
        set(value) {
            // The setter throws when the sizes differ, so layoutRes must be filled before data is
            // set. For example, two layouts and three items throws.
            if (value.size != layoutRes.size) {
                throw Exception("数据和布局类型数据不一致")
            }
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come only from createBindingViewHolder, so this cast holds.
        bindViewHolder(holder as DataBindingViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBindingViewHolder(parent, viewType)
    }

    // Each position is its own view type, indexing into layoutRes.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun createBindingViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(layoutRes[viewType], parent, false)
        // A layout without a data-binding root gives null here, so the holder then wraps the plain
        // inflated view instead.
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)
        return if (binding != null) {
            DataBindingViewHolder(binding)
        } else {
            DataBindingViewHolder(view, null)
        }
    }

    fun bindViewHolder(holder: DataBindingViewHolder, position: Int) {
        bindItem(holder, position, data[position])
    }

    abstract fun bindItem(holder: DataBindingViewHolder, position: Int, data: T)
}
