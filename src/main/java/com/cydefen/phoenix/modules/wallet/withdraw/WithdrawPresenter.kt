/*
 * Withdraws money: it loads a rule, fills in the real name, checks the amount and submits. The
 * submit subscribes directly so it can pass the server's code and message on failure.
 */
package com.cydefen.phoenix.modules.wallet.withdraw

import com.cydefen.phoenix.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WithdrawPresenter @Inject constructor() : BasePresenter<WithdrawContract.View>() {

    fun loadWithdrawRule(url: String) {
        request(api.withdrawRule(url)) { view?.cacheWithdrawRule(it) }
    }

    fun setPhone(phone: String?) {
        request(api.walletRealname(phone)) { it?.visibleRealName?.let { name -> view?.setRealName(name) } }
    }

    /**
     * Amounts must be whole numbers, so "12.5" fails toIntOrNull and gets the first message.
     */
    fun checkWithdraw(money: String, multiple: Int?, minValue: Double?): Boolean {
        val value = money.toIntOrNull()
        val msg = when {
            value == null || value <= 0 -> "请输入正确的提现金额"
            // With multiple 100, 250 fails here because 250 % 100 is 50; a null or zero multiple
            // skips the check.
            multiple != null && multiple > 0 && value % multiple != 0 -> "提现金额须为${multiple}的整数倍"
            minValue != null && value < minValue -> "单笔最低提现%.2f元".format(minValue)
            else -> return true
        }
        view?.showMsg(msg)
        return false
    }

    fun submitWithdraw(url: String, type: Int, alipayAccount: String, bankcardId: Int?, money: String, password: String, multiple: Int?) {
        // With no view there is no lifecycle to bind to, so nothing is sent.
        val v = view ?: return
        api.withdraw(url, type, alipayAccount, bankcardId, money, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(v.getBindToLifecycle())
                .subscribe({
                    if (it.isSuccess()) view?.withdrawSuccessful(money.toInt()) else view?.withdrawFailed(it.code.toString(), it.msg ?: "")
                }, { view?.showMsg("网络连接失败") })
    }
}
