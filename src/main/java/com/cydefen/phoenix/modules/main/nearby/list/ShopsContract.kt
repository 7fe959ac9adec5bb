/*
 * Declares the nearby shop list screen: one page of shops, and stopping its refresh or load-more
 * indicator.
 */
package com.cydefen.phoenix.modules.main.nearby.list

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Shop

interface ShopsContract {
    interface View : IBaseView {
        fun loadShops(shops: List<Shop>?)
        fun cancelRefreshingOrLoadingMore()
    }
}
