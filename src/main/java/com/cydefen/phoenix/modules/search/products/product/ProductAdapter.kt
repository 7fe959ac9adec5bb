/*
 * Binds products to data-bound grid items. The open priceText lets subclasses change how the price
 * is written while keeping the same item layout.
 */
package com.cydefen.phoenix.modules.search.products.product

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemSearchProductBinding
import com.cydefen.phoenix.pojo.Product
import javax.inject.Inject

/** A grid of products: image, name, price and sales. */
open class ProductAdapter @Inject constructor() : BaseRecyclerViewAdapter<Product>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemSearchProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemSearchProductBinding
        binding.product = items[position]
        // The price text is written after binding.product is set, so subclasses only need to
        // override priceText.
        binding.tvPrice.text = priceText(items[position])
    }

    /**
     * Writes the price with two decimals after the currency sign, so 12.5 becomes ¥12.50.
     */
    open fun priceText(product: Product) = String.format("¥%.2f", product.price)
}
