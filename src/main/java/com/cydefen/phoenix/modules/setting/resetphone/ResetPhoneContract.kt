/*
 * The two callbacks ResetPhonePresenter makes: after a code is sent, and after the phone is
 * changed.
 */
package com.cydefen.phoenix.modules.setting.resetphone

import com.cydefen.basecore.base.IBaseView

interface ResetPhoneContract {
    interface View : IBaseView {
        fun sendSmsSuccessful()
        fun editSuccessful()
    }
}
