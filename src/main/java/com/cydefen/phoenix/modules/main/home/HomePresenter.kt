/*
 * Loads the home data, pages of home products and scanned-text decryption. All results go back to
 * the view.
 */
package com.cydefen.phoenix.modules.main.home

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class HomePresenter @Inject constructor() : BasePresenter<HomeContract.View>() {

    fun loadHomeData() {
        request(api.homeData(), { view?.cancelRefreshingOrLoadingMore() }) {
            // A null home response skips loadHomeData but still stops the spinners.
            it?.let { data -> view?.loadHomeData(data) }
            view?.cancelRefreshingOrLoadingMore()
        }
    }

    fun loadProducts(page: Int) {
        request(api.homeProducts(page), { view?.cancelRefreshingOrLoadingMore() }) {
            // The page reaches the view before the spinners stop.
            view?.loadProducts(it)
            view?.cancelRefreshingOrLoadingMore()
        }
    }

    fun handleScanResult(text: String) {
        // Only the result block is given here, so nothing in this call reports a decrypt that does
        // not succeed.
        request(api.decrypt(text)) { view?.decryptSuccessful(it) }
    }
}
