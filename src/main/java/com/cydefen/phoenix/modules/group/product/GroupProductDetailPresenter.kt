/*
 * Loads product detail and spec prices, creates a group order, and pays it.
 */
package com.cydefen.phoenix.modules.group.product

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class GroupProductDetailPresenter @Inject constructor() : BasePresenter<GroupProductDetailContract.View>() {

    fun loadData(proCode: String?) = request(api.productDetail(proCode, 0, 0)) { view?.loadProductDetail(it) }

    fun loadSpecPrice(proCode: String?, specs: String) = request(api.mallSpecPrice(proCode, specs)) { view?.loadSpecPrice(it) }

    /** Starts a group (groupCode null) or joins one; answers the pay code. */
    fun groupOrder(proCode: String?, specs: String, count: Int, groupCode: String?) =
            request(api.groupOrder(proCode, specs, count, groupCode)) { view?.loadGroupOrder(it) }

    /**
     * password stays null except on the password path. Failure reports payFailed, and success
     * passes payType back so the view can choose how to finish.
     */
    fun pay(payCode: String?, payType: Int, password: String? = null) =
            request(api.groupPay(payCode, payType, password), { view?.payFailed() }) { view?.paySuccessful(payType, it) }
}
