/*
 * Supplies exactly one row, laid out by a single-item helper, showing the title last stored.
 */
package com.cydefen.phoenix.modules.city

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemCityTitleBinding
import javax.inject.Inject

/** The letter row above each group of cities. */
class CityTitleAdapter @Inject constructor() : DelegateAdapter.Adapter<DataBindingViewHolder>() {
    private var title: String? = null

    /**
     * Only stores the title; nothing redraws, so set it before the row binds or notify the adapter
     * afterwards.
     */
    fun setTitle(title: String) {
        this.title = title
    }

    override fun onCreateLayoutHelper() = SingleLayoutHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemCityTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Before setTitle is called the title is null, which leaves the text empty.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        (holder.binding as ItemCityTitleBinding).text.text = title
    }

    override fun getItemCount() = 1
}
