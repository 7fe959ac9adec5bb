package com.cydefen.phoenix.modules.auth.login

import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.utils.UserHelper
import javax.inject.Inject

class LoginPresenter @Inject constructor() : BasePresenter<LoginContract.View>() {

    fun login(phone: String, password: String) {
        request(api.login(phone, password)) {
            it?.let { UserHelper.saveUser(it) }
            view?.loginSuccessful()
        }
    }

    /** A platform account bound to a user logs in; an unbound one goes on to binding. */
    fun auth(uid: String?, type: Int, gender: String?, iconUrl: String?) {
        request(api.thirdLogin(uid, type), { view?.dismissLoading() }) {
            if (it == null) {
                view?.toBindPage(uid, type, gender, iconUrl)
            } else {
                UserHelper.saveUser(it)
                view?.dismissLoading()
                view?.authLoginSuccessful()
            }
        }
    }
}
