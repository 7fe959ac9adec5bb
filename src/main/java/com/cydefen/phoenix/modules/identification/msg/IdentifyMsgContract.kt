/*
 * View contract for the identification message step; it receives a list of local areas that may be
 * null.
 */
package com.cydefen.phoenix.modules.identification.msg

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.LocalArea

interface IdentifyMsgContract {
    interface View : IBaseView {
        fun loadLocalAreas(areas: List<LocalArea>?)
    }
}
