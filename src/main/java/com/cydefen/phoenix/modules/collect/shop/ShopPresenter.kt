/*
 * Fetches a page of collected shops and deletes a collection. Every view call goes through view?,
 * so nothing runs once the view is gone.
 */
package com.cydefen.phoenix.modules.collect.shop

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ShopPresenter @Inject constructor() : BasePresenter<ShopContract.View>() {

    fun getCollectionShops(page: Int) {
        request(api.collectedShops(page), { view?.cancelRefreshingOrLoadingMore() }) { view?.loadShops(it) }
    }

    fun deleteCollection(id: String, position: Int, type: Int) {
        // position is not sent to the server; it only comes back in deleteCollectionSuccessful.
        request(api.deleteCollection(id, type)) { view?.deleteCollectionSuccessful(position) }
    }
}
