/*
 * Declares the screen callbacks for product checkout: showing a loaded order, reporting a
 * payment's success or failure, and keeping a SecKillCallbackEvent.
 */
package com.cydefen.phoenix.modules.product.settlement

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.common.pay.PayView
import com.cydefen.phoenix.event.SecKillCallbackEvent
import com.cydefen.phoenix.pojo.PayInfo

interface ProductSettlementContract {
    interface View : IBaseView, PayView {
        fun cacheSecKillCallbackEvent(event: SecKillCallbackEvent?)
        fun loadOrderMsg(order: SettlementOrder?)
        /**
         * payCode is the code the presenter was given for the payment, passed back unchanged next
         * to the returned PayInfo.
         */
        fun paySuccessful(payType: Int, payInfo: PayInfo?, payCode: String?)
        fun payFailed()
    }
}
