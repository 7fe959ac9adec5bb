/*
 * Rows bind through GroupViewModel, whose getPriceText builds the group size and price text. The
 * provider is injected, so a view model can be made at bind time.
 */
package com.cydefen.phoenix.modules.group

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemGroupRecommendBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.pojo.GroupProduct
import javax.inject.Inject
import javax.inject.Provider

/**
 * Binds each recommended group product row to its own GroupViewModel obtained from the provider.
 */
class GroupPopularAdapter @Inject constructor(val provider: Provider<GroupViewModel>) : BaseRecyclerViewAdapter<GroupProduct>() {
    /**
     * Null until the first onCreateViewHolder call.
     */
    private var inflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        // The inflater is created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        // The !! cannot fail here, because the check above has just set the inflater.
        val binding = ItemGroupRecommendBinding.inflate(inflater!!, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemGroupRecommendBinding
        // Each bind takes a fresh view model from the provider rather than sharing one across
        // rows.
        val viewModel = provider.get()
        // setProduct calls notifyChange, so bindings that read this view model refresh.
        viewModel.setProduct(items[position])
        binding.viewModel = viewModel
        // A row tap posts the product code through EventBusHelper.
        binding.root.setOnClickListener {
            EventBusHelper.openProductDetail(items[position].proCode)
        }
    }
}
