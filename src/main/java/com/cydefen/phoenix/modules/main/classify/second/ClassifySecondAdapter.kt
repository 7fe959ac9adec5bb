/*
 * Shows second-level classifications as item_classify_second rows, one bound ClasSecond per
 * position, with the list held by the base adapter.
 */
package com.cydefen.phoenix.modules.main.classify.second

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemClassifySecondBinding
import com.cydefen.phoenix.pojo.ClasSecond
import javax.inject.Inject

class ClassifySecondAdapter @Inject constructor() : BaseRecyclerViewAdapter<ClasSecond>() {

    /**
     * A second name for the base adapter's list: reading calls getItems and writing calls
     * setItems, so both routes reach the same list.
     */
    var data: List<ClasSecond>?
        get() = getItems()
        set(value) = setItems(value)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemClassifySecondBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        // The base adapter's binding work runs first; then the item at this position is set on the
        // row's binding.
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemClassifySecondBinding).item = getItems()[position]
    }
}
