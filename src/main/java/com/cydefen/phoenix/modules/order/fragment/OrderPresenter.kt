/*
 * Turns order list actions into api requests and routes each result to one matching view callback.
 */
package com.cydefen.phoenix.modules.order.fragment

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class OrderPresenter @Inject constructor() : BasePresenter<OrderContract.View>() {

    fun start() {
        // Fetches the reasons with argument 1 and hands them to the view to cache.
        request(api.orderReasons(1)) { view?.cacheRefundReason(it) }
    }

    fun loadOrders(type: Int?, page: Int) {
        // Only the extra lambda stops refreshing; the trailing block passes the page alone.
        request(api.orderList(type, page), { view?.cancelRefreshingOrLoadingMore() }) { view?.loadOrderList(it) }
    }

    fun customerService(bid: Int) {
        request(api.productCustomerService(bid)) { view?.showCustomerServiceDialog(it) }
    }

    fun pay(orderCode: String, payType: Int) {
        request(api.orderPay(orderCode, payType)) { view?.handlePaySignature(it) }
    }

    fun payOrder(orderCode: String) {
        // Sends a null pay type, where pay sends the chosen one; both deliver the signature to
        // handlePaySignature.
        request(api.orderPay(orderCode, null)) { view?.handlePaySignature(it) }
    }

    /** Group rows have no pages of their own; nothing to load. */
    fun loadPage(position: Int) {
    }

    fun share(type: Int, orderCode: String) {
        request(api.orderShare(type, orderCode)) { view?.toShare(it) }
    }

    fun cancelOrder(orderCode: String, reason: String) {
        // Cancel and delete dismiss the loading dialog from both lambdas, so it closes whichever
        // one request invokes.
        request(api.orderCancel(orderCode, reason), { view?.dismissLoading() }) {
            view?.dismissLoading()
            view?.cancelOrderSuccessful()
        }
    }

    fun deleteOrder(orderCode: String) {
        request(api.orderDelete(orderCode), { view?.dismissLoading() }) {
            view?.dismissLoading()
            view?.deleteOrderSuccessful()
        }
    }

    fun receiveGoods(orderCode: String) {
        request(api.orderReceive(orderCode)) { view?.recvGoodsSuccessful() }
    }
}
