/*
 * Observable row model for an order or recharge entry; after changing fields, call refresh so
 * every binding re-reads all of them at once.
 */
package com.cydefen.phoenix.modules.business.shop.fragment

import android.databinding.BaseObservable
import com.cydefen.phoenix.pojo.Order
import com.cydefen.phoenix.pojo.RechageDetail

class OrderItemModel : BaseObservable() {
    var order: Order? = null
    var rechageDetail: RechageDetail? = null
    var product: Order.Detail? = null
    var isRecharge: Boolean = false
    var orderStatus: Int? = null

    fun refresh() = notifyChange()
}
