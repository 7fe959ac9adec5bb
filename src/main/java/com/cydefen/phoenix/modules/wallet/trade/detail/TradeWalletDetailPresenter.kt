/*
 * Loads one page of trade wallet records. The first lambda only stops the spinner, while the
 * success block hands the page on.
 */
package com.cydefen.phoenix.modules.wallet.trade.detail

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class TradeWalletDetailPresenter @Inject constructor() : BasePresenter<TradeWalletDetailContract.View>() {

    fun loadPage(page: Int) {
        request(api.tradeWalletList(page), { view?.cancelRefreshingOrLoadingMore() }) { view?.loadTradeWalletList(it) }
    }
}
