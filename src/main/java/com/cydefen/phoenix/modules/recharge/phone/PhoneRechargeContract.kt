/*
 * Callbacks for phone top-up: amount options, the PhoneAffiliation lookup, agreement text, and the
 * payment outcome with the launch of Alipay or WeChat.
 */
package com.cydefen.phoenix.modules.recharge.phone

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.common.pay.PayView
import com.cydefen.phoenix.pojo.PayInfo
import com.cydefen.phoenix.pojo.PhoneAffiliation
import com.cydefen.phoenix.pojo.PhoneRecharge
import com.cydefen.phoenix.pojo.RechargeAgree

interface PhoneRechargeContract {
    interface View : IBaseView, PayView {
        fun loadRechargeAmountListSuccess(data: List<PhoneRecharge>)
        fun loadPhoneAffiliation(data: PhoneAffiliation)
        fun loadRechargeAgreeSuccess(data: RechargeAgree)
        /**
         * From phone top-up, payCode arrives null, and payType is the value that was submitted.
         */
        fun paySuccessful(payType: Int, payInfo: PayInfo?, payCode: String?)
        fun toResultPage(status: Boolean)
        fun callAliPay(data: PayInfo?): Unit?
        fun callWeChatPay(data: PayInfo?): Unit?
    }
}
