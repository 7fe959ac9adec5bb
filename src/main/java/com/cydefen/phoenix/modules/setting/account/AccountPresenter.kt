/*
 * Loads the account binding state and binds or unbinds an account type, passing each result to the
 * view.
 */
package com.cydefen.phoenix.modules.setting.account

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class AccountPresenter @Inject constructor() : BasePresenter<AccountContract.View>() {

    fun start() {
        request(api.bindState()) { view?.loadBindingState(it) }
    }

    fun unbind(bindType: Int?) {
        // The view receives the value returned by the server, not bindType.
        request(api.unbind(bindType)) { view?.unBindSuccessful(it) }
    }

    fun bind(uid: String?, bindType: Int?) {
        // The loading dialog is dismissed in the middle lambda and also on success.
        request(api.bind(uid, bindType), { view?.dismissLoading() }) {
            view?.dismissLoading()
            view?.bindSuccessful(it)
        }
    }
}
