/*
 * Sends the SMS code and submits a password change, telling the view about each success.
 */
package com.cydefen.phoenix.modules.setting.password.login

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class LoginPasswordPresenter @Inject constructor() : BasePresenter<LoginPasswordContract.View>() {

    fun sendSmsCode(phone: String?) {
        request(api.sendSms(phone)) { view?.sendSmsSuccessful() }
    }

    /**
     * url picks the endpoint, and both passwords are sent without being compared here.
     */
    fun editPassword(url: String, phone: String?, code: String, pw: String, pwAgain: String) {
        request(api.editPassword(url, phone, code, pw, pwAgain)) { view?.editSuccessful() }
    }
}
