/*
 * Loads the bank card list and deletes a card by id, echoing the row position back so the view can
 * drop that row without reloading.
 */
package com.cydefen.phoenix.modules.bankcard

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class BankcardListPresenter @Inject constructor() : BasePresenter<BankcardListContract.View>() {

    fun fetchBankcard() {
        request(api.bankcardList()) { view?.loadBankcard(it) }
    }

    fun deleteBankcard(id: Int?, position: Int) {
        request(api.deleteBankcard(id)) { view?.deleteSuccessful(position) }
    }
}
