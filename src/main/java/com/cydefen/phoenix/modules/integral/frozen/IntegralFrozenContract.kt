/*
 * Callbacks for the paged frozen-points list: stop the spinners, and show one page of records.
 */
package com.cydefen.phoenix.modules.integral.frozen

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.FrozenIntegral

interface IntegralFrozenContract {
    interface View : IBaseView {
        fun cancelRefreshingOrLoadingMore()
        fun loadFrozenIntegralList(data: List<FrozenIntegral>?)
    }
}
