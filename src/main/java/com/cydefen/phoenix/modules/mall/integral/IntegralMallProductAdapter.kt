/*
 * Fills a two-column vlayout grid with points products and opens the product screen on a tap,
 * passing the product's proCode in the "proCode" extra. setData replaces the list and addData
 * appends a page, and both redraw the whole section.
 */
package com.cydefen.phoenix.modules.mall.integral

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemIntegralMallBinding
import com.cydefen.phoenix.modules.mall.integral.product.IntegralProductActivity
import com.cydefen.phoenix.pojo.Product
import com.cydefen.phoenix.utils.ActivityUtils
import javax.inject.Inject

/** The points products, two a row; a tap opens the product. */
class IntegralMallProductAdapter @Inject constructor() : DelegateAdapter.Adapter<DataBindingViewHolder>() {
    private val products = mutableListOf<Product>()

    fun setData(list: MutableList<Product>?) {
        products.clear()
        // Clears first, then reuses addData, so a null list leaves an empty grid.
        addData(list)
    }

    fun addData(list: MutableList<Product>?) {
        list?.let { products.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper() = GridLayoutHelper(2)

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemIntegralMallBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val binding = holder.binding as ItemIntegralMallBinding
        val product = products[position]
        binding.product = product
        binding.root.setOnClickListener {
            // The product is captured at bind time, so a tap opens the item shown in that row.
            ActivityUtils.startActivity(it.context, IntegralProductActivity::class.java, Intent().putExtra("proCode", product.proCode))
        }
    }
}
