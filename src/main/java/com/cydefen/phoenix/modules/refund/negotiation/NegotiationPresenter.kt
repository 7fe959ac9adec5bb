/*
 * Fetches the history for a refund id and passes it on unchanged, null included.
 */
package com.cydefen.phoenix.modules.refund.negotiation

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class NegotiationPresenter @Inject constructor() : BasePresenter<NegotiationContract.View>() {

    fun getHistory(id: Int) {
        request(api.refundHistory(id)) { view?.loadHistory(it) }
    }
}
