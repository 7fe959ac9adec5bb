/*
 * View callbacks and presenter for the business application form: one request loads the existing
 * details into BusinessApplyParams, another fetches an agreement by name and returns it under that
 * name.
 */
package com.cydefen.phoenix.modules.business.apply

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.pojo.Agreement
import javax.inject.Inject

interface BusinessApplyContract {
    interface View : IBaseView {
        fun loadBusinessMessage(params: BusinessApplyParams?)
        fun cacheAgreementContent(agreementName: String, agreement: Agreement?)
    }
}

class BusinessApplyPresenter @Inject constructor() : BasePresenter<BusinessApplyContract.View>() {
    fun loadBusinessMessage() = request(api.businessMessage()) { view?.loadBusinessMessage(it) }

    fun loadAgreement(name: String) = request(api.businessAgreement(name)) { view?.cacheAgreementContent(name, it) }
}
