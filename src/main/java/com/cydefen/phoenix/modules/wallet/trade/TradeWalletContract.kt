/*
 * The one callback the trade wallet screen gets: the current user, possibly null.
 */
package com.cydefen.phoenix.modules.wallet.trade

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.User

interface TradeWalletContract {
    interface View : IBaseView {
        fun loadUserMsg(user: User?)
    }
}
