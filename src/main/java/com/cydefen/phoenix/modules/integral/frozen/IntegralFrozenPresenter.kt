/*
 * Fetches one page of frozen points; the extra handler stops the spinners, and the result goes to
 * loadFrozenIntegralList.
 */
package com.cydefen.phoenix.modules.integral.frozen

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class IntegralFrozenPresenter @Inject constructor() : BasePresenter<IntegralFrozenContract.View>() {

    fun loadData(page: Int) {
        request(api.integralFrozen(page), { view?.cancelRefreshingOrLoadingMore() }) { view?.loadFrozenIntegralList(it) }
    }
}
