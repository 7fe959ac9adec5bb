/*
 * Requests one page of points-mall search results and passes the list, which may be null, to the
 * view.
 */
package com.cydefen.phoenix.modules.search.history.integral

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class IntegralSearchPresenter @Inject constructor() : BasePresenter<IntegralSearchContract.View>() {

    /**
     * isPriceUp is sent as 1 or 0, and the middle lambda stops the refresh or load-more indicator.
     */
    fun loadProducts(keyword: String, page: Int, sortType: Int, isPriceUp: Boolean) {
        request(api.searchPoint(keyword, page, sortType, if (isPriceUp) 1 else 0), { view?.cancelRefreshingOrLoadingMore() }) {
            view?.loadProducts(it)
        }
    }
}
