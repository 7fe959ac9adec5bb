/*
 * Fetches the bank card list and passes it to any view of the shared bank card list contract.
 */
package com.cydefen.phoenix.modules.bankcard.dialog

import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.common.contract.BankCardListContract
import javax.inject.Inject

class BankcardPresenter @Inject constructor() : BasePresenter<BankCardListContract.View>() {

    fun fetchBankcard() {
        request(api.bankcardList()) { view?.loadBankcard(it) }
    }
}
