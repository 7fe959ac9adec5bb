/*
 * Holds the shop of one row; getShop returns null until setShop is called.
 */
package com.cydefen.phoenix.modules.search.shops

import com.cydefen.phoenix.pojo.Shop
import javax.inject.Inject

/** One row of the shop results. */
class ShopsViewModel @Inject constructor() {
    private var shop: Shop? = null

    fun setShop(shop: Shop) {
        this.shop = shop
    }

    fun getShop() = shop
}
