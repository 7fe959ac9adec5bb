/*
 * Declares the account view, which covers navigation to the password and phone pages, the binding
 * state, and the results of binding or unbinding an account type.
 */
package com.cydefen.phoenix.modules.setting.account

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.phoenix.pojo.BindingState

interface AccountContract {
    interface View : IBaseView, LoadingDialogActionListener {
        fun toEditLoginWord()
        fun toEditPayWord()
        fun toResetPhone()
        fun loadBindingState(state: BindingState?)
        fun unBindSuccessful(accountType: Int?)
        fun bindSuccessful(accountType: Int?)
    }
}
