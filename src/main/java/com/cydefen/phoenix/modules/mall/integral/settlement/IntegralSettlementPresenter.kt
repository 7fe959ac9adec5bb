/*
 * Creates a points order for one product spec and count, then pays it by payCode.
 */
package com.cydefen.phoenix.modules.mall.integral.settlement

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class IntegralSettlementPresenter @Inject constructor() : BasePresenter<IntegralSettlementContract.View>() {

    /**
     * Only the first order message goes to the view. A missing or empty order list gives null.
     */
    fun requestOrderMsg(proCode: String?, specs: String?, count: Int, orderType: Int, addressId: Int? = null) =
            request(api.mallOrder(proCode, specs, count, orderType, addressId)) { view?.loadOrderMsg(it?.orders?.firstOrNull(), it?.payCode) }

    /** payType 4 pays with the user's points. */
    fun pay(orderType: Int, payCode: String?, payType: Int, remark: String?, password: String?) =
            request(api.mallPay(orderType, payCode, payType, remark, password), { view?.payFailed() }) {
                view?.paySuccessful(payType, it, payCode)
            }
}
