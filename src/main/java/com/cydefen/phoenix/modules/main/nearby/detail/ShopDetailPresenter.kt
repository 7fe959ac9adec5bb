/*
 * Loads a shop's details and its comments page by page. loadFirstPage asks for the details and
 * comment page 1 together, so either reply may arrive first; later pages come through
 * loadNextPage.
 */
package com.cydefen.phoenix.modules.main.nearby.detail

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ShopDetailPresenter @Inject constructor() : BasePresenter<ShopDetailContract.View>() {

    fun loadFirstPage(bid: Int) {
        request(api.shopDetail(bid)) { view?.loadShopDetail(it) }
        // Comments are requested right away, without waiting for the details reply.
        loadNextPage(bid, 1)
    }

    fun loadNextPage(bid: Int, page: Int) {
        request(api.shopComments(bid, page), { view?.cancelRefreshingOrLoadingMore() }) {
            // The comments reach the view before the spinners stop.
            view?.loadComments(it)
            view?.cancelRefreshingOrLoadingMore()
        }
    }
}
