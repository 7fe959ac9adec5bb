/*
 * Declares the points-mall result view. It takes swipe refresh and load-more callbacks, starts a
 * keyword search, receives a product list that may be null, and stops the indicator.
 */
package com.cydefen.phoenix.modules.search.history.integral

import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Product

interface IntegralSearchContract {
    interface View : IBaseView, OnRefreshListener, OnLoadMoreListener {
        fun search(keyword: String)
        fun loadProducts(data: List<Product>?)
        fun cancelRefreshingOrLoadingMore()
    }
}
