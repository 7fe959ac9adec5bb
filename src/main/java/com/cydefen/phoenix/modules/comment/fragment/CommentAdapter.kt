/*
 * Shows a list of Comment items in a RecyclerView using two data-binding layouts: text-only, or
 * with images when hasPhoto equals 1. getItemViewType picks the layout, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder's binding back to that
 * type. It then fills the spec line and sets the comment. Image rows also receive
 * commentImageCallback when they are bound.
 */
package com.cydefen.phoenix.modules.comment.fragment

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemCommentImagesBinding
import com.cydefen.phoenix.databinding.ItemCommentTextBinding
import com.cydefen.phoenix.pojo.Comment
import com.cydefen.phoenix.utils.DateUtils
import javax.inject.Inject

class CommentAdapter @Inject constructor():BaseRecyclerViewAdapter<Comment>(){
    /**
     * Handed to image rows only when they are bound, so rows already bound keep the callback they
     * had.
     */
    var commentImageCallback : ((String)->Unit)? = null
    private var inflater : LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (inflater == null){
            inflater = LayoutInflater.from(parent.context)
        }
        // Any viewType other than TEXT gets the image layout, so these values must match what
        // getItemViewType returns.
        val binding : ViewDataBinding = if (viewType == TEXT)
            ItemCommentTextBinding.inflate(inflater!!,parent,false)
        else ItemCommentImagesBinding.inflate(inflater!!,parent,false)

        return DataBindingViewHolder(binding)
    }
    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder,position)
        val comment = items[position]
        if (getItemViewType(position) == TEXT){
            val binding = holder.binding as ItemCommentTextBinding
            formatSpecText(binding.tvSpec,comment)
            binding.comment = comment

        }else{
            val binding = holder.binding as ItemCommentImagesBinding
            // The image layout nests the text layout as commentText, so its spec view and comment
            // are set through that inner binding.
            formatSpecText(binding.commentText.tvSpec,comment)
            binding.comment = comment
            binding.commentText.comment = comment
            binding.imageCallback = commentImageCallback
        }

    }

    private fun formatSpecText(view: TextView, comment: Comment) {
        // Writes the creation time in yyyy-MM-dd HH:mm form, a space, then the 规格 label followed
        // by specName.
        view.text = String.format("%s 规格:%s",DateUtils.formatDate(comment.createTime,"yyyy-MM-dd HH:mm"),comment.specName)
    }

    // Comments with photos use the image layout
    override fun getItemViewType(position: Int): Int {
        // Only an exact value of 1 selects IMAGE; 0 or any other value gives TEXT.
        return if (items[position].hasPhoto == 1) IMAGE else TEXT
    }
    companion object {
        const val TEXT = 1
        const val IMAGE = 2
    }
}
