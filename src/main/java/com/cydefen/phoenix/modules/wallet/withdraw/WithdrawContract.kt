/*
 * Callbacks for the withdraw screen: the rule to keep, success with the whole amount, failure with
 * the server's code and message, and the real name.
 */
package com.cydefen.phoenix.modules.wallet.withdraw

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.WithdrawRule

interface WithdrawContract {
    interface View : IBaseView {
        fun cacheWithdrawRule(rule: WithdrawRule?)
        fun withdrawSuccessful(inputValue: Int)
        fun withdrawFailed(flag: String?, desc: String)
        fun setRealName(name: String)
    }
}
