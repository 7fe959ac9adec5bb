/*
 * Declares the points mall screen: header data, pages of products, and stopping the refresh or
 * load-more indicator.
 */
package com.cydefen.phoenix.modules.mall.integral

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.IntegralHomeBean
import com.cydefen.phoenix.pojo.Product

interface IntegralMallContract {
    interface View : IBaseView {
        fun cancelRefreshingOrLoadingMore()
        fun loadHeaderData(bean: IntegralHomeBean)
        fun loadProducts(products: MutableList<Product>?)
    }
}
