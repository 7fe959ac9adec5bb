/*
 * Declares what the profile ("mine") screen's view must do: show the user, order counts, sign-in
 * result, takings and the operation grid, show a new-user dialog, and open the pages the profile
 * links to. MinePresenter drives every one of these callbacks.
 */
package com.cydefen.phoenix.modules.main.mine

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Agreement
import com.cydefen.phoenix.pojo.BusinessSetupState
import com.cydefen.phoenix.pojo.OrderNum
import com.cydefen.phoenix.pojo.SignStatus
import com.cydefen.phoenix.pojo.TransactionData
import com.cydefen.phoenix.pojo.User

interface MineContract {
    interface View : IBaseView {
        fun cacheAgreementContent(agreementName: String, data: Agreement?)
        fun cancelRefreshingOrLoadingMore()
        fun refreshOrderNum()
        /**
         * These four return Unit?, so an implementation can end in an expression that may be null.
         */
        fun toPointPage(): Unit?
        fun toContributionValuePage(): Unit?
        fun toSharedValuePage(): Unit?
        fun toPaymentCodePage(): Unit?
        fun toSettingPage()
        fun toAuthPage()
        /**
         * flag is the setup status as a string, and MinePresenter sends "0" when the status is
         * missing.
         */
        fun toBusinessSetupPage(flag: String?, data: BusinessSetupState?)
        fun toOrderListPage(index: Int)
        fun toRefundPage()
        fun updateUser(user: User?)
        fun showNewUserDialog(contributionValue: String)
        /**
         * The two lists are parallel: entry i's icon is operationIcon[i] and its name is
         * operationName[i].
         */
        fun loadOperation(operationIcon: ArrayList<Int>, operationName: ArrayList<String>)
        fun loadOrderNum(data: OrderNum?)
        fun showSignResult(data: SignStatus?)
        fun loadUserMsg(data: User?)
        fun loadTransactionData(data: TransactionData?)
    }
}
