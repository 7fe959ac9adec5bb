/*
 * Renders each order as a card showing shop, status label, product rows, item count and total,
 * plus action buttons chosen by status. Button taps report the order code and the holder position
 * to optional host callbacks. The companion helpers are also used by both detail pages, so
 * changing them changes those screens too.
 */
package com.cydefen.phoenix.modules.order.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemOrderBinding
import com.cydefen.phoenix.databinding.ItemOrderProductBinding
import com.cydefen.phoenix.pojo.Order
import javax.inject.Inject

class OrderAdapter @Inject constructor() : BaseRecyclerViewAdapter<Order>() {

    /**
     * Every callback is optional; a tap with none registered does nothing.
     */
    private var customerService: ((Int) -> Unit)? = null
    private var pay: ((String, Int) -> Unit)? = null
    private var cancel: ((String, Int) -> Unit)? = null
    private var delete: ((String, Int) -> Unit)? = null
    private var receive: ((String, Int) -> Unit)? = null
    private var evaluate: ((String, ArrayList<Int>, ArrayList<String>, Int) -> Unit)? = null
    private var groupShare: ((String, Int) -> Unit)? = null

    fun setOnCustomerServiceListener(listener: (Int) -> Unit) { customerService = listener }
    fun setOnPayOrderListener(listener: (String, Int) -> Unit) { pay = listener }
    fun setOnCancelOrderListener(listener: (String, Int) -> Unit) { cancel = listener }
    fun setOnDeleteOrderListener(listener: (String, Int) -> Unit) { delete = listener }
    fun setOnReceiveOrderListener(listener: (String, Int) -> Unit) { receive = listener }
    fun setOnEvaluateOrderListener(listener: (String, ArrayList<Int>, ArrayList<String>, Int) -> Unit) { evaluate = listener }
    fun setOnGroupShareListener(listener: (String, Int) -> Unit) { groupShare = listener }
    /** No row pages; kept for the caller. */
    fun setOnPageChangeListener(listener: (Int) -> Unit) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemOrderBinding
        val order = items[position]
        val code = order.orderCode
        val status = order.orderStatus
        binding.tvShop.text = order.bNickName
        binding.tvStatus.text = statusName(status, order.sxNum)
        showProducts(binding.llProducts, lines(order))
        // The count sums line counts; for example, lines of 2 and 3 give 5. A recharge order
        // contributes its single synthetic line, counted as 1.
        binding.tvTotal.text = String.format("共%d件商品 合计：¥%.2f", lines(order).sumBy { it.count }, order.totalMoney)
        // Visibility by status: 5 shows cancel and pay; 10, 15 and 35 show service; 15 adds
        // receive; 20 shows evaluate; 25 and 30 show delete; 10 with sxNum above 0 shows share.
        // Each button is set on every bind, so recycled rows never keep a previous order's
        // buttons.
        show(binding.tvService, status == 10 || status == 15 || status == 35)
        show(binding.tvCancel, status == 5)
        show(binding.tvPay, status == 5)
        show(binding.tvReceive, status == 15)
        show(binding.tvEvaluate, status == 20)
        show(binding.tvDelete, status == 25 || status == 30)
        show(binding.tvShare, status == 10 && order.sxNum > 0)
        // The listeners capture this bind's order, replacing any set for an earlier order on the
        // recycled row.
        binding.tvService.setOnClickListener { customerService?.invoke(order.bid) }
        // layoutPosition is read at tap time, so it reflects the row's current place rather than
        // its place at bind time.
        binding.tvPay.setOnClickListener { pay?.invoke(code, holder.layoutPosition) }
        binding.tvCancel.setOnClickListener { cancel?.invoke(code, holder.layoutPosition) }
        binding.tvDelete.setOnClickListener { delete?.invoke(code, holder.layoutPosition) }
        binding.tvReceive.setOnClickListener { receive?.invoke(code, holder.layoutPosition) }
        binding.tvEvaluate.setOnClickListener {
            // Sends parallel lists of line ids and image urls; a missing url becomes empty text,
            // so both lists keep the same length.
            evaluate?.invoke(code, ArrayList(order.details.map { it.id }), ArrayList(order.details.map { it.proUrl ?: "" }), holder.layoutPosition)
        }
        binding.tvShare.setOnClickListener { groupShare?.invoke(code, order.sxNum) }
    }

    private fun show(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Status 10 has two labels depending on whether sxNum is above 0; any code not listed
         * gives empty text.
         */
        fun statusName(status: Int, sxNum: Int) = when (status) {
            5 -> "待付款"
            10 -> if (sxNum > 0) "拼团中" else "待发货"
            15 -> "待收货"
            20 -> "待评价"
            25 -> "已完成"
            30 -> "已取消"
            35 -> "退款中"
            else -> ""
        }

        /** A recharge order (type 5) shows its account and money as its one line. */
        fun lines(order: Order): List<Order.Detail> = if (order.orderType != 5) order.details else listOf(Order.Detail().apply {
            // The account text becomes the row name and the recharge money its price. With no
            // proUrl set, showProducts loads no image for it.
            proName = "充值账号：${order.rechageDetail.account ?: ""}"
            price = order.rechageDetail.money
            count = 1
        })

        fun showProducts(container: LinearLayout, details: List<Order.Detail>) {
            // Clearing first means rebinding a recycled card does not stack rows from the earlier
            // order.
            container.removeAllViews()
            details.forEach {
                val row = ItemOrderProductBinding.inflate(LayoutInflater.from(container.context), container, true)
                // Rows are freshly inflated, so a missing url leaves an empty image rather than a
                // stale one.
                it.proUrl?.let { url -> Glide.with(container.context).load(url).into(row.ivProduct) }
                row.tvName.text = it.proName
                row.tvSpec.text = it.specName
                // For example, a price of 12.5 with count 2 shows as ¥12.50 x2.
                row.tvPrice.text = String.format("¥%.2f x%d", it.price, it.count)
            }
        }
    }
}
