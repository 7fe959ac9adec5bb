/*
 * Everything the order list presenter can ask of its screen: list paging, refund reasons, payment
 * signing, share content, and confirmations after cancel, delete and receive. Loading-dialog,
 * payment and customer-service callbacks come in from the shared interfaces.
 */
package com.cydefen.phoenix.modules.order.fragment

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.phoenix.common.CustomerServiceView
import com.cydefen.phoenix.common.pay.PayView
import com.cydefen.phoenix.pojo.Order
import com.cydefen.phoenix.pojo.PayInfo
import com.cydefen.phoenix.pojo.RefundReason
import com.cydefen.phoenix.pojo.ShareContent

interface OrderContract {
    interface View : IBaseView, LoadingDialogActionListener, PayView, CustomerServiceView {
        fun toShare(data: ShareContent?)
        fun loadOrderList(data: List<Order>?)
        fun cancelRefreshingOrLoadingMore()
        fun handlePaySignature(data: PayInfo?)
        fun cacheRefundReason(data: List<RefundReason>?)
        fun cancelOrderSuccessful()
        fun deleteOrderSuccessful()
        fun recvGoodsSuccessful()
    }
}
