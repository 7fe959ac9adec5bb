/*
 * Callbacks for the wallet screen: the user from mine/user, a page of wallet records, and ending
 * the spinner.
 */
package com.cydefen.phoenix.modules.wallet

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.pojo.Wallet

interface WalletContract {
    interface View : IBaseView {
        fun cancelRefreshingOrLoadingMore()
        fun loadMoneyList(records: List<Wallet>?)
        fun loadUserMsg(data: User?)
    }
}
