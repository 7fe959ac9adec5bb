/*
 * Holds one shop's binding state. checkedIds is a mutable set that callers fill, and toggleAll
 * notifies bound views only when the shop-wide checked state actually flips.
 */
package com.cydefen.phoenix.modules.main.shoppingcar

import android.databinding.BaseObservable
import com.cydefen.phoenix.pojo.Shoppingcar
import javax.inject.Inject

/** One shop of the cart: the shop, its selected cart ids and whether the whole shop is selected. */
class ShoppingcarShopViewModel @Inject constructor() : BaseObservable() {
    var shoppingcar: Shoppingcar? = null
    val checkedIds = mutableSetOf<Int>()
    private var checked = false

    fun isChecked() = checked

    fun toggleAll(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        notifyChange()
    }
}
