/*
 * View callbacks and presenter for a business's order list: paged fetches by type, deleting an
 * order, marking goods sent with method, expCom and expNum, and loading the Exp list.
 */
package com.cydefen.phoenix.modules.business.shop.fragment

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.common.CustomerServiceView
import com.cydefen.phoenix.pojo.Exp
import com.cydefen.phoenix.pojo.Order
import javax.inject.Inject

interface OrderListContract {
    interface View : IBaseView, LoadingDialogActionListener, CustomerServiceView {
        fun loadExpList(data: List<Exp>?)
        fun loadOrderList(list: List<Order>?)
        fun cancelRefreshingOrLoadingMore()
        fun deleteOrderSuccessful()
        fun sendGoodsSuccessful()
    }
}

class OrderListPresenter @Inject constructor() : BasePresenter<OrderListContract.View>() {
    /**
     * Loading closes through both callbacks, so it ends on either path.
     */
    fun deleteOrder(orderCode: String) = request(api.businessDeleteOrder(orderCode), { view?.dismissLoading() }) {
        view?.dismissLoading()
        view?.deleteOrderSuccessful()
    }

    fun sendGoods(orderCode: String, method: Int, expCom: String, expNum: String) =
            request(api.businessSendGoods(orderCode, method, expCom, expNum)) { view?.sendGoodsSuccessful() }

    fun loadExpList() = request(api.businessExpList()) { view?.loadExpList(it) }

    /**
     * cancelRefreshingOrLoadingMore is given only as the extra callback; the result block just
     * passes the page's orders on.
     */
    fun fetchOrderList(type: Int?, page: Int) =
            request(api.businessOrders(type, page), { view?.cancelRefreshingOrLoadingMore() }) { view?.loadOrderList(it) }
}
