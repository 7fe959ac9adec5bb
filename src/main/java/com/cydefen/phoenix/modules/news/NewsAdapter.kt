/*
 * Shows the user's news items as rows, writing the type, content and creation time straight into
 * the row's text views.
 */
package com.cydefen.phoenix.modules.news

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemNewsBinding
import com.cydefen.phoenix.pojo.MineNews
import javax.inject.Inject

class NewsAdapter @Inject constructor() : BaseRecyclerViewAdapter<MineNews>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        // The base adapter's binding runs first, so the text assignments below are the last to
        // touch the row.
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemNewsBinding
        binding.tvType.text = items[position].type
        binding.tvContent.text = items[position].content
        binding.tvTime.text = items[position].createtime
    }
}
