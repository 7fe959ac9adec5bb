/*
 * Searches flash-sale products one page at a time and sets a reminder on a single product.
 */
package com.cydefen.phoenix.modules.search.history.seckill

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class SecKillSearchPresenter @Inject constructor() : BasePresenter<SecKillSearchContract.View>() {

    fun requestProducts(keyword: String, page: Int) {
        // The middle lambda only stops the refresh or load-more indicator.
        request(api.searchSeckill(keyword, page), { view?.cancelRefreshingOrLoadingMore() }) {
            view?.loadProducts(it)
        }
    }

    /**
     * pos is passed back unchanged so the view can update that row once the remind request
     * succeeds.
     */
    fun remind(id: Int, pos: Int) {
        request(api.searchSeckillRemind(id)) { view?.remindSuccessful(pos) }
    }
}
