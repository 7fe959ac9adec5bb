/*
 * One callback, fired once the server accepts a new oil card.
 */
package com.cydefen.phoenix.modules.recharge.oil.addcard

import com.cydefen.basecore.base.IBaseView

interface OilCardAddContract {
    interface View : IBaseView {
        fun loadOilCardSuccess()
    }
}
