/*
 * Shows a list of GroupProduct items, one row per item, each bound through its own GroupViewModel.
 * Clicking a row opens the product detail for that item's proCode through EventBusHelper.
 */
package com.cydefen.phoenix.modules.group

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemGroupBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.pojo.GroupProduct
import javax.inject.Inject
import javax.inject.Provider

class GroupAdapter @Inject constructor(
        val provider : Provider<GroupViewModel>
) : BaseRecyclerViewAdapter<GroupProduct>() {

    private var inflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        // The inflater is taken from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val binding = ItemGroupBinding.inflate(inflater!!, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemGroupBinding
        // A view model is fetched from the provider on every bind and given the product at this
        // position.
        val vm = provider.get()
        vm.setProduct(items[position])
        binding.viewModel = vm
        binding.root.setOnClickListener {
            // The listener reads items at the position given when the row was bound.
            EventBusHelper.openProductDetail(items[position].proCode)
        }
    }
}
