/*
 * Callbacks for the trade wallet's frozen list: a page of frozen entries, and ending the spinner.
 */
package com.cydefen.phoenix.modules.wallet.trade.frozen

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.FrozenIntegral

interface TradeWalletFrozenContract {
    interface View : IBaseView {
        fun cancelRefreshingOrLoadingMore()
        fun loadFrozenList(list: List<FrozenIntegral>?)
    }
}
