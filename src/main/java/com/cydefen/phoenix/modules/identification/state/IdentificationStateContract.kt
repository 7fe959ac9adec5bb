/*
 * Declares the one callback the state screen's view gets: the authentication data, or null.
 */
package com.cydefen.phoenix.modules.identification.state

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.AuthenData

interface IdentificationStateContract {
    interface View : IBaseView {
        fun loadAuthenData(data: AuthenData?)
    }
}
