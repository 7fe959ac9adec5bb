/*
 * Callbacks the shop presenter uses: end refresh or load-more, deliver a page of shops that may be
 * null, and confirm which row's delete went through.
 */
package com.cydefen.phoenix.modules.collect.shop

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.CollectionShop

interface ShopContract {
    interface View : IBaseView {
        fun cancelRefreshingOrLoadingMore()
        fun loadShops(records: List<CollectionShop>?)
        fun deleteCollectionSuccessful(position: Int)
    }
}
