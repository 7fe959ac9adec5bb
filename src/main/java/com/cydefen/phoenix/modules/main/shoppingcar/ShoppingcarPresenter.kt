/*
 * Loads the cart and the paged recommendations under it, sends a changed item count to the server
 * and deletes carts by id.
 */
package com.cydefen.phoenix.modules.main.shoppingcar

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ShoppingcarPresenter @Inject constructor() : BasePresenter<ShoppingcarContract.View>() {

    /** The cart, then the first page of recommendations. */
    fun loadData() {
        request(api.shoppingcars(), { view?.cancelRefreshingOrLoadingMore() }) {
            view?.loadShoppingcarList(it)
            // Recommendations are fetched only after the cart arrives, always from page 1. The
            // indicator is stopped by loadRecoList, not here.
            loadRecoList(1)
        }
    }

    fun loadRecoList(page: Int) {
        request(api.shoppingcarReco(page), { view?.cancelRefreshingOrLoadingMore() }) {
            view?.loadShoppingcarRecoList(it)
            view?.cancelRefreshingOrLoadingMore()
        }
    }

    fun updateCount(productId: Int, count: Int) {
        // Nothing is done with the answer, so the view is not told when the update lands.
        request(api.updateCartCount(productId, count)) {}
    }

    fun deleteCarts(vararg cartIds: Int?) {
        // The ids are joined with commas, so 4, 7 and 9 are sent as "4,7,9".
        request(api.deleteCarts(cartIds.joinToString(","))) { view?.deleteSuccessful() }
    }
}
