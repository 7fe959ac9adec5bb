/*
 * One callback, raised when the server accepts a new bank card.
 */
package com.cydefen.phoenix.modules.bankcard.adding

import com.cydefen.basecore.base.IBaseView

interface BankcardAddingContract {
    interface View : IBaseView {
        fun addBankcardSuccessful()
    }
}
