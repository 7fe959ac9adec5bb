/*
 * Loads amount options, phone details and agreement text for phone top-up. It then submits through
 * the same rechargeSubmit call that oil top-up uses. Null lookup results are dropped.
 */
package com.cydefen.phoenix.modules.recharge.phone

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class PhoneRechargePresenter @Inject constructor() : BasePresenter<PhoneRechargeContract.View>() {

    fun getRechargeAmountList(type: Int) {
        request(api.rechargeAmounts(type)) { it?.let { list -> view?.loadRechargeAmountListSuccess(list) } }
    }

    fun getPhoneAffiliation(phone: String) {
        request(api.phoneAffiliation(phone)) { it?.let { data -> view?.loadPhoneAffiliation(data) } }
    }

    fun getRechargeAgree(id: Int) {
        request(api.rechargeAgreement(id)) { it?.let { data -> view?.loadRechargeAgreeSuccess(data) } }
    }

    /**
     * The product and card fields may be null here. operator fills the last slot of
     * rechargeSubmit, where oil top-up passes companyId. Every successful response, whatever its
     * payType, goes to paySuccessful with no pay code.
     */
    fun submitRecharge(rechargeType: Int, province: String, phone: String, payType: Int, client: Int, id: Int, money: Double,
                       productId: Int?, quantity: Int?, cardType: Int?, cardNum: String?, password: String?,
                       chargetype: Int, operator: Int) {
        request(api.rechargeSubmit(rechargeType, province, phone, payType, client, id, money, productId, quantity,
                cardType, cardNum, password, chargetype, operator)) { view?.paySuccessful(payType, it, null) }
    }
}
