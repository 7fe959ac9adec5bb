/*
 * Shows each Message as a list row with its title and createtime. Rows are inflated once per
 * holder and then filled by position from the base adapter's items.
 */
package com.cydefen.phoenix.modules.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemNotificationsBinding
import com.cydefen.phoenix.pojo.Message
import javax.inject.Inject

class NotificationsAdapter @Inject constructor() : BaseRecyclerViewAdapter<Message>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because onCreateViewHolder only ever wraps an ItemNotificationsBinding.
        val binding = holder.binding as ItemNotificationsBinding
        binding.tvTitle.text = items[position].title
        binding.tvTime.text = items[position].createtime
    }
}
