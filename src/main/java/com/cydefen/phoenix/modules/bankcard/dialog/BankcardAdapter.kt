/*
 * Binds bank cards into the rows of a dialog list through data binding, on top of the base
 * recycler adapter's item storage. data exposes the current items as a read-only List and setData
 * forwards to setItems.
 */
package com.cydefen.phoenix.modules.bankcard.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemDialogBankcardListBinding
import com.cydefen.phoenix.pojo.Bankcard
import javax.inject.Inject

class BankcardAdapter @Inject constructor() : BaseRecyclerViewAdapter<Bankcard>() {

    /**
     * A getter, so each read returns whatever items holds at that moment.
     */
    val data: List<Bankcard> get() = items

    fun setData(data: List<Bankcard>?) = setItems(data)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemDialogBankcardListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemDialogBankcardListBinding).bankcard = items[position]
    }
}
