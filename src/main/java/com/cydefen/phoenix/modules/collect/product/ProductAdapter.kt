/*
 * Binds collected products into data-bound rows and forwards each row's delete tap to the single
 * listener set on the adapter.
 */
package com.cydefen.phoenix.modules.collect.product

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemCollectionProductBinding
import com.cydefen.phoenix.pojo.Product
import javax.inject.Inject

/** The collected products; delete hands on the product's proCode and row. */
class ProductAdapter @Inject constructor() : BaseRecyclerViewAdapter<Product>() {
    /**
     * Null until setOnDeleteListener is called; taps do nothing before then.
     */
    private var onDelete: ((String, Int) -> Unit)? = null

    fun setOnDeleteListener(listener: (String, Int) -> Unit) {
        onDelete = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemCollectionProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemCollectionProductBinding
        binding.product = items[position]
        // Reads layoutPosition at tap time rather than the bound position, so product and row
        // still match after earlier rows were removed; a null proCode is sent as an empty string.
        binding.tvDelete.setOnClickListener { onDelete?.invoke(items[holder.layoutPosition].proCode ?: "", holder.layoutPosition) }
    }
}
