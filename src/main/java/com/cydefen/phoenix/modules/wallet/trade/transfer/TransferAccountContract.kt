/*
 * Callbacks for the transfer screen: the recipient's real name after lookup, the transfer rules,
 * and success with the amount the user entered.
 */
package com.cydefen.phoenix.modules.wallet.trade.transfer

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.RealnameData
import com.cydefen.phoenix.pojo.TransRule

interface TransferAccountContract {
    interface View : IBaseView {
        fun showRealname(realnameData: RealnameData?)
        fun setTransRule(transRule: TransRule?)
        fun transferSuccess(inputMoney: Double)
    }
}
