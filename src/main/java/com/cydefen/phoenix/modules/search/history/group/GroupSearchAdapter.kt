/*
 * Binds group-buying products to data-bound rows and opens a product's detail through
 * EventBusHelper when its row is tapped.
 */
package com.cydefen.phoenix.modules.search.history.group

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemGroupSearchBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.pojo.GroupProduct
import javax.inject.Inject

/** Group-buying products; a tap opens the product. */
class GroupSearchAdapter @Inject constructor() : BaseRecyclerViewAdapter<GroupProduct>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemGroupSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemGroupSearchBinding).product = items[position]
        // The listener reads holder.layoutPosition at tap time instead of the bound position, so
        // it opens the product the row shows even after items have moved. The product is
        // identified by its proCode.
        holder.itemView.setOnClickListener { EventBusHelper.openProductDetail(items[holder.layoutPosition].proCode) }
    }
}
