/*
 * Declares the points checkout screen. It receives the order message with its payCode and a cached
 * SecKillCallbackEvent, then either a payment success carrying the pay type and the server's info,
 * or a failure.
 */
package com.cydefen.phoenix.modules.mall.integral.settlement

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.common.pay.PayView
import com.cydefen.phoenix.event.SecKillCallbackEvent
import com.cydefen.phoenix.pojo.OrderMsg
import com.cydefen.phoenix.pojo.PayInfo

interface IntegralSettlementContract {
    interface View : IBaseView, PayView {
        fun cacheSecKillCallbackEvent(event: SecKillCallbackEvent?)
        fun loadOrderMsg(data: OrderMsg?, payCode: String?)
        fun payFailed()
        fun paySuccessful(payType: Int, payInfo: PayInfo?, payCode: String?)
    }
}
