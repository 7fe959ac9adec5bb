/*
 * Fetches one page of recommended products for the activity.
 */
package com.cydefen.phoenix.modules.main.home.recommend

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class RecoProductPresenter @Inject constructor() : BasePresenter<RecoProductContract.View>() {

    fun loadProducts(page: Int) {
        request(api.recoProducts(page), { view?.cancelRefreshingOrLoadingMore() }) {
            // On a reply the spinners stop before loadProducts, so the list is updated after the
            // loading state is cleared.
            view?.cancelRefreshingOrLoadingMore()
            view?.loadProducts(it)
        }
    }
}
