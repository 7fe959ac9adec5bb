/*
 * Binds gift mall products into list rows. The base adapter's own binding runs first, then the
 * row's product is set from items.
 */
package com.cydefen.phoenix.modules.mall.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemGiftMallBinding
import com.cydefen.phoenix.pojo.Product
import javax.inject.Inject

class GiftMallAdapter @Inject constructor() : BaseRecyclerViewAdapter<Product>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemGiftMallBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemGiftMallBinding).product = items[position]
    }
}
