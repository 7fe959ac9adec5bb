/*
 * Sends the SMS code and the reset request; both passwords go to the server as typed, with no
 * comparison here.
 */
package com.cydefen.phoenix.modules.auth.forget

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ForgetPwdPresenter @Inject constructor() : BasePresenter<ForgetPwdContract.View>() {

    fun sendSmsCode(phone: String) {
        request(api.sendSms(phone)) { view?.sendSmsSuccessful() }
    }

    fun resetPassword(phone: String, verifyCode: String, password: String, passwordAgain: String) {
        request(api.resetPassword(phone, verifyCode, password, passwordAgain)) { view?.editSuccessful() }
    }
}
