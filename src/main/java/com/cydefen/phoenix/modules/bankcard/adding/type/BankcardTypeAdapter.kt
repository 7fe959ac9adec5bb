/*
 * Shows bank card types as one-line text rows and reports a tapped type through itemClick. setData
 * replaces the whole list and redraws; null becomes an empty list, so the count is zero.
 */
package com.cydefen.phoenix.modules.bankcard.adding.type

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.cydefen.phoenix.pojo.BankcardType
import javax.inject.Inject

class BankcardTypeAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<BankcardType> = emptyList()
    private var itemClick: ((BankcardType) -> Unit)? = null

    fun setItemClick(itemClick: ((BankcardType) -> Unit)?) {
        this.itemClick = itemClick
    }

    fun setData(data: List<BankcardType>?) {
        items = data ?: emptyList()
        notifyDataSetChanged()
    }

    /**
     * android.R.layout.simple_list_item_1 has a TextView as its root, which the cast in
     * onBindViewHolder relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = items[position]
        (holder.itemView as TextView).text = type.bankName
        // itemClick is read at tap time, so setting it after binding still takes effect.
        holder.itemView.setOnClickListener { itemClick?.invoke(type) }
    }

    override fun getItemCount() = items.size
}
