/*
 * Callbacks for the paged recommended-products list: stop the spinners, and show one page.
 */
package com.cydefen.phoenix.modules.main.home.recommend

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.RecoProduct

interface RecoProductContract {
    interface View : IBaseView {
        fun cancelRefreshingOrLoadingMore()
        fun loadProducts(data: List<RecoProduct>?)
    }
}
