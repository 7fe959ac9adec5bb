/*
 * Pages through collected products and deletes a collection entry by id and type, returning the
 * row position so the view can remove that row.
 */
package com.cydefen.phoenix.modules.collect.product

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ProductPresenter @Inject constructor() : BasePresenter<ProductContract.View>() {

    fun fetchProducts(page: Int) {
        request(api.collectedProducts(page), { view?.cancelRefreshingOrLoadingMore() }) { view?.loadProducts(it) }
    }

    fun deleteCollection(collectionId: String, position: Int, type: Int) {
        request(api.deleteCollection(collectionId, type)) { view?.deleteCollectionSuccessful(position) }
    }
}
