/*
 * Fetches the result of a group buy by its pay code, and asks for share content for an order by
 * type.
 */
package com.cydefen.phoenix.modules.group.product.result

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class GroupBuyResultPresenter @Inject constructor() : BasePresenter<GroupBuyResultContract.View>() {

    fun getGroupResult(payCode: String?) = request(api.groupResult(payCode)) { view?.loadGroupResult(it) }

    fun shareOrder(type: Int, orderCode: String) = request(api.groupShare(type, orderCode)) { view?.toShare(it) }
}
