/*
 * Shows AddressViewModel rows and turns each row's edit, delete and default taps into the
 * listeners the screen sets. After the server answers, the screen calls updateAddress,
 * updateDefault or removeItem to bring the rows in line.
 */
package com.cydefen.phoenix.modules.address.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemAddressListBinding
import com.cydefen.phoenix.pojo.Address
import javax.inject.Inject

class AddressListAdapter @Inject constructor() : BaseRecyclerViewAdapter<AddressViewModel>() {
    private var onEdit: ((Int) -> Unit)? = null
    private var onDefault: ((Int, Boolean, Int) -> Unit)? = null
    private var onDelete: ((Int, Int) -> Unit)? = null

    fun setOnEditListener(listener: (position: Int) -> Unit) {
        onEdit = listener
    }

    fun setOnDefaultListener(listener: (id: Int, isDefault: Boolean, pos: Int) -> Unit) {
        onDefault = listener
    }

    fun setOnDeleteListener(listener: (id: Int, pos: Int) -> Unit) {
        onDelete = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemAddressListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemAddressListBinding
        val address = items[position].address
        binding.viewModel = items[position]
        // Positions are read at tap time from holder.layoutPosition, so a row shifted by an
        // earlier removal still reports where it is now.
        binding.tvEdit.setOnClickListener { onEdit?.invoke(holder.layoutPosition) }
        binding.tvDelete.setOnClickListener { onDelete?.invoke(address.id, holder.layoutPosition) }
        // Passes the wanted state: a row whose isDefault is 1 asks to clear it (false), and any
        // other value asks to set it (true).
        binding.cbDefault.setOnClickListener { onDefault?.invoke(address.id, address.isDefault != 1, holder.layoutPosition) }
    }

    fun updateAddress(address: Address, position: Int) {
        if (position !in items.indices) return
        items[position].updateAddress(address)
        notifyItemChanged(position)
    }

    /** A default set (or cleared) on the server moves here; a refused one puts the box back. */
    fun updateDefault(position: Int, isSuccess: Boolean) {
        if (isSuccess) {
            // Example: after tapping row 2 with isDefault 0, row 2 ends at 1 and every other row
            // at 0. Tapping the current default sets all rows to 0. position must be a valid
            // index.
            val setDefault = items[position].address.isDefault != 1
            items.forEachIndexed { i, model -> model.address.isDefault = if (i == position && setDefault) 1 else 0 }
            notifyDataSetChanged()
        } else {
            notifyItemChanged(position)
        }
    }

    fun removeItem(pos: Int?) {
        // Null does nothing; otherwise the Int overload removes the row.
        pos?.let { removeItem(it) }
    }
}
