/*
 * Lays out a cart checkout list: one address row, one row per product view model, and a remark
 * field at the end. The injected address model is shared with the screen through getAddressModel.
 * getRemark reads the remark straight from the EditText kept from the remark row. Row clicks
 * report layout positions, and those positions count the address row.
 */
package com.cydefen.phoenix.modules.main.shoppingcar.settlement

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.basecore.custom.view.recyclerview.OnItemClickListener
import com.cydefen.phoenix.databinding.ItemCartSettlementBinding
import com.cydefen.phoenix.databinding.ItemCartSettlementProductBinding
import com.cydefen.phoenix.databinding.LayoutRecvAddressBinding
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementViewModel
import javax.inject.Inject

/** Rows of a cart checkout: the address first, then the product lines, then the remark. */
class CartSettlementAdapter @Inject constructor(private val addressModel: ProductSettlementViewModel) :
        RecyclerView.Adapter<DataBindingViewHolder>() {

    private val data = mutableListOf<ProductSettlementViewModel>()
    /**
     * Set when the remark row is created, so getRemark returns null until then.
     */
    private var remarkView: EditText? = null
    private var listener: OnItemClickListener? = null

    fun getAddressModel() = addressModel

    fun getRemark() = remarkView?.text?.toString()

    fun setData(list: List<ProductSettlementViewModel>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * The two extra rows are the address and the remark, so an order with no products still shows
     * both.
     */
    override fun getItemCount() = data.size + 2

    /**
     * With three products itemCount is 5: position 0 is the address, 4 is the remark, and 1 to 3
     * are products.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> ADDRESS
        itemCount - 1 -> REMARK
        else -> PRODUCT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DataBindingViewHolder(when (viewType) {
            ADDRESS -> LayoutRecvAddressBinding.inflate(inflater, parent, false).also { it.viewModel = addressModel }
            REMARK -> ItemCartSettlementBinding.inflate(inflater, parent, false).also { remarkView = it.etRemark }
            else -> ItemCartSettlementProductBinding.inflate(inflater, parent, false)
        })
    }

    /**
     * Products sit one row below their list index because of the address row, so position 1 binds
     * data[0]. The address and remark rows bind nothing per position.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        (holder.binding as? ItemCartSettlementProductBinding)?.viewModel = data[position - 1]
        // The layout position is read at click time, so it stays current after rows move.
        holder.view.setOnClickListener { listener?.onItemClick(it, holder.layoutPosition) }
    }

    companion object {
        private const val ADDRESS = 1
        private const val PRODUCT = 2
        private const val REMARK = 3
    }
}
