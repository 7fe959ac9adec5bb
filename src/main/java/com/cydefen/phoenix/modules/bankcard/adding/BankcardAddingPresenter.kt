/*
 * Submits a new bank card; run scopes the call so typeId, name, idcard, cardCode, phone and branch
 * are read straight off the card.
 */
package com.cydefen.phoenix.modules.bankcard.adding

import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.pojo.Bankcard
import javax.inject.Inject

class BankcardAddingPresenter @Inject constructor() : BasePresenter<BankcardAddingContract.View>() {

    fun addBankcard(bankcard: Bankcard) {
        bankcard.run {
            request(api.addBankcard(typeId, name, idcard, cardCode, phone, branch)) { view?.addBankcardSuccessful() }
        }
    }
}
