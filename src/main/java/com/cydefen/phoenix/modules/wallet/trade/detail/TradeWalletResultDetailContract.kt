/*
 * The one callback for one trade wallet record's detail, which may arrive null.
 */
package com.cydefen.phoenix.modules.wallet.trade.detail

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.TradeWalletDetail

interface TradeWalletResultDetailContract {
    interface View : IBaseView {
        fun loadTradeWalletDetail(data: TradeWalletDetail?)
    }
}
