/*
 * Loads one page of a shop's products, optionally in a single category.
 */
package com.cydefen.phoenix.modules.shop.fragment

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ProductPresenter @Inject constructor() : BasePresenter<ProductContract.View>() {

    /** [clasId] 0 gives all the shop's products. */
    fun loadProducts(bid: Int, clasId: Int, page: Int) {
        // With keyword null, no keyword parameter is sent, and the first lambda only stops the
        // spinner.
        request(api.shopProducts(bid, clasId, null, page), { view?.cancelRefreshingOrLoadingMore() }) {
            view?.loadProducts(it)
        }
    }
}
