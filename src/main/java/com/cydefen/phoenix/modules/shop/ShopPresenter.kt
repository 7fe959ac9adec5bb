/*
 * Requests what a shop page shows, each call keyed by the shop's bid, and hands each reply to the
 * matching view callback.
 */
package com.cydefen.phoenix.modules.shop

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ShopPresenter @Inject constructor() : BasePresenter<ShopContract.View>() {

    fun queryShopMsg(bid: Int) {
        request(api.shopInfo(bid)) { view?.loadShopMsg(it) }
    }

    fun queryClassification(bid: Int) {
        request(api.shopClasses(bid)) { view?.loadClassification(it) }
    }

    /** Collects the shop, or takes it out of the collection when [collected]. */
    fun collectShop(bid: Int, collected: Boolean) {
        // The flag sent is the new state, so collected true sends 0 and false sends 1. The view
        // flips its own state only in the success block.
        request(api.shopCollect(bid, if (collected) 0 else 1)) { view?.toggleCollectState() }
    }

    /**
     * type is passed to shop/share unchanged.
     */
    fun queryShareContent(type: Int, id: String) {
        request(api.shopShare(type, id)) { view?.toShare(it) }
    }

    fun queryCustomerService(bid: Int) {
        request(api.productCustomerService(bid)) { view?.showCustomerServiceDialog(it) }
    }
}
