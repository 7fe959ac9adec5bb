/*
 * Callbacks for the points screen: cacheRule gets the points rule and loadUserMsg the refreshed
 * user, each possibly null.
 */
package com.cydefen.phoenix.modules.integral

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.IntegralRule
import com.cydefen.phoenix.pojo.User

interface IntegralContract {
    interface View : IBaseView {
        fun cacheRule(rule: IntegralRule?)
        fun loadUserMsg(user: User?)
    }
}
