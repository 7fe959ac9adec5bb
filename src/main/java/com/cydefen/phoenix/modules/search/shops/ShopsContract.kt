/*
 * Declares the shop result view, which starts a search, receives shops that may be null, and stops
 * its loading indicator.
 */
package com.cydefen.phoenix.modules.search.shops

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Shop

interface ShopsContract {
    interface View : IBaseView {
        fun search()
        fun loadSearchResult(list: List<Shop>?)
        fun cancelRefreshingOrLoadingMore()
    }
}
