/*
 * Fetches the card types through request and passes them on only while a view is attached.
 */
package com.cydefen.phoenix.modules.bankcard.adding.type

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class BankcardTypePresenter @Inject constructor() : BasePresenter<BankcardTypeContract.View>() {

    fun fetchBankcardType() {
        request(api.bankcardTypes()) { view?.loadBankcardType(it) }
    }
}
