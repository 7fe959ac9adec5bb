/*
 * Adds a row-removal callback, by position, to the shared bank card list view.
 */
package com.cydefen.phoenix.modules.bankcard

import com.cydefen.phoenix.common.contract.BankCardListContract

interface BankcardListContract {
    interface View : BankCardListContract.View {
        fun deleteSuccessful(position: Int)
    }
}
