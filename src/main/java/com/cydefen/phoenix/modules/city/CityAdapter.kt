/*
 * Shows a list of City entries as one vertical vlayout section, inflating an ItemCityBinding row
 * for each item and putting the city's name into its text view.
 */
package com.cydefen.phoenix.modules.city

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.customview.recyclerview.BaseDelegateAdapter
import com.cydefen.phoenix.databinding.ItemCityBinding
import com.cydefen.phoenix.pojo.City
import com.cydefen.phoenix.utils.DensityUtils
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import javax.inject.Inject

class CityAdapter @Inject constructor(context: Context) : BaseDelegateAdapter<City>() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The half-dp gap is converted to pixels once, when the adapter is built, and sets the space
     * between rows.
     */
    private val helper: LinearLayoutHelper = LinearLayoutHelper(DensityUtils.dp2px(.5f))

    /**
     * Returns the single helper built above instead of creating a new one on each call.
     */
    override fun onCreateLayoutHelper(): LinearLayoutHelper = helper

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemCityBinding.inflate(layoutInflater,parent,false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because onCreateViewHolder only builds holders around ItemCityBinding.
        val binding = holder.binding as ItemCityBinding
        binding.text.text = items[position].name
    }
}
