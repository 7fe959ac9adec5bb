/*
 * Binds each recommended product to one item_reco_product row through data binding; the products
 * live in the base adapter's items.
 */
package com.cydefen.phoenix.modules.main.home.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemRecoProductBinding
import com.cydefen.phoenix.pojo.RecoProduct
import javax.inject.Inject

class RecoProductAdapter @Inject constructor() : BaseRecyclerViewAdapter<RecoProduct>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemRecoProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        // The base adapter's binding work runs first; then this position's product is set on the
        // row.
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemRecoProductBinding).product = items[position]
    }
}
