/*
 * Lists product rights as rows of name and content.
 */
package com.cydefen.phoenix.modules.product.service

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemProductServiceBinding
import com.cydefen.phoenix.pojo.Rights
import javax.inject.Inject

class ProductServiceAdapter @Inject constructor() : BaseRecyclerViewAdapter<Rights>() {

    /**
     * A null list becomes an empty list before it reaches setItems.
     */
    fun setData(list: List<Rights>?) = setItems(list.orEmpty())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemProductServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because onCreateViewHolder only ever wraps an ItemProductServiceBinding.
        val binding = holder.binding as ItemProductServiceBinding
        binding.tvName.text = items[position].name
        binding.tvContent.text = items[position].content
    }
}
