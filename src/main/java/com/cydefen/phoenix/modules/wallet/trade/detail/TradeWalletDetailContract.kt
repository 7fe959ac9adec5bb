/*
 * Callbacks for the trade wallet record list: a page of records, and ending the refresh or
 * load-more spinner.
 */
package com.cydefen.phoenix.modules.wallet.trade.detail

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Wallet

interface TradeWalletDetailContract {
    interface View : IBaseView {
        fun cancelRefreshingOrLoadingMore()
        fun loadTradeWalletList(data: List<Wallet>?)
    }
}
