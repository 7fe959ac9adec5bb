/*
 * Shows the home page's classification icons as a five-column white grid inside a vlayout
 * DelegateAdapter. setData replaces the list and redraws every cell. Taps are not handled here;
 * each one is handed to whatever callback setItemClickCallback stored last.
 */
package com.cydefen.phoenix.modules.main.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemHomeTypeBinding
import com.cydefen.phoenix.pojo.HomeBean
import javax.inject.Inject

/** The grid of class icons; a tap goes to itemClickCallback. */
class TypesAdapter @Inject constructor() : DelegateAdapter.Adapter<DataBindingViewHolder>() {
    /**
     * Starts empty, so no cells show until setData is called.
     */
    private var data: List<HomeBean.ClasIcon> = emptyList()
    /**
     * Null until setItemClickCallback is called, so taps before that do nothing; a later call
     * replaces the earlier callback.
     */
    private var itemClickCallback: ((HomeBean.ClasIcon) -> Unit)? = null

    fun setData(list: List<HomeBean.ClasIcon>) {
        data = list
        notifyDataSetChanged()
    }

    fun setItemClickCallback(callback: (HomeBean.ClasIcon) -> Unit) {
        itemClickCallback = callback
    }

    /**
     * Five cells per row: ten icons fill two rows, and an eleventh starts a third.
     */
    override fun onCreateLayoutHelper() = GridLayoutHelper(5).apply { setBgColor(Color.WHITE) }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemHomeTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        // Captured per bind, so a recycled row's listener reports the icon it now shows.
        val item = data[position]
        (holder.binding as ItemHomeTypeBinding).item = item
        holder.itemView.setOnClickListener { itemClickCallback?.invoke(item) }
    }
}
