/*
 * Submits a wallet top-up and hands the returned PayInfo to the view's payment call that matches
 * type.
 */
package com.cydefen.phoenix.modules.recharge

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class RechargePresenter @Inject constructor() : BasePresenter<RechargeContract.View>() {

    /** type 2 pays through WeChat, 1 through Alipay. */
    fun recharge(password: String, type: Int, money: String) {
        request(api.rechargeWallet(password, type, money)) {
            // Any type other than 2 goes to Alipay, not only 1.
            if (type == 2) view?.callWeChatPay(it) else view?.callAliPay(it)
        }
    }
}
