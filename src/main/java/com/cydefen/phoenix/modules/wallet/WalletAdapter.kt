/*
 * Binds wallet records into list rows through data binding. Each row's layout gets its record as
 * the item variable and renders it with its own expressions.
 */
package com.cydefen.phoenix.modules.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemWalletBinding
import com.cydefen.phoenix.pojo.Wallet
import javax.inject.Inject

class WalletAdapter @Inject constructor() : BaseRecyclerViewAdapter<Wallet>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemWalletBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        // The base class binds first, and setting item afterwards schedules the row's bindings for
        // this record.
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemWalletBinding).item = items[position]
    }
}
