/*
 * Creates an account from a platform login, sending the platform uid, type, gender and icon with
 * the phone, code and both passwords. Success goes through signIn like every other login path,
 * then the view is told.
 */
package com.cydefen.phoenix.modules.auth.third_party.register

import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.modules.auth.login.signIn
import javax.inject.Inject

class ThirdPartyRegisterPresenter @Inject constructor() : BasePresenter<ThirdPartyRegisterContract.View>() {

    fun sendVerifyCode(phone: String?) {
        request(api.sendSms(phone)) { view?.sendVerifyCodeSuccessful() }
    }

    fun register(uid: String?, type: Int?, gender: String?, iconUrl: String?, password: String?, passwordAgain: String?,
                 phone: String?, verifyCode: String?) {
        request(api.thirdRegister(uid, type, gender, iconUrl, password, passwordAgain, phone, verifyCode)) {
            signIn(it)
            view?.loginSuccessful()
        }
    }
}
