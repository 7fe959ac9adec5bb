/*
 * loadData fires the rule request and the user request together, so their replies may arrive in
 * either order; refreshUser reloads only the user.
 */
package com.cydefen.phoenix.modules.integral

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class IntegralPresenter @Inject constructor() : BasePresenter<IntegralContract.View>() {

    fun loadData() {
        request(api.integralRule()) { view?.cacheRule(it) }
        refreshUser()
    }

    fun refreshUser() {
        request(api.mineUser()) { view?.loadUserMsg(it) }
    }
}
