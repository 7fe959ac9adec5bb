/*
 * Loads refunds and cancels one by id, reporting to the attached view; loadData's middle lambda
 * hands it null instead of data.
 */
package com.cydefen.phoenix.modules.refund.list

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class RefundListPresenter @Inject constructor() : BasePresenter<RefundListContract.View>() {

    fun loadData() {
        request(api.refundList(), { view?.loadRefundList(null) }) { view?.loadRefundList(it) }
    }

    fun cancelRefund(id: Int) {
        request(api.refundCancel(id)) { view?.cancelRefundSuccessful() }
    }
}
