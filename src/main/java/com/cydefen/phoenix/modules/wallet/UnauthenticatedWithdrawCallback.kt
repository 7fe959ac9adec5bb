/*
 * Supplies the no-argument action that shows the wallet screen's not-verified alert instead of
 * opening withdrawal.
 */
package com.cydefen.phoenix.modules.wallet

internal class UnauthenticatedWithdrawCallback(private val activity:WalletActivity):()->Unit{
    override fun invoke() {
        // The message and confirm label go to the activity's injected dialog, whose confirm
        // callback is set in WalletActivity.initListener.
        activity.mAlertDialog.showDialog(activity.supportFragmentManager,
                "无法提现\n请先认证个人身份，认证成功以后，便可对钱包余额进行提现","去认证")
    }

}
