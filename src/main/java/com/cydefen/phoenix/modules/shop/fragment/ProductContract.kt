/*
 * Callbacks for a shop's product page: a page of products, and stopping the refresh or load-more
 * spinner.
 */
package com.cydefen.phoenix.modules.shop.fragment

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Product

interface ProductContract {
    interface View : IBaseView {
        fun loadProducts(records: List<Product>?)
        fun cancelRefreshingOrLoadingMore()
    }
}
