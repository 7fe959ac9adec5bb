/*
 * Callbacks for the paged points history: stop the spinners, and show one page of records.
 */
package com.cydefen.phoenix.modules.integral.detail

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Wallet

interface IntegralDetailContract {
    interface View : IBaseView {
        fun cancelRefreshingOrLoadingMore()
        fun loadPointList(data: List<Wallet>?)
    }
}
