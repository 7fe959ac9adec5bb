/*
 * Shows flash-sale products as data-bound rows, each with a two-line price, a button and stock
 * text chosen by comparing the product's beginTime and overTime with the current clock. Each bind
 * runs initItem, initStatus and initListener in that order. Tapping the button either passes the
 * product id and row to remindCallback, when the sale has not started and no reminder is set, or
 * opens the product detail screen while the sale is running. secKillCallback and remindSuccessful
 * change a product in place and redraw its row.
 */
package com.cydefen.phoenix.modules.seckill.list

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.support.v4.content.res.ResourcesCompat
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.basecore.utils.SpanUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.databinding.ItemSeckillBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.event.SecKillCallback
import com.cydefen.phoenix.modules.product.ProductDetailActivity
import com.cydefen.phoenix.pojo.SecProduct
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.ColorResources
import com.cydefen.phoenix.utils.DensityUtils
import javax.inject.Inject

class SecKillListAdapter @Inject constructor(resources: Resources) : BaseRecyclerViewAdapter<SecProduct>(), SecKillCallback {

    /**
     * Both colors are resolved once in init from the injected Resources, so every bind reuses
     * them.
     */
    private val textRed: Int
    private val textGray: Int
    /**
     * Created lazily from the first parent's context and reused for every later view holder.
     */
    private var inflater: LayoutInflater? = null
    /**
     * Set by the owner and given the product id and the adapter position of the tapped row. While
     * it is null, tapping a not-yet-started row does nothing.
     */
    var remindCallback: ((Int, Int) -> Unit)? = null

    init {
        textRed = ResourcesCompat.getColor(resources, R.color.text_red, null)
        textGray = ResourcesCompat.getColor(resources, R.color.textGrayColor999, null)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val binding = ItemSeckillBinding.inflate(inflater!!, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because onCreateViewHolder creates only holders that wrap an
        // ItemSeckillBinding.
        val binding = holder.binding as ItemSeckillBinding
        val product = items[position]
        initItem(product, binding)
        initStatus(product, binding)
        initListener(binding, product, position)
    }

    private fun initItem(product: SecProduct, binding: ItemSeckillBinding) {
        binding.product = product
        // Seckill price on top, struck-through original price below
        val priceString = SpanUtils()
                .append(String.format("¥%.2f\n", product.seckillPrice)).setForegroundColor(textRed).setFontSize(DensityUtils.sp2px(18f))
                .append(String.format("¥%.2f", product.price)).setForegroundColor(textGray).setFontSize(DensityUtils.sp2px(13f))
                .setStrikethrough().create()
        // %.2f always gives two decimals, so seckillPrice 9.9 and price 19 read as ¥9.90 above
        // ¥19.00.
        binding.tvPrice.text = priceString
    }

    private fun initStatus(product: SecProduct, binding: ItemSeckillBinding) {
        // By default the left text is the purchased count. Only the not-started branch replaces
        // it, with the purchase limit.
        var leftText: CharSequence = String.format("已抢购%d件", product.buyNum)
        // Stays empty in the not-started branch, so that row shows no remaining count.
        var rightText: CharSequence = ""
        val beginTime = product.beginTime
        val overTime = product.overTime
        val now = System.currentTimeMillis()
        // The running check includes both bounds, so a product whose beginTime or overTime equals
        // now counts as running.
        when {
            // Sale is running
            beginTime <= now && overTime >= now -> {
                binding.tvBuy.text = "立即抢购"
                binding.tvBuy.isSelected = false
                rightText = createRightText(product)
            }
            // Sale has ended
            product.overTime < System.currentTimeMillis() -> {
                binding.tvBuy.text = "已结束"
                binding.tvBuy.isSelected = true
                rightText = createRightText(product)
            }
            // Sale has not started yet
            product.beginTime > System.currentTimeMillis() -> {
                // remind == 1 means a reminder is already set. That state is drawn selected, like
                // an ended sale.
                if (product.remind == 1) {
                    binding.tvBuy.text = "已设提醒"
                    binding.tvBuy.isSelected = true
                } else {
                    binding.tvBuy.text = "开抢提醒"
                    binding.tvBuy.isSelected = false
                }
                leftText = SpanUtils()
                        .append("限购").setForegroundColor(ColorResources.labelColor())
                        .append(String.format("%d", product.totalNum)).setForegroundColor(ColorResources.numberColor())
                        .append("件").setForegroundColor(ColorResources.labelColor())
                        .create()
            }
        }
        binding.tvLimitNum.text = leftText
        binding.tvSurplus.text = rightText
    }

    /**
     * Remaining stock is totalNum minus buyNum, shown as computed. For example, 50 and 12 give 38.
     */
    private fun createRightText(product: SecProduct):SpannableStringBuilder{
        return SpanUtils()
                .append("仅剩").setForegroundColor(ColorResources.labelColor())
                .append(String.format("%d", (product.totalNum - product.buyNum))).setForegroundColor(ColorResources.numberColor())
                .append("件").setForegroundColor(ColorResources.labelColor())
                .create()
    }
    private fun initListener(binding: ItemSeckillBinding, product: SecProduct, position: Int) {
        binding.tvBuy.setOnClickListener {
            // Time is checked again at tap time rather than at bind time, so a row bound before
            // the start can open details once the sale is running. Ended sales, and not-started
            // rows with a reminder already set, fall through and do nothing.
            if (product.remind == 0 && product.beginTime > System.currentTimeMillis()) {
                remindCallback?.invoke(product.id, position)
            } else {
                val beginTime = product.beginTime
                val overTime = product.overTime
                val now = System.currentTimeMillis()
                if (beginTime <= now && overTime >= now) {
                    toDetailPage(it.context, position)
                }
            }
        }
    }

    fun toDetailPage(context: Context?, position: Int) {
        // Passes this adapter, as a SecKillCallback, to EventBusHelper together with the row
        // position before the detail screen opens.
        EventBusHelper.setSecKillCallback(position, this)
        val product = items[position]
        // With a null context, no screen is opened.
        context?.run {
            // The detail screen gets the product's proCode, skuId and seckillId, the last one
            // under the key secId.
            ActivityUtils.startActivity(context, ProductDetailActivity::class.java,
                    Intent().putExtra("proCode", product.proCode)
                            .putExtra("skuId", product.skuId)
                            .putExtra("secId", product.seckillId)

            )
        }
    }

    override fun secKillCallback(itemPosition: Int, count: Int) {
        val product = items[itemPosition]
        // count is added to buyNum, so both the purchased and remaining counts change when
        // notifyItemChanged rebinds the row. For example, buyNum 12 plus 3 gives 15.
        product.buyNum += count
        notifyItemChanged(itemPosition)
    }

    fun remindSuccessful(pos: Int) {
        // Setting remind to 1 makes the rebind show the reminder-set label. It also makes later
        // taps skip remindCallback.
        items[pos].remind = 1
        notifyItemChanged(pos)
    }


}
