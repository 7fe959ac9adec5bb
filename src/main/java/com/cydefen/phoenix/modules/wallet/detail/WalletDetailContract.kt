/*
 * The one callback for one wallet record's detail, which may be null.
 */
package com.cydefen.phoenix.modules.wallet.detail

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.WalletDetail

interface WalletDetailContract {
    interface View : IBaseView {
        fun loadWalletDetail(detail: WalletDetail?)
    }
}
