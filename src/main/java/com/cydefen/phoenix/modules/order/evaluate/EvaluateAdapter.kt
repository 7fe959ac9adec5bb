/*
 * Lists the order lines to evaluate, each with a product picture, a text box and a photo slot.
 * Typing writes straight back into data, so the list always holds the current text when it is read
 * for submission. Tapping the photo slot passes the row's position to the registered listener.
 */
package com.cydefen.phoenix.modules.order.evaluate

import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemEvaluateBinding
import javax.inject.Inject

class EvaluateAdapter @Inject constructor() : RecyclerView.Adapter<DataBindingViewHolder>() {

    /**
     * setNewData replaces the contents of this list in place rather than swapping the reference.
     */
    val data = mutableListOf<EvaluateItem>()

    private var addImage: ((Int) -> Unit)? = null

    fun setNewData(items: List<EvaluateItem>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnAddImageClickListener(listener: (Int) -> Unit) {
        addImage = listener
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemEvaluateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = DataBindingViewHolder(binding)
        // The watcher is attached once per holder rather than per bind, so it writes to whatever
        // row the holder currently shows. The setText in onBindViewHolder also fires it, which
        // rewrites the row's own content.
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The check skips changes while the holder has no adapter position, which is
                // reported as a negative value.
                if (holder.adapterPosition >= 0) data[holder.adapterPosition].content = s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The position is read at tap time, so it matches the row's current place.
        binding.ivImage.setOnClickListener { addImage?.invoke(holder.adapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val binding = holder.binding as ItemEvaluateBinding
        val item = data[position]
        Glide.with(holder.view.context).load(item.url).into(binding.ivProduct)
        binding.etContent.setText(item.content)
        item.image.url?.let { Glide.with(holder.view.context).load(it).into(binding.ivImage) }
    }
}
