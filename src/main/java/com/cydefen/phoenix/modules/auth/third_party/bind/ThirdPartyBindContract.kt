/*
 * The one callback raised once binding has logged the account in.
 */
package com.cydefen.phoenix.modules.auth.third_party.bind

import com.cydefen.basecore.base.IBaseView

interface ThirdPartyBindContract {
    interface View : IBaseView {
        fun loginSuccessful()
    }
}
