/*
 * Shows a list of Shop items as data-bound rows. Each bind gives the row a ShopsViewModel from the
 * injected provider, set to that row's shop, and a tap on the row opens ShopActivity with the
 * shop's id under the "bid" extra.
 */
package com.cydefen.phoenix.modules.search.shops

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemShopsBinding
import com.cydefen.phoenix.modules.shop.ShopActivity
import com.cydefen.phoenix.pojo.Shop
import com.cydefen.phoenix.utils.ActivityUtils
import javax.inject.Inject
import javax.inject.Provider

class ShopsAdapter @Inject
constructor(val provider: Provider<ShopsViewModel>) : BaseRecyclerViewAdapter<Shop>() {
    // Created from the first parent's context and reused for every later row.
    private var inflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding: ItemShopsBinding
        if (inflater == null)
            inflater = LayoutInflater.from(parent.context)

        binding = ItemShopsBinding.inflate(inflater!!, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemShopsBinding
        // provider.get() runs on every bind, so each row holds whatever view model the provider
        // returns, set to this position's shop before the binding receives it.
        val viewModel = provider.get()
        viewModel.setShop(items[position])
        binding.viewModel = viewModel
        binding.shopLayout.setOnClickListener { view ->
            ActivityUtils.startActivity(view.context, ShopActivity::class.java,
                    Intent().putExtra("bid", items[position].id))
        }

    }
}
