/*
 * Builds a checkout order from comma-joined cart ids and an optional address, then pays it by
 * payCode.
 */
package com.cydefen.phoenix.modules.main.shoppingcar.settlement

import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementViewModel
import javax.inject.Inject
import javax.inject.Provider

class CartSettlementPresenter @Inject constructor(private val models: Provider<ProductSettlementViewModel>) :
        BasePresenter<CartSettlementContract.View>() {

    /**
     * Each order message gets a model from models.get(), filled through setOrderMsg. A missing
     * total becomes 0.0, and a null order list stays null.
     */
    fun loadOrder(cartIds: String?, addressId: Int? = null) = request(api.productCartOrder(cartIds, addressId)) { order ->
        view?.loadOrderMsg(order?.address, order?.orders?.map { msg -> models.get().also { it.setOrderMsg(msg) } },
                order?.totalMoney ?: 0.0, order?.payCode)
    }

    fun pay(orderType: Int, payCode: String?, payType: Int, remark: String?, password: String? = null) =
            request(api.productPay(orderType, payCode, payType, remark, password), { view?.payFailed() }) {
                view?.paySuccessful(payType, it, payCode)
            }
}
