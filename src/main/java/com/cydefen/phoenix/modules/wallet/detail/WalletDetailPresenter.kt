/*
 * Fetches one wallet record's detail by id and typeId, both sent as query values, and passes it to
 * the view.
 */
package com.cydefen.phoenix.modules.wallet.detail

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class WalletDetailPresenter @Inject constructor() : BasePresenter<WalletDetailContract.View>() {

    fun getWalletDetail(id: Int, typeId: Int) {
        request(api.walletDetail(id, typeId)) { view?.loadWalletDetail(it) }
    }
}
