/*
 * Declares the group-buying result view. It takes swipe refresh and load-more callbacks, starts a
 * keyword search, receives a page of products that may be null, and stops the loading indicator.
 */
package com.cydefen.phoenix.modules.search.history.group

import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.GroupProduct

interface GroupSearchContract {
    interface View : IBaseView, OnRefreshListener, OnLoadMoreListener {
        fun search(keyword: String)
        fun loadProducts(records: List<GroupProduct>?)
        fun cancelRefreshingOrLoadingMore()
    }
}
