package com.cydefen.phoenix.modules.setting.password.pay

import com.cydefen.phoenix.base.BasePresenter
import okhttp3.HttpUrl
import javax.inject.Inject

class PayPasswordPresenter @Inject constructor() : BasePresenter<PayPasswordContract.View>() {

    fun sendSmsCode(phone: String?) {
        request(api.sendSms(phone)) { view?.sendSmsSuccessful() }
    }

    /** The url's path goes to the backend the app is set to. */
    fun submitPasswordChange(url: String, phone: String?, code: String, pw: String, pwAgain: String) {
        request(api.editPassword(HttpUrl.get(url).encodedPath().substring(1), phone, code, pw, pwAgain)) { view?.editSuccessful() }
    }
}
