/*
 * Declares the login password view, which is told when the SMS code was sent and when the password
 * was changed.
 */
package com.cydefen.phoenix.modules.setting.password.login

import com.cydefen.basecore.base.IBaseView

interface LoginPasswordContract {
    interface View : IBaseView {
        fun sendSmsSuccessful()
        fun editSuccessful()
    }
}
