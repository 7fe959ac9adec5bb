/*
 * Loads one order by its orderCode extra through OrderDetailPresenter and renders it: status,
 * address, an optional logistics trace, shop, product rows, total and order info. The binding is
 * lazy, so its first access performs setContentView. The product rows and status label reuse
 * OrderAdapter's helpers, so they match the list cards.
 */
package com.cydefen.phoenix.modules.order.detail

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityOrderDetailBinding
import com.cydefen.phoenix.databinding.ItemOrderDetailLogisticsBinding
import com.cydefen.phoenix.modules.order.fragment.OrderAdapter
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class OrderDetailActivity : BaseActivity<OrderDetailContract.View, OrderDetailPresenter>(), OrderDetailContract.View {

    @Inject
    lateinit var presenter: OrderDetailPresenter

    private val mBinding by lazy { DataBindingUtil.setContentView<ActivityOrderDetailBinding>(this, R.layout.activity_order_detail) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is injected before super.onCreate, so the lateinit is already set whenever
        // createPresent is called from there.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        // This is the first access to mBinding, so it runs setContentView here.
        TitleBarHelper.initTitleBar(mBinding.title.root, "订单详情", this)
        presenter.loadData(intent.getStringExtra("orderCode"))
    }

    override fun loadOrderDetail(data: OrderDetail?) {
        val order = data ?: return
        mBinding.tvStatus.text = OrderAdapter.statusName(order.orderStatus, order.sxNum)
        mBinding.tvAddress.text = order.address?.run { "$receiverName  $phone\n$province$city$area$addressDetail" }
        // The logistics section is hidden entirely when expName is null.
        mBinding.llLogistics.visibility = if (order.expName == null) View.GONE else View.VISIBLE
        mBinding.tvExp.text = "${order.expName}：${order.expNum}"
        // Old rows are cleared before adding, so a second load does not stack duplicate trace
        // rows.
        mBinding.llTrace.removeAllViews()
        order.logistics.forEach {
            val row = ItemOrderDetailLogisticsBinding.inflate(layoutInflater, mBinding.llTrace, true)
            row.tvContent.text = it.content
            row.tvTime.text = it.time
        }
        mBinding.tvShop.text = order.bNickName
        OrderAdapter.showProducts(mBinding.llProducts, order.details)
        mBinding.tvTotal.text = String.format("合计：¥%.2f", order.totalMoney)
        // A null remark falls back to empty text in the summary block.
        mBinding.tvOrderMsg.text = "订单编号：${order.orderCode}\n下单时间：${order.createTime}\n备注：${order.remark ?: ""}"
    }

    override fun createPresent(): OrderDetailPresenter = presenter

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
