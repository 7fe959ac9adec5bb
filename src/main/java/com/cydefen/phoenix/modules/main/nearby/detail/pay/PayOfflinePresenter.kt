/*
 * Loads a shop's offline pay info and sends a payment, then passes the server's answer to the view
 * according to the chosen payType.
 */
package com.cydefen.phoenix.modules.main.nearby.detail.pay

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class PayOfflinePresenter @Inject constructor() : BasePresenter<PayOfflineContract.View>() {

    fun loadPayInfo(bid: Int, type: Int) {
        request(api.offlinePayInfo(bid, type)) { view?.loadInfo(it) }
    }

    /** Wallet payments (3) are done at once; WeChat (2) and Alipay (1) go on in their apps. */
    fun pay(bid: Int, money: String, payType: Int, password: String) {
        // Any payType other than 3 or 2 takes the Alipay branch, and every branch passes the
        // payCode from the answer to the view.
        request(api.offlinePay(bid, money, payType, password)) {
            when (payType) {
                3 -> view?.paySuccessful(it?.payCode)
                2 -> view?.weChatPay(it?.payReq, it?.payCode)
                else -> view?.alipay(it?.info, it?.payCode)
            }
        }
    }
}
