/*
 * Shows collected shops and hands each row's delete tap to one listener set by the screen. Each
 * bind puts the shop on the generated binding and attaches that row's delete handler.
 */
package com.cydefen.phoenix.modules.collect.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemCollectionShopBinding
import com.cydefen.phoenix.pojo.CollectionShop
import javax.inject.Inject

/** The collected shops; delete hands on the shop's bid and row. */
class ShopAdapter @Inject constructor() : BaseRecyclerViewAdapter<CollectionShop>() {
    /**
     * Null until setOnDeleteClickListener is called; a delete tap before that does nothing because
     * of the ?. call.
     */
    private var onDelete: ((String, Int) -> Unit)? = null

    fun setOnDeleteClickListener(listener: (String, Int) -> Unit) {
        onDelete = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemCollectionShopBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemCollectionShopBinding
        binding.shop = items[position]
        // Reads holder.layoutPosition when the tap happens, not the bound position, so the bid and
        // row still match after rows above were removed. The bid is sent as a string.
        binding.tvDelete.setOnClickListener { onDelete?.invoke(items[holder.layoutPosition].bid.toString(), holder.layoutPosition) }
    }
}
