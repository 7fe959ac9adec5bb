/*
 * Puts the home screen's recommended products into one section of a vlayout DelegateAdapter page.
 * The section is a single row that holds a horizontal RecyclerView and a "more" button. Assigning
 * mData calls notifyDataSetChanged. The next bind then builds a new HorizontalListAdapter and
 * feeds it the current list.
 */
package com.cydefen.phoenix.modules.main.home

import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.basecore.custom.view.recyclerview.DividerItemDecoration
import com.cydefen.phoenix.databinding.LayoutHomeHorizontalListBinding
import com.cydefen.phoenix.modules.main.home.recommend.RecoProductActivity
import com.cydefen.phoenix.pojo.RecoProduct
import com.cydefen.phoenix.utils.ActivityUtils
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import javax.inject.Inject

class HomeHorizontalAdapter @Inject constructor() : DelegateAdapter.Adapter<DataBindingViewHolder> (){



    /**
     * Starts empty, so a bind before data is set shows an empty strip; a new value rebinds it.
     */
    var mData : List<RecoProduct> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    /**
     * Each bind sets the button's click listener again and rebuilds the inner list, so the row
     * always reflects the latest mData.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder always inflates this binding.
        val binding = holder.binding as LayoutHomeHorizontalListBinding
        binding.btnMore.setOnClickListener {
            ActivityUtils.startActivity(holder.view.context,RecoProductActivity::class.java)
        }

        initRv(binding)

    }

    private fun initRv(binding: LayoutHomeHorizontalListBinding) {

        // A new adapter on each bind replaces the one from the previous bind instead of updating
        // it.
        val adapter = HorizontalListAdapter()
        binding.rvRecommend.adapter = adapter
        val context = binding.rvRecommend.context
        binding.rvRecommend.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        // The strip is bound again on refresh, and keeps the one divider added first.
        if (binding.rvRecommend.itemDecorationCount == 0) binding.rvRecommend.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
        adapter.setItems(mData)
    }

    override fun getItemCount(): Int {
       // The section is always one row, even when mData is empty.
       return 1
    }

    override fun onCreateLayoutHelper(): SingleLayoutHelper {
        return SingleLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = LayoutHomeHorizontalListBinding.inflate(LayoutInflater.from(parent.context), parent,false)

        return DataBindingViewHolder(binding)
    }
}
