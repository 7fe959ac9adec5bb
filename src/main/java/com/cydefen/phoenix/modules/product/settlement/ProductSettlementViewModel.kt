/*
 * Holds one checkout's display state for data binding. Every setter that changes what is shown
 * calls notifyChange, so all bound text getters are read again.
 */
package com.cydefen.phoenix.modules.product.settlement

import android.databinding.BaseObservable
import com.cydefen.phoenix.pojo.Address
import com.cydefen.phoenix.pojo.OrderMsg
import javax.inject.Inject

/** One checkout: the address chosen, a product line (OrderMsg) and the order's pay code. */
class ProductSettlementViewModel @Inject constructor() : BaseObservable() {
    private var address: Address? = null
    private var orderMsg: OrderMsg? = null
    private var payCode: String? = null

    fun getAddress() = address

    fun setAddress(address: Address?) {
        this.address = address
        notifyChange()
    }

    fun getOrderMsg() = orderMsg

    fun setOrderMsg(orderMsg: OrderMsg?) {
        this.orderMsg = orderMsg
        // An order that carries its own receivedAddr replaces the chosen address; otherwise the
        // earlier address stays.
        if (orderMsg?.receivedAddr != null) address = orderMsg.receivedAddr
        notifyChange()
    }

    fun getPayCode() = payCode

    /**
     * No notifyChange here, since none of the text getters reads payCode.
     */
    fun setPayCode(payCode: String?) {
        this.payCode = payCode
    }

    /**
     * Gives the name, two spaces and the phone, then a line break, then province, city, area and
     * detail joined with no separator; with no address it gives a prompt instead.
     */
    fun getAddressText() = address?.run { "$receiverName  $phone\n$province$city$area$addressDetail" } ?: "请选择收货地址"

    /**
     * Two decimals, so a price of 12.5 shows as ¥12.50; a missing order shows ¥0.00.
     */
    fun getPriceText() = String.format("¥%.2f", orderMsg?.price ?: 0.0)

    fun getCountText() = "x${orderMsg?.count ?: 0}"

    fun getPayMoneyText() = String.format("实付款：¥%.2f", orderMsg?.payMoney ?: 0.0)
}
