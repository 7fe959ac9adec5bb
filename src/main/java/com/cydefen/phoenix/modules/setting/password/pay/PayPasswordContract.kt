/*
 * Declares the pay password view, which is told when the SMS code was sent and when the password
 * was changed.
 */
package com.cydefen.phoenix.modules.setting.password.pay

import com.cydefen.basecore.base.IBaseView

interface PayPasswordContract {
    interface View : IBaseView {
        fun sendSmsSuccessful()
        fun editSuccessful()
    }
}
