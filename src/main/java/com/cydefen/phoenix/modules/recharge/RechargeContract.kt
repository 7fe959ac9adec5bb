/*
 * View callbacks for a wallet recharge: launching Alipay or WeChat with the returned PayInfo, or
 * opening the result page.
 */
package com.cydefen.phoenix.modules.recharge

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.common.pay.PayView
import com.cydefen.phoenix.pojo.PayInfo

interface RechargeContract {
    interface View : IBaseView, PayView {
        fun toResultPage(status: Boolean)
        fun callAliPay(info: PayInfo?): Unit?
        fun callWeChatPay(info: PayInfo?): Unit?
    }
}
