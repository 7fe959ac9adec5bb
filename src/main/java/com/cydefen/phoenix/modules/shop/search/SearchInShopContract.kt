/*
 * Callbacks for searching within one shop: a page of matching products, and ending the refresh or
 * load-more spinner.
 */
package com.cydefen.phoenix.modules.shop.search

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Product

interface SearchInShopContract {
    interface View : IBaseView {
        fun loadSearchResult(list: List<Product>?)
        fun cancelRefreshingOrLoadingMore()
    }
}
