/*
 * Displays bank cards as data-bound rows and reports taps on a row's delete view through
 * deleteCallback, with the card id and row position. removeItem then drops the row and rebinds
 * every row after it, so the positions that later delete taps report match the list again.
 */
package com.cydefen.phoenix.modules.bankcard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemBankcardListBinding
import com.cydefen.phoenix.pojo.Bankcard
import javax.inject.Inject

class BankcardAdapter @Inject constructor(context: Context): BaseRecyclerViewAdapter<Bankcard>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * Receives the card id, which may be null, and the row's adapter position; while it is null,
     * delete taps do nothing.
     */
    var deleteCallback: ((Int?, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        return DataBindingViewHolder(ItemBankcardListBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemBankcardListBinding
        binding.bankcard = items[position]
        binding.tvDelete.setOnClickListener {
            // The position is captured when the row is bound, so it goes stale if an earlier row
            // is removed unless the row is bound again.
            deleteCallback?.invoke(items[position].id, position)
        }
    }

    override fun removeItem(position: Int){
        items.removeAt(position)
        notifyItemRemoved(position)
        // For example, with 5 cards and position 1 removed, 4 remain and rows 1 to 3 (count 4 - 1
        // = 3) are rebound, so their delete listeners report their new positions.
        notifyItemRangeChanged(position, items.size - position)
    }
}
