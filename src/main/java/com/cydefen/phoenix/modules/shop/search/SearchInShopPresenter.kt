/*
 * Searches one shop's products by keyword across all categories, a page at a time.
 */
package com.cydefen.phoenix.modules.shop.search

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class SearchInShopPresenter @Inject constructor() : BasePresenter<SearchInShopContract.View>() {

    fun searchProducts(bid: Int, keyword: String, page: Int) {
        request(api.shopProducts(bid, 0, keyword, page), { view?.cancelRefreshingOrLoadingMore() }) {
            // The spinner stops on both callbacks; on success it stops after the results are
            // handed over.
            view?.loadSearchResult(it)
            view?.cancelRefreshingOrLoadingMore()
        }
    }
}
