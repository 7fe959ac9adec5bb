/*
 * Declares what the offline pay screen must do: show the loaded pay info, hand the payment to
 * WeChat or Alipay along with its payCode, and report a finished payment.
 */
package com.cydefen.phoenix.modules.main.nearby.detail.pay

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.common.pay.PayView
import com.cydefen.phoenix.pojo.OfflinePayInfo
import com.tencent.mm.opensdk.modelpay.PayReq

interface PayOfflineContract {
    interface View : IBaseView, PayView {
        fun weChatPay(req: PayReq?, payCode: String?)
        fun alipay(payInfo: String?, payCode: String?)
        fun loadInfo(info: OfflinePayInfo?)
        fun paySuccessful(payCode: String?)
    }
}
