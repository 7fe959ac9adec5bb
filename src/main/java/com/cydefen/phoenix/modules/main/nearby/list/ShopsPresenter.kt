/*
 * Loads one page of nearby shops around lat/lon, optionally narrowed by industryId and keyword.
 */
package com.cydefen.phoenix.modules.main.nearby.list

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ShopsPresenter @Inject constructor() : BasePresenter<ShopsContract.View>() {

    fun loadShops(industryId: Int?, lat: Double, lon: Double, page: Int, keyword: String?) {
        // cancelRefreshingOrLoadingMore is also passed as request's other callback, so the
        // indicator stops whichever callback request invokes.
        request(api.nearbyShops(industryId, lat, lon, page, keyword), { view?.cancelRefreshingOrLoadingMore() }) {
            view?.loadShops(it)
            view?.cancelRefreshingOrLoadingMore()
        }
    }
}
