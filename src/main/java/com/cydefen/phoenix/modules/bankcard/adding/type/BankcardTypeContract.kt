/*
 * The bank card type view receives the list of card types, which may be null.
 */
package com.cydefen.phoenix.modules.bankcard.adding.type

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.BankcardType

interface BankcardTypeContract {
    interface View : IBaseView {
        fun loadBankcardType(data: List<BankcardType>?)
    }
}
