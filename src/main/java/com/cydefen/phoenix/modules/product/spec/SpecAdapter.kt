/*
 * Lists a product's specs as rows of tappable values and keeps one chosen value per spec.
 * setDefaultSpec must come before setData, because setData reads it to preselect. A tap then
 * updates the choice, redraws the row and fires the callback. getSelectedSpecs exposes the live
 * map.
 */
package com.cydefen.phoenix.modules.product.spec

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemSpecBinding
import com.cydefen.phoenix.databinding.ItemSpecsBinding
import com.cydefen.phoenix.pojo.Spec
import javax.inject.Inject

/** One row per spec (e.g. 颜色) with its values; one value of each is chosen, at first the default. */
class SpecAdapter @Inject constructor() : RecyclerView.Adapter<DataBindingViewHolder>() {
    private val specs = mutableListOf<Spec>()
    /**
     * Maps each spec key to its chosen value, in spec order. The key is the spec's name, or its
     * index as text when the name is null.
     */
    private val selected = linkedMapOf<String, String>()
    /**
     * Comma-split default values, matched to specs by position.
     */
    private var defaultSpec: List<String> = emptyList()
    private var onSpecSelected: (() -> Unit)? = null

    /**
     * A null spec leaves no defaults, so every spec falls back to its first value.
     */
    fun setDefaultSpec(spec: String?) {
        defaultSpec = spec?.split(",").orEmpty()
    }

    fun setData(list: List<Spec>?) {
        specs.clear()
        selected.clear()
        list?.forEachIndexed { i, spec ->
            val values = spec.values.orEmpty()
            (defaultSpec.getOrNull(i)?.takeIf { it in values } ?: values.firstOrNull())?.let { selected[spec.name ?: "$i"] = it }
            specs.add(spec)
        }
        notifyDataSetChanged()
    }

    fun setOnSpecSelected(callback: () -> Unit) {
        onSpecSelected = callback
    }

    /**
     * Returns the adapter's own map, so later taps show up in it.
     */
    fun getSelectedSpecs(): Map<String, String> = selected

    override fun getItemCount() = specs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemSpecBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val binding = holder.binding as ItemSpecBinding
        val spec = specs[position]
        val key = spec.name ?: "$position"
        binding.tvName.text = spec.name
        // Holders are recycled, so the old value views are cleared before the current spec's
        // values are added.
        binding.llValues.removeAllViews()
        spec.values.orEmpty().forEach { value ->
            val item = ItemSpecsBinding.inflate(LayoutInflater.from(binding.root.context), binding.llValues, true)
            item.tvValue.text = value
            item.tvValue.isSelected = selected[key] == value
            item.tvValue.setOnClickListener {
                selected[key] = value
                // Rebinding the row moves the highlight to the tapped value before the callback
                // reads the new choice.
                notifyItemChanged(position)
                onSpecSelected?.invoke()
            }
        }
    }
}
