/*
 * Fetches one trade wallet record's detail by id and typeId, the same pair WalletDetailPresenter
 * uses for ordinary records.
 */
package com.cydefen.phoenix.modules.wallet.trade.detail

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class TradeWalletResultDetailPresenter @Inject constructor() : BasePresenter<TradeWalletResultDetailContract.View>() {

    fun loadDetail(id: Int, typeId: Int) {
        request(api.tradeWalletDetail(id, typeId)) { view?.loadTradeWalletDetail(it) }
    }
}
