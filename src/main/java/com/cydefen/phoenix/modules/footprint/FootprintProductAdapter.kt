/*
 * One vlayout section that lists a single day's footprints in a linear layout. Rows bind in
 * onBindViewHolderWithOffset, where DelegateAdapter passes the row's offset in the whole list. The
 * delete callback also passes this adapter, which lets the receiver call removeFootPrint on the
 * section that was tapped.
 */
package com.cydefen.phoenix.modules.footprint

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemFootprintBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.pojo.FootPrintTime
import javax.inject.Inject

/**
 * One day's products. A tap opens the product; delete hands on this adapter, the footprint's id,
 * its row here and its position in the whole list.
 */
class FootprintProductAdapter @Inject constructor() : DelegateAdapter.Adapter<DataBindingViewHolder>() {
    /**
     * Entries may be null; binding hands a null entry to the layout as is.
     */
    private val footList = ArrayList<FootPrintTime.FootPrint?>()
    /**
     * Arguments in order: this adapter, the footprint id (0 when the entry or its id is null), the
     * row in this section, and offsetTotal in the whole list.
     */
    private var deleteCallback: ((FootprintProductAdapter, Int, Int, Int) -> Unit)? = null

    val data: List<FootPrintTime.FootPrint?>
        get() = footList

    fun setDeleteCallback(callback: (FootprintProductAdapter, Int, Int, Int) -> Unit) {
        deleteCallback = callback
    }

    /**
     * Replaces the whole list and redraws the section; a null list leaves it empty.
     */
    fun setFootList(list: List<FootPrintTime.FootPrint?>?) {
        footList.clear()
        list?.let { footList.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * position is the row inside this section; an index out of range throws from removeAt.
     */
    fun removeFootPrint(position: Int) {
        footList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onCreateLayoutHelper() = LinearLayoutHelper()

    override fun getItemCount() = footList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemFootprintBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Left empty because binding is done in onBindViewHolderWithOffset, which also receives
     * offsetTotal.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
    }

    override fun onBindViewHolderWithOffset(holder: DataBindingViewHolder, position: Int, offsetTotal: Int) {
        val binding = holder.binding as ItemFootprintBinding
        val foot = footList[position]
        binding.product = foot
        // A null footprint posts a null proCode.
        binding.root.setOnClickListener { EventBusHelper.openProductDetail(foot?.proCode) }
        binding.tvDelete.setOnClickListener { deleteCallback?.invoke(this, foot?.id ?: 0, position, offsetTotal) }
    }
}
