/*
 * Binds refund rows and maps refundStatus to a label and a set of buttons. Taps go to the three
 * listeners the activity sets, each receiving the item id.
 */
package com.cydefen.phoenix.modules.refund.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemRefundListBinding
import javax.inject.Inject

class RefundListAdapter @Inject constructor() : BaseRecyclerViewAdapter<RefundItem>() {

    /**
     * Receives the item id and the row position.
     */
    private var apply: ((Int, Int) -> Unit)? = null
    private var cancel: ((Int) -> Unit)? = null
    private var history: ((Int) -> Unit)? = null

    fun setOnApplyListener(listener: (id: Int, position: Int) -> Unit) { apply = listener }
    fun setOnCancelListener(listener: (id: Int) -> Unit) { cancel = listener }
    fun setOnHistoryListener(listener: (id: Int) -> Unit) { history = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemRefundListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemRefundListBinding
        val item = items[position]
        Glide.with(holder.view.context).load(item.proUrl).into(binding.ivProduct)
        binding.tvName.text = item.proName
        binding.tvSpec.text = item.specName
        // Example: price 12.5 and count 2 show as ¥12.50 x2.
        binding.tvPrice.text = String.format("¥%.2f x%d", item.price, item.count)
        // 0, and any value outside 0..4, show an empty label.
        binding.tvStatus.text = arrayOf("", "退款中", "已退款", "退款被拒绝", "已撤销").getOrElse(item.refundStatus) { "" }
        // Statuses 0, 3 and 4 offer an application; 1 and 2 hide it.
        binding.tvApply.visibility = if (item.refundStatus == 1 || item.refundStatus == 2) View.GONE else View.VISIBLE
        // Cancel shows only while a refund is in progress (1).
        binding.tvCancel.visibility = if (item.refundStatus == 1) View.VISIBLE else View.GONE
        // History shows for every status except 0.
        binding.tvHistory.visibility = if (item.refundStatus == 0) View.GONE else View.VISIBLE
        // Listeners are reset on every bind, so a recycled holder acts on its current item.
        // layoutPosition is read at tap time.
        binding.tvApply.setOnClickListener { apply?.invoke(item.id, holder.layoutPosition) }
        binding.tvCancel.setOnClickListener { cancel?.invoke(item.id) }
        binding.tvHistory.setOnClickListener { history?.invoke(item.id) }
    }
}
