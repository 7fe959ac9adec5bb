/*
 * A vlayout section of count heading rows, each showing the same times text. count starts at 1, so
 * a new section shows one heading before setTimes is called, and setCount(0) hides it. Both
 * setters redraw through notifyDataSetChanged.
 */
package com.cydefen.phoenix.modules.footprint

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemFootprintTimeBinding
import javax.inject.Inject

/** The day heading over one day's products; a count of 0 hides it. */
class FootprintTimeAdapter @Inject constructor() : DelegateAdapter.Adapter<DataBindingViewHolder>() {
    private var times: String? = null
    private var count = 1

    fun setTimes(times: String?) {
        this.times = times
        notifyDataSetChanged()
    }

    fun setCount(count: Int) {
        this.count = count
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper() = LinearLayoutHelper()

    /**
     * The row count comes only from count, not from times; with count 2, two identical headings
     * would show.
     */
    override fun getItemCount() = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemFootprintTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        (holder.binding as ItemFootprintTimeBinding).tvTime.text = times
    }
}
