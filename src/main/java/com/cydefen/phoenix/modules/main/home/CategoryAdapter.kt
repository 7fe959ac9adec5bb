/*
 * Lays out the home page's category entries as a four-column white grid inside a vlayout
 * DelegateAdapter. The list is replaced whole through setData and bound to item_home_category
 * rows. Each row's click opens the activity named by the entry's event string, through
 * ActivityUtils. Taps on entries whose event matches none of the known strings do nothing.
 */
package com.cydefen.phoenix.modules.main.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemHomeCategoryBinding
import com.cydefen.phoenix.modules.group.GroupActivity
import com.cydefen.phoenix.modules.main.MainActivity
import com.cydefen.phoenix.modules.mall.integral.IntegralMallActivity
import com.cydefen.phoenix.modules.seckill.SecKillActivity
import com.cydefen.phoenix.pojo.HomeBean
import com.cydefen.phoenix.utils.ActivityUtils
import javax.inject.Inject

/** The row of entries under the banner; each opens the page its event names. */
class CategoryAdapter @Inject constructor() : DelegateAdapter.Adapter<DataBindingViewHolder>() {
    /**
     * Starts empty, so the grid shows no cells until setData is called.
     */
    private var data: List<HomeBean.Category> = emptyList()

    /**
     * Replaces the whole list and redraws every cell; nothing is diffed, and the caller's list is
     * kept, not copied.
     */
    fun setData(list: List<HomeBean.Category>) {
        data = list
        notifyDataSetChanged()
    }

    /**
     * Four cells per row: eight categories make two rows, and a fifth entry starts a third row.
     */
    override fun onCreateLayoutHelper() = GridLayoutHelper(4).apply { setBgColor(Color.WHITE) }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        // Taken once per bind so the click listener below refers to the entry now shown; a
        // recycled holder gets a fresh listener on its next bind.
        val category = data[position]
        (holder.binding as ItemHomeCategoryBinding).item = category
        holder.itemView.setOnClickListener { open(it.context, category) }
    }

    private fun open(context: Context, category: HomeBean.Category) {
        // classificationAll reopens MainActivity with isToClassifyPage set to true; an unmatched
        // or null event falls through the when and starts nothing.
        when (category.event) {
            "group" -> ActivityUtils.startActivity(context, GroupActivity::class.java)
            "seckill" -> ActivityUtils.startActivity(context, SecKillActivity::class.java)
            "point" -> ActivityUtils.startActivity(context, IntegralMallActivity::class.java)
            "classificationAll" -> ActivityUtils.startActivity(context, MainActivity::class.java, Intent().putExtra("isToClassifyPage", true))
        }
    }
}
