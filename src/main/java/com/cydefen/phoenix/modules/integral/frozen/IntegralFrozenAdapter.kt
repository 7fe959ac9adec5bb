/*
 * Binds each frozen-points record to one item_frozen_integral row through data binding; the
 * records live in the base adapter's items and are looked up by position.
 */
package com.cydefen.phoenix.modules.integral.frozen

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemFrozenIntegralBinding
import com.cydefen.phoenix.pojo.FrozenIntegral
import javax.inject.Inject

class IntegralFrozenAdapter @Inject constructor() : BaseRecyclerViewAdapter<FrozenIntegral>() {

    /**
     * Inflated with attachToRoot false, because the RecyclerView attaches each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemFrozenIntegralBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        // The base adapter's binding runs first, then this row's record is set on the binding.
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemFrozenIntegralBinding).item = items[position]
    }
}
