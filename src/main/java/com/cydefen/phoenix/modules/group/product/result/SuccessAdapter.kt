/*
 * Shows a group's members. Each row binds one GroupResult.Member to the item layout.
 */
package com.cydefen.phoenix.modules.group.product.result

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemGroupWaitingBinding
import com.cydefen.phoenix.pojo.GroupResult
import javax.inject.Inject

/** The members of a group, the leader first. */
class SuccessAdapter @Inject constructor() : BaseRecyclerViewAdapter<GroupResult.Member>() {

    /**
     * orEmpty turns a null list into an empty one before it reaches setItems.
     */
    fun setData(list: List<GroupResult.Member>?) = setItems(list.orEmpty())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemGroupWaitingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemGroupWaitingBinding).member = items[position]
    }
}
