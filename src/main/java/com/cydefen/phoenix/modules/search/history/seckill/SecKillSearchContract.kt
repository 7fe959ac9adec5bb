/*
 * Declares the flash-sale result view. It takes swipe refresh and load-more callbacks, starts a
 * keyword search, receives products that may be null, learns when a reminder was set for a row,
 * and stops the indicator.
 */
package com.cydefen.phoenix.modules.search.history.seckill

import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.SecProduct

interface SecKillSearchContract {
    interface View : IBaseView, OnRefreshListener, OnLoadMoreListener {
        fun search(keyword: String)
        fun loadProducts(records: List<SecProduct>?)
        fun remindSuccessful(pos: Int)
        fun cancelRefreshingOrLoadingMore()
    }
}
