/*
 * Shows recommended products as items in the horizontal list inside the home strip. Each item
 * binds one RecoProduct, and a tap opens that product's detail through EventBusHelper.
 */
package com.cydefen.phoenix.modules.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemHomeHorizontalBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.pojo.RecoProduct

class HorizontalListAdapter : BaseRecyclerViewAdapter<RecoProduct>() {
    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemHomeHorizontalBinding
        // items comes from BaseRecyclerViewAdapter and is filled by setItems.
        binding.setData(items[position])
        binding.root.setOnClickListener {
           // The listener keeps the position from bind time and reads that item's proCode only
           // when clicked.
           EventBusHelper.openProductDetail(items[position].proCode)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemHomeHorizontalBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return DataBindingViewHolder(binding)
    }
}
