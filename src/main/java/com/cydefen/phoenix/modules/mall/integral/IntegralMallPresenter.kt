/*
 * Loads the points mall header and the paged "point" product list.
 */
package com.cydefen.phoenix.modules.mall.integral

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class IntegralMallPresenter @Inject constructor() : BasePresenter<IntegralMallContract.View>() {

    /** The header, then the first page of products. */
    fun loadHomeData() = request(api.mallIntegralHome()) {
        // A null home bean skips the header, but products still load from page 1.
        it?.let { bean -> view?.loadHeaderData(bean) }
        loadProducts(1)
    }

    fun loadProducts(page: Int) = request(api.mallProducts("point", page), { view?.cancelRefreshingOrLoadingMore() }) {
        view?.cancelRefreshingOrLoadingMore()
        // Converted to a mutable list to match the view's loadProducts parameter.
        view?.loadProducts(it?.toMutableList())
    }
}
