/*
 * Sends checkout requests and routes each response to the view. loadOrder fetches a
 * SettlementOrder for display, and pay charges it and reports either success or failure.
 */
package com.cydefen.phoenix.modules.product.settlement

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ProductSettlementPresenter @Inject constructor() : BasePresenter<ProductSettlementContract.View>() {

    /**
     * Only a success handler is given here, so this call never reaches payFailed. The view is read
     * with a safe call, so nothing is delivered while it is null.
     */
    fun loadOrder(proCode: String?, specs: String?, count: Int, orderType: Int, addressId: Int? = null) =
            request(api.productOrder(proCode, specs, count, orderType, addressId)) { view?.loadOrderMsg(it) }

    /**
     * The payCode argument is echoed into paySuccessful, so the view gets back the code it paid
     * with.
     */
    fun pay(orderType: Int, payCode: String?, payType: Int, remark: String?, password: String? = null) =
            request(api.productPay(orderType, payCode, payType, remark, password), { view?.payFailed() }) {
                view?.paySuccessful(payType, it, payCode)
            }
}
