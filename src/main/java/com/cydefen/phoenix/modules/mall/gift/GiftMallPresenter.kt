/*
 * Loads one page of the "gift" product list and stops the indicator before handing the page to the
 * view.
 */
package com.cydefen.phoenix.modules.mall.gift

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class GiftMallPresenter @Inject constructor() : BasePresenter<GiftMallContract.View>() {

    fun requestProducts(page: Int) = request(api.mallProducts("gift", page), { view?.cancelRefreshingOrLoadingMore() }) {
        view?.cancelRefreshingOrLoadingMore()
        view?.loadProducts(it)
    }
}
