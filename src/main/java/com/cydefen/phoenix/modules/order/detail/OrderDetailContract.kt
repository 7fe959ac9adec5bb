/*
 * The single view callback, shared by the product order and recharge order detail screens.
 */
package com.cydefen.phoenix.modules.order.detail

import com.cydefen.basecore.base.IBaseView

interface OrderDetailContract {
    interface View : IBaseView {
        fun loadOrderDetail(data: OrderDetail?)
    }
}
