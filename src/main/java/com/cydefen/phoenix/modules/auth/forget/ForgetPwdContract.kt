/*
 * Callbacks for the reset flow: code sent, password changed.
 */
package com.cydefen.phoenix.modules.auth.forget

import com.cydefen.basecore.base.IBaseView

interface ForgetPwdContract {
    interface View : IBaseView {
        fun editSuccessful()
        fun sendSmsSuccessful()
    }
}
