/*
 * Lists stored search keywords as rows, each with a delete button. A delete is reported to a
 * listener with the keyword and the row's current position, and the adapter does not remove the
 * row itself. Rows change only through setData or clear.
 */
package com.cydefen.phoenix.modules.search.record

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemSearchHistoryBinding
import com.cydefen.phoenix.greendao.model.SearchHistory
import javax.inject.Inject

/** The keywords searched before; each row can be deleted. */
class HistoryAdapter @Inject constructor() : BaseRecyclerViewAdapter<SearchHistory>() {
    private var onDelete: ((String, Int) -> Unit)? = null

    /**
     * Returns the adapter's items list itself, typed as read-only.
     */
    val data: List<SearchHistory>
        get() = items

    fun setData(list: List<SearchHistory>) = setItems(list)

    fun setOnDeleteListener(listener: (String, Int) -> Unit) {
        onDelete = listener
    }

    /**
     * Empties the items list in place, which needs it to be mutable, and then redraws every row.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemSearchHistoryBinding
        binding.tvKeyword.text = items[position].keyword
        // The keyword and position are read from layoutPosition at tap time; with no listener set,
        // the tap does nothing.
        binding.ivDelete.setOnClickListener { onDelete?.invoke(items[holder.layoutPosition].keyword, holder.layoutPosition) }
    }
}
