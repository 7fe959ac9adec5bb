/*
 * Holds bindable header state, and each setter notifies so bound views re-read it.
 */
package com.cydefen.phoenix.modules.shop

import android.databinding.BaseObservable
import com.cydefen.phoenix.pojo.Shop
import javax.inject.Inject

/** The shop front's head: the shop and whether the user collected it. */
class ShopViewModel @Inject constructor() : BaseObservable() {
    private var shopMsg: Shop? = null
    private var collected = false

    fun setShopMsg(msg: Shop?) {
        shopMsg = msg
        // notifyChange refreshes every binding on this model, so both getters are read again.
        notifyChange()
    }

    fun getShopMsg() = shopMsg

    fun setCollected(collected: Boolean) {
        this.collected = collected
        notifyChange()
    }

    fun isCollected() = collected
}
