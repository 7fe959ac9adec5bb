/*
 * Feeds the cart section of a vlayout list as a single row that holds either the per-shop list or
 * an empty notice. The selection lives in productIds. In init, this adapter sets callbacks on the
 * shop adapter, so the shop adapter reports each check and count change back here. Every change
 * then recomputes the selected total and the select-all state for the screen. setData clears the
 * selection, so a reload starts with nothing selected.
 */
package com.cydefen.phoenix.modules.main.shoppingcar

import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.LayoutShoppingcarEmptyBinding
import com.cydefen.phoenix.databinding.LayoutShoppingcarHeaderBinding
import com.cydefen.phoenix.pojo.Shoppingcar
import java.util.TreeSet
import javax.inject.Inject

/**
 * The cart above the recommendations: one row holding the shops (ShoppingcarShopAdapter), or the
 * empty-cart notice. It keeps the selected cart ids and reports the total of the selected items.
 */
class ShoppingcarHeaderAdapter @Inject constructor(private val shopAdapter: ShoppingcarShopAdapter)
    : DelegateAdapter.Adapter<DataBindingViewHolder>() {

    /**
     * Ids of the selected items from each shop's shopList, kept sorted by the TreeSet. It is
     * public so callers can read the current selection.
     */
    val productIds = TreeSet<Int>()
    private var data: List<Shoppingcar> = emptyList()
    private var onSelectAllChanged: ((Boolean) -> Unit)? = null
    private var onTotalPriceChanged: ((Double, Int) -> Unit)? = null
    private var onCountChanged: ((Int, Int) -> Unit)? = null

    init {
        // A check adds or removes one id. A count change first updates the matching item in place,
        // so the recomputed total uses the new count.
        shopAdapter.productIdsCallback = { checked, id ->
            if (checked) productIds.add(id) else productIds.remove(id)
            selectionChanged()
        }
        shopAdapter.countChangeCallBack = { id, count ->
            items().firstOrNull { it.id == id }?.count = count
            onCountChanged?.invoke(id, count)
            selectionChanged()
        }
    }

    fun setOnSelectAllChanged(callback: (Boolean) -> Unit) {
        onSelectAllChanged = callback
    }

    fun setOnTotalPriceChanged(callback: (Double, Int) -> Unit) {
        onTotalPriceChanged = callback
    }

    fun setOnCountChanged(callback: (Int, Int) -> Unit) {
        onCountChanged = callback
    }

    /**
     * A null list becomes empty, which switches the single row to the empty notice. The selection
     * is cleared before the totals are recomputed, so listeners get 0.0, 0 and select-all false.
     */
    fun setData(list: List<Shoppingcar>?) {
        data = list ?: emptyList()
        productIds.clear()
        shopAdapter.setItems(data)
        notifyDataSetChanged()
        selectionChanged()
    }

    fun setAllChecked(checked: Boolean) {
        productIds.clear()
        // Checking takes every item id across all shops. Unchecking leaves the set empty.
        if (checked) productIds.addAll(items().map { it.id })
        shopAdapter.toggleAll(checked)
        selectionChanged()
    }

    /**
     * Flattens every shop's items into one list on each call, so it always reflects the current
     * data.
     */
    private fun items() = data.flatMap { it.shopList }

    /**
     * Example: two selected items out of three, priced 10.0 with count 2 and 5.5 with count 1,
     * report 25.5 and 2, and select-all false. An empty cart never reports select-all true.
     */
    private fun selectionChanged() {
        val selected = items().filter { it.id in productIds }
        onTotalPriceChanged?.invoke(selected.sumByDouble { it.price * it.count }, selected.size)
        onSelectAllChanged?.invoke(selected.isNotEmpty() && selected.size == items().size)
    }

    override fun onCreateLayoutHelper() = SingleLayoutHelper()

    /**
     * Always one row: either the shop list or the empty notice.
     */
    override fun getItemCount() = 1

    /**
     * Type 1 is the empty notice and type 0 is the shop list.
     */
    override fun getItemViewType(position: Int) = if (data.isEmpty()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 1) return DataBindingViewHolder(LayoutShoppingcarEmptyBinding.inflate(inflater, parent, false))
        val binding = LayoutShoppingcarHeaderBinding.inflate(inflater, parent, false)
        // The nested shop list gets its own vertical LinearLayoutManager and uses the single
        // shopAdapter. setData fills that adapter directly, so onBindViewHolder has nothing to do.
        binding.rvShop.layoutManager = LinearLayoutManager(parent.context)
        binding.rvShop.adapter = shopAdapter
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
    }
}
