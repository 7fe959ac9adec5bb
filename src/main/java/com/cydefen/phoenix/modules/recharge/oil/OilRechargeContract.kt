/*
 * Callbacks for the oil-card top-up screen: amount options, phone lookup, agreement text, saved
 * cards and their deletion, and the payment step.
 */
package com.cydefen.phoenix.modules.recharge.oil

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.common.pay.PayView
import com.cydefen.phoenix.pojo.OilCard
import com.cydefen.phoenix.pojo.PayInfo
import com.cydefen.phoenix.pojo.PhoneAffiliation
import com.cydefen.phoenix.pojo.PhoneRecharge
import com.cydefen.phoenix.pojo.RechargeAgree

interface OilRechargeContract {
    interface View : IBaseView, PayView {
        fun loadRechargeAmountListSuccess(data: List<PhoneRecharge>)
        fun loadPhoneAffiliation(data: PhoneAffiliation)
        fun loadRechargeAgreeSuccess(data: RechargeAgree)
        fun loadOilCardSuccess(data: List<OilCard>)
        fun loadOilCardDeleteSuccess()
        /**
         * The presenter calls this with true when a submit uses a payType other than 1 or 2.
         */
        fun toResultPage(isSuccess: Boolean)
        /**
         * The Unit? return lets an implementation end in a safe call whose value is null.
         */
        fun callAliPay(data: PayInfo?): Unit?
        fun callWeChatPay(data: PayInfo?): Unit?
    }
}
