/*
 * Requests the authentication data and forwards it, null included, to the view; with no view
 * attached the result is dropped.
 */
package com.cydefen.phoenix.modules.identification.state

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class IdentificationStatePresenter @Inject constructor() : BasePresenter<IdentificationStateContract.View>() {

    fun loadData() {
        request(api.authenData()) { view?.loadAuthenData(it) }
    }
}
