/*
 * View callbacks for creating an account from a platform login: code sent, and logged in.
 */
package com.cydefen.phoenix.modules.auth.third_party.register

import com.cydefen.basecore.base.IBaseView

interface ThirdPartyRegisterContract {
    interface View : IBaseView {
        fun sendVerifyCodeSuccessful()
        fun loginSuccessful()
    }
}
