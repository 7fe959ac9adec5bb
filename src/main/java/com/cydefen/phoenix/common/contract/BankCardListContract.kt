/*
 * Declares the screen side of the bank card list, which receives the loaded cards or null.
 */
package com.cydefen.phoenix.common.contract

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Bankcard

interface BankCardListContract {
    interface View : IBaseView {
        fun loadBankcard(data: List<Bankcard>?)
    }
}
