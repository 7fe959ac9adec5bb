/*
 * Fetches one page of points records; the extra handler stops the spinners, while the result block
 * only calls loadPointList.
 */
package com.cydefen.phoenix.modules.integral.detail

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class IntegralDetailPresenter @Inject constructor() : BasePresenter<IntegralDetailContract.View>() {

    fun getPointList(page: Int) {
        request(api.integralList(page), { view?.cancelRefreshingOrLoadingMore() }) { view?.loadPointList(it) }
    }
}
