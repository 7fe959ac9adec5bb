/*
 * Fetches agreement texts, requests a verification code and submits registration, which ends in
 * the shared signIn so the new user is stored at once.
 */
package com.cydefen.phoenix.modules.auth.register

import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.modules.auth.login.signIn
import javax.inject.Inject

class RegisterPresenter @Inject constructor() : BasePresenter<RegisterContract.View>() {

    fun loadAgreement(name: String) {
        // The name goes back with the reply so the view can keep each agreement under its own key.
        request(api.agreement(name)) { view?.cacheAgreementContent(name, it) }
    }

    fun sendVerifyCode(phone: String) {
        request(api.sendSms(phone)) { view?.sendVerifyCodeSuccessful() }
    }

    fun register(phone: String, verifyCode: String, password: String, passwordAgain: String, imageCode: String, inviteCode: String) {
        request(api.register(phone, verifyCode, password, passwordAgain, imageCode, inviteCode)) {
            signIn(it)
            view?.registerSuccessful()
        }
    }
}
