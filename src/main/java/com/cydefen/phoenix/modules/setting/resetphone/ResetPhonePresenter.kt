/*
 * Changes the account's phone in two steps: text a code to a phone, then send the old phone, the
 * new phone and that code; each success goes to the view.
 */
package com.cydefen.phoenix.modules.setting.resetphone

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ResetPhonePresenter @Inject constructor() : BasePresenter<ResetPhoneContract.View>() {

    fun sendSms(phone: String) {
        request(api.sendSms(phone)) { view?.sendSmsSuccessful() }
    }

    fun changePhone(oldPhone: String, newPhone: String, verifyCode: String) {
        request(api.changePhone(oldPhone, newPhone, verifyCode)) { view?.editSuccessful() }
    }
}
