/*
 * Loads the current user from mine/user for the trade wallet screen, the same call that
 * WalletPresenter.refresh makes.
 */
package com.cydefen.phoenix.modules.wallet.trade

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class TradeWalletPresenter @Inject constructor() : BasePresenter<TradeWalletContract.View>() {

    fun initUserMsg() {
        request(api.mineUser()) { view?.loadUserMsg(it) }
    }
}
