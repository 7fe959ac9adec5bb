/*
 * Sends a product search with all of one tab's settings and passes the resulting list to the view.
 */
package com.cydefen.phoenix.modules.search.products.product

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ProductPresenter @Inject constructor() : BasePresenter<ProductContract.View>() {

    /**
     * isPriceUp is sent as 1 or 0, category ids that are null are passed as they are, and the
     * middle lambda stops the indicator.
     */
    fun search(url: String, keyword: String, sortType: String, isPriceUp: Boolean, clasSecondId: Int?, clasThirdId: Int?, page: Int) {
        request(api.searchProducts(url, keyword, sortType, if (isPriceUp) 1 else 0, clasSecondId, clasThirdId, page),
                { view?.cancelRefreshingOrLoadingMore() }) {
            view?.loadProducts(it)
        }
    }
}
