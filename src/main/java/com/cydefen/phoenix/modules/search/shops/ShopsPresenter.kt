/*
 * Requests one page of shops that match a keyword. Results go to loadSearchResult, and the middle
 * lambda stops the loading indicator.
 */
package com.cydefen.phoenix.modules.search.shops

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ShopsPresenter @Inject constructor() : BasePresenter<ShopsContract.View>() {

    fun search(keyword: String, page: Int) {
        request(api.searchShops(keyword, page), { view?.cancelRefreshingOrLoadingMore() }) {
            view?.loadSearchResult(it)
        }
    }
}
