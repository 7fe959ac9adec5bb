/*
 * Shows a recharge order. It uses the same presenter and OrderDetail model as the product order
 * page but renders only status, account, amount and order info. Setup follows the same order:
 * inject, then super.onCreate, then the lazy binding on first use.
 */
package com.cydefen.phoenix.modules.order.detail.recharge

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityRechargeOrderDetailBinding
import com.cydefen.phoenix.modules.order.detail.OrderDetail
import com.cydefen.phoenix.modules.order.detail.OrderDetailContract
import com.cydefen.phoenix.modules.order.detail.OrderDetailPresenter
import com.cydefen.phoenix.modules.order.fragment.OrderAdapter
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class RechargeOrderDetailActivity : BaseActivity<OrderDetailContract.View, OrderDetailPresenter>(), OrderDetailContract.View {

    @Inject
    lateinit var presenter: OrderDetailPresenter

    private val mBinding by lazy { DataBindingUtil.setContentView<ActivityRechargeOrderDetailBinding>(this, R.layout.activity_recharge_order_detail) }

    override fun onCreate(savedInstanceState: Bundle?) {
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title.root, "充值详情", this)
        // A missing orderCode extra passes null through to the request.
        presenter.loadData(intent.getStringExtra("orderCode"))
    }

    override fun loadOrderDetail(data: OrderDetail?) {
        val order = data ?: return
        // Passing 0 as sxNum selects the non-group label for status 10.
        mBinding.tvStatus.text = OrderAdapter.statusName(order.orderStatus, 0)
        // rechageDetail defaults to an empty object, so only its account needs a null fallback.
        mBinding.tvAccount.text = "充值账号：${order.rechageDetail.account ?: ""}"
        mBinding.tvMoney.text = String.format("充值金额：¥%.2f", order.rechageDetail.money)
        // Amounts are printed with two decimals; for example, a totalMoney of 50.0 shows as 50.00.
        mBinding.tvOrderMsg.text = "订单编号：${order.orderCode}\n下单时间：${order.createTime}\n实付金额：¥${String.format("%.2f", order.totalMoney)}"
    }

    override fun createPresent(): OrderDetailPresenter = presenter

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
