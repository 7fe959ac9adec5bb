/*
 * Fills a one-plus-N block of four daily products for the vlayout home page. The constructor lists
 * one layout per position, and bindItem picks the matching binding type by position. Item clicks
 * are passed on through itemClickCallback.
 */
package com.cydefen.phoenix.modules.main.home

import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.R
import com.cydefen.phoenix.databinding.ItemHomeOne2n1Binding
import com.cydefen.phoenix.databinding.ItemHomeOne2n2Binding
import com.cydefen.phoenix.databinding.ItemHomeOne2n3Binding
import com.cydefen.phoenix.pojo.DailyProduct
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelperEx
import javax.inject.Inject

class HomeOnePlus3Adapter @Inject constructor(
) : OnePlusNAdapter<DailyProduct>() {

    init {
        // Order matters: index i is the layout for position i, and positions 2 and 3 share one
        // layout.
        layoutRes = arrayListOf(
                R.layout.item_home_one2n_1,
                R.layout.item_home_one2n_2,
                R.layout.item_home_one2n_3,
                R.layout.item_home_one2n_3
        )
    }

    override fun bindItem(holder: DataBindingViewHolder, position: Int, data: DailyProduct) {
        // Each cast must match the layout listed at that index in layoutRes. Positions past 3 get
        // no data but still get a click listener.
        when (position) {
            0 -> (holder.binding as ItemHomeOne2n1Binding).setData(data)
            1 -> (holder.binding as ItemHomeOne2n2Binding).setData(data)
            2, 3 -> (holder.binding as ItemHomeOne2n3Binding).setData(data)
            else -> {
            }
        }
        initItemClick(holder, data)
    }

    private fun initItemClick(holder: DataBindingViewHolder, data: DailyProduct) {
        // The callback is read when the click happens, so it can be set after binding.
        holder.view.setOnClickListener{
            itemClickCallback?.invoke(data)
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // With the four layouts set in init, size is 4, so OnePlusNLayoutHelper is used.
        return if (layoutRes.size> 5) {
            OnePlusNLayoutHelperEx().apply{
                // The last two weights add up to 55, the same as the second.
                setColWeights(floatArrayOf(45f,55f,27.5f,27.5f))
            }
        }else{
            OnePlusNLayoutHelper().apply{
                setColWeights(floatArrayOf(45f,55f,27.5f,27.5f))
                setRowWeight(40f)
            }
        }
    }

    var itemClickCallback:((DailyProduct)->Unit)? = null
}
