/*
 * Shows PhoneRecharge items as cards with the face value and the paid amount, and keeps one card
 * highlighted as the selection. Each bind redraws a card in its plain state. A click then
 * highlights that card, asks the adapter to rebind the card selected before, and reports the item
 * to itemClickCallback. refresh changes whether the paid amount is shown and redraws every card.
 */
package com.cydefen.phoenix.modules.recharge.phone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.R
import com.cydefen.phoenix.databinding.ItemPhoneRechargeBinding
import com.cydefen.phoenix.pojo.PhoneRecharge
import javax.inject.Inject

class GridAdapter @Inject constructor() : BaseRecyclerViewAdapter<PhoneRecharge>() {
    var itemClickCallback: ((PhoneRecharge, Int) -> Unit)? = null
    /**
     * Index of the highlighted card, starting at 0. Clicking another card rebinds this index so
     * that card goes back to plain.
     */
    var mPosition = 0
    var isShow = true
    var type = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemPhoneRechargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemPhoneRechargeBinding
        // toInt truncates, so 49.9 shows as 49; the suffix depends on whether type equals 1.
        binding.tvMoney.text = "${items[position].rechargemoney.toInt()}${if (type == 1) "话费" else "元"}"
        binding.tvMoneyDiscount.text = "实付${items[position].realmoney}元"
        // Every bind resets the plain background, which is how rebinding the old selection removes
        // its highlight.
        binding.moneyBg.setBackgroundResource(R.drawable.ic_recharge_money_bg)
        binding.tvMoneyDiscount.visibility = if (isShow) View.VISIBLE else View.GONE
        // The listener keeps the position from bind time.
        binding.root.setOnClickListener {
            // Reset the previously selected item before highlighting this one
            if (mPosition != position) {
                notifyItemChanged(mPosition)
            }
            binding.moneyBg.setBackgroundResource(R.drawable.ic_recharge_money_yellow_bg)

            itemClickCallback?.invoke(items[position], position)
            mPosition = position
        }

    }

    /**
     * Rebinds every item so the new isShow applies to each card.
     */
    fun refresh(isShow: Boolean) {
        this.isShow = isShow
        notifyDataSetChanged()
    }

}
