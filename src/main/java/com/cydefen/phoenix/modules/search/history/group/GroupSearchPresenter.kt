/*
 * Fetches one page of group-buying search results and passes the list to the view.
 */
package com.cydefen.phoenix.modules.search.history.group

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class GroupSearchPresenter @Inject constructor() : BasePresenter<GroupSearchContract.View>() {

    /**
     * priceUp is sent as 1 for true and 0 for false, and the middle lambda only stops the refresh
     * or load-more indicator.
     */
    fun groupFetchProducts(keyword: String, page: Int, sortType: Int, priceUp: Boolean) {
        request(api.searchGroup(keyword, page, sortType, if (priceUp) 1 else 0), { view?.cancelRefreshingOrLoadingMore() }) {
            view?.loadProducts(it)
        }
    }
}
