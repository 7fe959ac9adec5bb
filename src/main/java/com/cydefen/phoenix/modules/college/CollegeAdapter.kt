/*
 * Lists college articles and shows only each article's title. Rows read their article from the
 * base adapter's items by position.
 */
package com.cydefen.phoenix.modules.college

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemCollegeBinding
import com.cydefen.phoenix.pojo.Article
import javax.inject.Inject

class CollegeAdapter @Inject constructor() : BaseRecyclerViewAdapter<Article>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemCollegeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Only tvTitle is set here; the item layout's other views keep what the layout or the base
     * bind gives them.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemCollegeBinding).tvTitle.text = items[position].title
    }
}
