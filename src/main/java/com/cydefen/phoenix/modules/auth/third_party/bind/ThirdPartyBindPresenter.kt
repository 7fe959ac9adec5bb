/*
 * Binds a platform account, given by uid and type, to a phone and password; the reply goes through
 * signIn before the view hears that login succeeded.
 */
package com.cydefen.phoenix.modules.auth.third_party.bind

import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.modules.auth.login.signIn
import javax.inject.Inject

class ThirdPartyBindPresenter @Inject constructor() : BasePresenter<ThirdPartyBindContract.View>() {

    fun bindAccount(uid: String?, type: Int?, password: String?, phone: String?) {
        request(api.thirdBind(uid, type, password, phone)) {
            signIn(it)
            view?.loginSuccessful()
        }
    }
}
