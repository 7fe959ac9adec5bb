/*
 * Binds each Shop from the inherited item list into an ItemNearbyShopBinding row, and makes both
 * the whole row and its detail button open ShopDetailActivity. The shop's id is passed under the
 * extra key "bid". View holders wrap the data binding, so onBindViewHolder can cast it back to the
 * row binding type.
 */
package com.cydefen.phoenix.modules.main.nearby.list

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemNearbyShopBinding
import com.cydefen.phoenix.modules.main.nearby.detail.ShopDetailActivity
import com.cydefen.phoenix.pojo.Shop
import com.cydefen.phoenix.utils.ActivityUtils
import javax.inject.Inject

class ShopsAdapter @Inject constructor(context: Context) : BaseRecyclerViewAdapter<Shop>() {

    private var inflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        // The inflater is created from the first parent's context and reused for every later view
        // holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val binding = ItemNearbyShopBinding.inflate(inflater!!, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        // The base class's binding runs before the shop and the click listeners are set on the
        // row.
        super.onBindViewHolder(holder, position)
        // This cast holds because onCreateViewHolder always builds an ItemNearbyShopBinding.
        val binding = holder.binding as ItemNearbyShopBinding
        binding.shop = items[position]
        // Both listeners read items[position] at click time, not at bind time, and start nothing
        // if the view has no context.
        binding.btnDetail.setOnClickListener({
            val context: Context? = it.context
            context?.let { context ->
                ActivityUtils.startActivity(context, ShopDetailActivity::class.java,
                        Intent().putExtra("bid", items[position].id)
                )
            }
        })
        holder.itemView.setOnClickListener {
            val context: Context? = it.context
            context?.let { context ->
                ActivityUtils.startActivity(context, ShopDetailActivity::class.java,
                        Intent().putExtra("bid", items[position].id)
                )
            }
        }
    }
}
