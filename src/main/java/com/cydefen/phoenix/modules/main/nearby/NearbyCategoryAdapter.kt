/*
 * Binds industry categories to item_nearby_category rows, with the list kept in the base adapter's
 * items.
 */
package com.cydefen.phoenix.modules.main.nearby

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemNearbyCategoryBinding
import com.cydefen.phoenix.pojo.Industry
import javax.inject.Inject

class NearbyCategoryAdapter @Inject constructor() : BaseRecyclerViewAdapter<Industry>() {

    /**
     * A read-only view of the base adapter's items; it is always the list that getItems returns.
     */
    val data: List<Industry>
        get() = getItems()

    /**
     * setItems receives the list as it is, null included.
     */
    fun setData(list: List<Industry>?) = setItems(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemNearbyCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        // The base adapter's binding work runs first; then the industry at this position is set on
        // the row.
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemNearbyCategoryBinding).item = getItems()[position]
    }
}
