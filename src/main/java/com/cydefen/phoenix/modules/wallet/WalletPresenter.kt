/*
 * Loads the wallet screen's data: the signed-in user and pages of wallet records.
 */
package com.cydefen.phoenix.modules.wallet

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class WalletPresenter @Inject constructor() : BasePresenter<WalletContract.View>() {

    /**
     * Starts two separate requests: the user arrives through loadUserMsg and page 1 of the records
     * through loadMoneyList.
     */
    fun load() {
        refresh()
        loadMore(1)
    }

    fun loadMore(page: Int) {
        request(api.walletList(page), { view?.cancelRefreshingOrLoadingMore() }) { view?.loadMoneyList(it) }
    }

    fun refresh() {
        request(api.mineUser()) { view?.loadUserMsg(it) }
    }
}
