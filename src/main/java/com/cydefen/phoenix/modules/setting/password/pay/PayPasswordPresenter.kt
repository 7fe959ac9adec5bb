/*
 * Runs the pay-password change: one call has the server text a code to a phone, the other sends
 * that code with the new password entered twice.
 */
package com.cydefen.phoenix.modules.setting.password.pay

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class PayPasswordPresenter @Inject constructor() : BasePresenter<PayPasswordContract.View>() {

    fun sendSmsCode(phone: String?) {
        request(api.sendSms(phone)) { view?.sendSmsSuccessful() }
    }

    fun submitPasswordChange(url: String, phone: String?, code: String, pw: String, pwAgain: String) {
        request(api.editPassword(url, phone, code, pw, pwAgain)) { view?.editSuccessful() }
    }
}
