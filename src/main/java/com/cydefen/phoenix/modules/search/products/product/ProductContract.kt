/*
 * Declares a product list view that receives a list that may be null and stops its refresh or
 * load-more indicator.
 */
package com.cydefen.phoenix.modules.search.products.product

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Product

interface ProductContract {
    interface View : IBaseView {
        fun loadProducts(list: List<Product>?)
        fun cancelRefreshingOrLoadingMore()
    }
}
