/*
 * View callbacks for registration: an agreement's content under its name, a sent verification
 * code, and a finished registration.
 */
package com.cydefen.phoenix.modules.auth.register

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Agreement

interface RegisterContract {
    interface View : IBaseView {
        fun cacheAgreementContent(agreementName: String, agreement: Agreement?)
        fun sendVerifyCodeSuccessful()
        fun registerSuccessful()
    }
}
