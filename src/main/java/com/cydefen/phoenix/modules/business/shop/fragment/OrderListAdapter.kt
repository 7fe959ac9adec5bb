/*
 * Shows a list of orders in a RecyclerView, with the rows for each order inside a nested
 * AdapterLinearLayout. Each bind wraps the Order in a new OrderItemModel for the data-bound row
 * and fills the nested list. An orderType of 5 takes its single row from rechageDetail, and any
 * other type takes its rows from details. A throttled click handler calls remindCallback, but only
 * when orderStatus is 10.
 */
package com.cydefen.phoenix.modules.business.shop.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.R
import com.cydefen.phoenix.customview.linearlayout.AdapterLinearLayout
import com.cydefen.phoenix.customview.linearlayout.LinearLayoutItemAdapter
import com.cydefen.phoenix.databinding.ItemBussOrderBinding
import com.cydefen.phoenix.databinding.ItemBussOrderProductBinding
import com.cydefen.phoenix.pojo.Order
import com.cydefen.phoenix.pojo.RechageDetail
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.android.RxLifecycleAndroid

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class OrderListAdapter @Inject
constructor(context: Context) : BaseRecyclerViewAdapter<Order>() {


    private val inflater: LayoutInflater = LayoutInflater.from(context)

    // Set by the owner of the adapter. It receives the order code and the row position captured at
    // bind time. While it is null, clicks do nothing.
    var remindCallback :((String,Int) -> Unit)?=null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemBussOrderBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }


    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemBussOrderBinding
        // handleOrder may change this Order object, so the change stays on the element in items
        // after binding.
        var order = items[position]

        if (order.orderType == 5){//订单类型为增值业务

            order = handleOrder(order)

            binding.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_phone_and_oil_recharge_shop,0,0,0)
        } else {
            // The start drawable must be cleared for other order types because row views are
            // reused, so a view bound earlier to a type-5 order would otherwise keep its icon.
            binding.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
        }

        bindOrderViewModel(order, binding)
        initProductList(order, binding,position)

        initClick(binding, order, position)
    }

    // Writes a fixed nickname onto the same instance and returns that instance. A null order
    // passes through unchanged.
    private fun handleOrder(order: Order?):Order?{

        if (order!=null){
            order.bNickName = "充值中心"
        }

        return order
    }


    private fun bindOrderViewModel(order: Order?, binding: ItemBussOrderBinding) {
        // A new model is made on each bind, so no state carries over from the view's last order.
        val orderItemModel = OrderItemModel()

        orderItemModel.order = order

        binding.item = orderItemModel
    }

    private fun initProductList(order: Order, binding: ItemBussOrderBinding, position: Int) {

        if (order.orderType == 5){//只处理 类型为增值业务的
            // A recharge order has one rechageDetail, so the nested list always holds exactly one
            // row here.
            val rechageDetailList: MutableList<RechageDetail> = arrayListOf()
            rechageDetailList.add(order.rechageDetail)

            val list = rechageDetailList.map {
                val itemModel = OrderItemModel()
                itemModel.rechageDetail = it

                itemModel.isRecharge = true
                itemModel.orderStatus = order.orderStatus
                itemModel
            }

            val adapter = object : LinearLayoutItemAdapter<OrderItemModel>(list) {
                override fun getView(parent: AdapterLinearLayout<OrderItemModel>, position: Int, data: OrderItemModel): View {
                    val binding = ItemBussOrderProductBinding.inflate(inflater, parent, false)
                    binding.item = data
                    bindData(data,binding)

                    bindBackground(binding)

                    return binding.root
                }

                private fun bindData(data: OrderItemModel, binding: ItemBussOrderProductBinding) {
                    // refresh() is called after binding.item is set, so the model's values are
                    // current when the icon is chosen.
                    data.refresh()

                }

                private fun bindBackground(binding: ItemBussOrderProductBinding) {
                    // type 为 1 时为话费充值，否则为油卡充值
                    var background = if (order.rechageDetail.type!=null && (order.rechageDetail.type==1)){//话费
                                           // Takes the first branch only when type is 1. For
                                           // example, type 1 with operator 2 gives the second
                                           // phone icon, and type 2 with a null chargetype gives
                                           // the second oil icon.
                                           when{
                                               (order.rechageDetail.operator!=null && (order.rechageDetail.operator==1)) -> R.drawable.ic_phone_recharge_product_one
                                               (order.rechageDetail.operator!=null && (order.rechageDetail.operator==2)) -> R.drawable.ic_phone_recharge_product_second
                                               else -> R.drawable.ic_phone_recharge_product_three
                                           }

                    } else {
                         when {
                                (order.rechageDetail.chargetype!=null && (order.rechageDetail.chargetype==1)) -> R.drawable.ic_oil_recharge_product_one
                                else -> R.drawable.ic_oil_recharge_product_second
                             }

                    }
                    binding.ivIcon.setBackgroundResource(background)
                }


            }
            binding.productList.adapter = adapter
        }else{
            val detailList = order.details

            val list = detailList.map {
                val itemModel = OrderItemModel()
                itemModel.product = it

                itemModel.isRecharge = false
                itemModel.orderStatus = order.orderStatus
                itemModel
            }

            val adapter = object : LinearLayoutItemAdapter<OrderItemModel>(list) {
                override fun getView(parent: AdapterLinearLayout<OrderItemModel>, position: Int, data: OrderItemModel): View {
                    val binding = ItemBussOrderProductBinding.inflate(inflater, parent, false)
                    binding.item = data
                    return binding.root
                }
            }
            binding.productList.adapter = adapter
        }
    }

    // The subscription result is not kept. RxLifecycleAndroid.bindView ends the subscription when
    // the container view is detached.
    @SuppressLint("CheckResult")
    private fun initClick(binding: ItemBussOrderBinding, order: Order, position: Int) {
        // throttleFirst lets only the first click in each 600 ms window through, so a quick double
        // tap sends one reminder.
        RxView.clicks(binding.container)
                .throttleFirst(600, TimeUnit.MILLISECONDS)
                .compose(RxLifecycleAndroid.bindView(binding.container))
                .subscribe {

                    if (order.orderStatus == 10) {
                        remindCallback?.invoke(order.orderCode,position)
                    }
                }
    }

    override fun removeItem(position: Int) {

        items.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows that moved up, so their click handlers capture their new positions. For
        // example, removing index 2 from five rows leaves four, and rows 2 and 3 are rebound.
        notifyItemRangeChanged(position, itemCount - position)

    }
}
