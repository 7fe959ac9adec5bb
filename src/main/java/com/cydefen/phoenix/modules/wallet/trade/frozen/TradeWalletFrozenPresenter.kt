/*
 * Loads one page of frozen entries. The first lambda stops the spinner, and the success block
 * passes the page on.
 */
package com.cydefen.phoenix.modules.wallet.trade.frozen

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class TradeWalletFrozenPresenter @Inject constructor() : BasePresenter<TradeWalletFrozenContract.View>() {

    fun requestFrozenList(page: Int) {
        request(api.tradeWalletFrozen(page), { view?.cancelRefreshingOrLoadingMore() }) { view?.loadFrozenList(it) }
    }
}
