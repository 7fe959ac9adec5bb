/*
 * Declares the gift mall list screen: pages of products, stopping the list indicator, and a
 * purchase result.
 */
package com.cydefen.phoenix.modules.mall.gift

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Product

interface GiftMallContract {
    interface View : IBaseView {
        fun cancelRefreshingOrLoadingMore()
        fun loadProducts(records: List<Product>?)
        fun purchaseSuccess()
    }
}
