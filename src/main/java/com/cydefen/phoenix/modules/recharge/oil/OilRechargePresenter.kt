/*
 * Loads the data the oil top-up screen needs and submits the top-up. Each load is its own request
 * and its own callback. Lookups drop null responses, while the card list turns null into empty, so
 * the view always gets a list.
 */
package com.cydefen.phoenix.modules.recharge.oil

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class OilRechargePresenter @Inject constructor() : BasePresenter<OilRechargeContract.View>() {

    fun getRechargeAmountList(type: Int) {
        request(api.rechargeAmounts(type)) { it?.let { list -> view?.loadRechargeAmountListSuccess(list) } }
    }

    fun getOilCardList() {
        // Null becomes an empty list, so a user with no cards still gets the callback and the list
        // is cleared.
        request(api.oilCards()) { view?.loadOilCardSuccess(it ?: emptyList()) }
    }

    fun getPhoneAffiliation(phone: String) {
        request(api.phoneAffiliation(phone)) { it?.let { data -> view?.loadPhoneAffiliation(data) } }
    }

    fun getRechargeAgree(id: Int) {
        request(api.rechargeAgreement(id)) { it?.let { data -> view?.loadRechargeAgreeSuccess(data) } }
    }

    fun recharge(rechargeType: Int, province: String, phone: String, payType: Int, client: Int, id: Int, money: Double,
                 productId: Int, quantity: Int, cardType: Int, cardNum: String, password: String,
                 chargetype: Int, companyId: Int) {
        request(api.rechargeSubmit(rechargeType, province, phone, payType, client, id, money, productId, quantity,
                cardType, cardNum, password, chargetype, companyId)) {
            // 1 opens Alipay and 2 opens WeChat with the returned PayInfo. Any other payType goes
            // straight to a successful result page without an outside payment.
            when (payType) {
                1 -> view?.callAliPay(it)
                2 -> view?.callWeChatPay(it)
                else -> view?.toResultPage(true)
            }
        }
    }
}
