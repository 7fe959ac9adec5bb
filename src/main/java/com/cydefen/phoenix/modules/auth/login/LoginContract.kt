/*
 * Callbacks a login presenter calls on its view: two kinds of login success and the moves to the
 * other pages of the flow, with loading-dialog actions inherited.
 */
package com.cydefen.phoenix.modules.auth.login

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener

interface LoginContract {
    interface View : IBaseView, LoadingDialogActionListener {
        fun loginSuccessful()
        fun authLoginSuccessful()
        fun toRegisterPage()
        fun toForgetPwdPage()
        fun toBindPage(uid: String?, type: Int, gender: String?, iconUrl: String?)
        fun toWxPage()
        fun toQQPage()
    }
}
