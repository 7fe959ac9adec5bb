package com.cydefen.phoenix.modules.setting.password.login

import com.cydefen.phoenix.base.BasePresenter
import okhttp3.HttpUrl
import javax.inject.Inject

class LoginPasswordPresenter @Inject constructor() : BasePresenter<LoginPasswordContract.View>() {

    fun sendSmsCode(phone: String?) {
        request(api.sendSms(phone)) { view?.sendSmsSuccessful() }
    }

    /** The url's path goes to the backend the app is set to. */
    fun editPassword(url: String, phone: String?, code: String, pw: String, pwAgain: String) {
        request(api.editPassword(HttpUrl.get(url).encodedPath().substring(1), phone, code, pw, pwAgain)) { view?.editSuccessful() }
    }
}
