/*
 * Turns password and platform logins into a stored user plus a view callback, each through the
 * base request helper, whose trailing block receives the reply as it. signIn is also called by the
 * register and bind presenters, so every path that ends logged in stores the user and sends the
 * same update.
 */
package com.cydefen.phoenix.modules.auth.login

import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.UserHelper
import javax.inject.Inject

class LoginPresenter @Inject constructor() : BasePresenter<LoginContract.View>() {

    fun login(phone: String, password: String) {
        request(api.login(phone, password)) {
            signIn(it)
            view?.loginSuccessful()
        }
    }

    /** A platform account bound to a user logs in; an unbound one goes on to binding. */
    fun auth(uid: String?, type: Int, gender: String?, iconUrl: String?) {
        request(api.thirdLogin(uid, type), { view?.dismissLoading() }) {
            if (it == null) {
                view?.toBindPage(uid, type, gender, iconUrl)
            } else {
                signIn(it)
                view?.dismissLoading()
                view?.authLoginSuccessful()
            }
        }
    }
}

/** Keeps the signed-in user and tells the screens that show the user's figures to load them again. */
fun signIn(user: User?) {
    // A null user skips only the save; the update is still sent.
    user?.let { UserHelper.saveUser(it) }
    EventBusHelper.notifyUpdate()
}
