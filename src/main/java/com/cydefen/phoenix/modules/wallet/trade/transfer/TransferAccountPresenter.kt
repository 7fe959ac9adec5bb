/*
 * Checks and sends transfers, and loads the transfer rules and the recipient's real name that the
 * screen needs.
 */
package com.cydefen.phoenix.modules.wallet.trade.transfer

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class TransferAccountPresenter @Inject constructor() : BasePresenter<TransferAccountContract.View>() {

    /**
     * Returns true only for a positive amount no larger than useful; otherwise it shows why and
     * returns false. "abc" or "0" gets the first message, and "50" with useful 30 gets the second.
     */
    fun checkMoney(money: String, useful: Double): Boolean {
        val value = money.toDoubleOrNull()
        val msg = when {
            value == null || value <= 0 -> "请输入正确的转账金额"
            value > useful -> "可转账余额不足"
            else -> return true
        }
        view?.showMsg(msg)
        return false
    }

    fun transfer(money: String, account: String, realname: String, password: String) {
        request(api.transfer(money, account, realname, password)) { view?.transferSuccess(money.toDouble()) }
    }

    fun loadTransRule() {
        request(api.transRule()) { view?.setTransRule(it) }
    }

    fun queryRealName(account: String) {
        request(api.walletRealname(account)) { view?.showRealname(it) }
    }
}
