/*
 * Feeds the profile screen: it builds the operation grid from the user, and loads order counts,
 * the user, takings, sign-in, agreements and shop-setup state. Most loads first check
 * UserHelper.isLogin and skip the request when signed out. The new-user gift is requested only
 * after a user reply has arrived.
 */
package com.cydefen.phoenix.modules.main.mine

import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.UserHelper
import javax.inject.Inject

class MinePresenter @Inject constructor() : BasePresenter<MineContract.View>() {

    /** The grid's entries; a user with a shop gets 我的店铺 and 交易钱包, an identified one 我的店铺, others 我要开店. */
    fun loadOperation(user: User? = UserHelper.getUser()) {
        // A bid of 5 gives 我的店铺 and 交易钱包; a bid of 0 or null with authenStatus 2 gives 我的店铺;
        // otherwise 我要开店. The grid then has 13, 12 or 12 entries.
        val shopEntries = if ((user?.bid ?: 0) > 0) listOf("我的店铺", "交易钱包")
                else if (user?.authenStatus == 2) listOf("我的店铺") else listOf("我要开店")
        val names = listOf("分享码", "商学院", "地址管理", "我的好友", "我的收藏", "我的消息", "我的足迹", "我的钱包") +
                shopEntries + listOf("用户权益", "联系客服", "认证中心")
        // Every entry uses the same drawable, and mapping over names keeps both lists the same
        // length.
        view?.loadOperation(ArrayList(names.map { R.drawable.ic_mine_operation }), ArrayList(names))
    }

    fun loadOrderNum() {
        if (UserHelper.isLogin()) request(api.orderNum()) { view?.loadOrderNum(it) }
    }

    fun loadUserMsg() {
        // When signed out, the spinners still stop even though no request is made.
        if (!UserHelper.isLogin()) {
            view?.cancelRefreshingOrLoadingMore()
            return
        }
        request(api.mineUser(), { view?.cancelRefreshingOrLoadingMore() }) {
            view?.loadUserMsg(it)
            view?.cancelRefreshingOrLoadingMore()
            // Nested, so the gift check runs only after a user reply; a null gift shows no dialog.
            request(api.newUserGift()) { value -> value?.let { view?.showNewUserDialog(it) } }
        }
    }

    fun loadTransactionData() {
        if (UserHelper.isLogin()) request(api.transactionData()) { view?.loadTransactionData(it) }
    }

    fun sign() {
        // No login check is made here, unlike the other loads.
        request(api.sign()) { view?.showSignResult(it) }
    }

    fun loadAgreement(name: String) {
        request(api.agreement(name)) { view?.cacheAgreementContent(name, it) }
    }

    fun queryBusinessSetupState() {
        // A missing status is sent as "0", and the whole reply, possibly null, goes with it.
        request(api.businessState()) { view?.toBusinessSetupPage(it?.status?.toString() ?: "0", it) }
    }
}
