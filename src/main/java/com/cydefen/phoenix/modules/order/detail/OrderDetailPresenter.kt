/*
 * Requests one order's details by code and passes the result, which may be null, to whichever
 * detail view is attached.
 */
package com.cydefen.phoenix.modules.order.detail

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class OrderDetailPresenter @Inject constructor() : BasePresenter<OrderDetailContract.View>() {

    fun loadData(orderCode: String?) {
        request(api.orderDetail(orderCode)) { view?.loadOrderDetail(it) }
    }
}
