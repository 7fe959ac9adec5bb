/*
 * Backs one cart item row for data binding. count falls back to 0 when there is no item, and
 * setChecked notifies bound views only when the checked state really changes.
 */
package com.cydefen.phoenix.modules.main.shoppingcar

import android.databinding.BaseObservable
import com.cydefen.phoenix.pojo.Shoppingcar
import javax.inject.Inject

/** One cart row: its item and whether it is selected. */
class ShoppingcarProdViewModel @Inject constructor() : BaseObservable() {
    var shoppingcar: Shoppingcar? = null
    private var checked = false

    val count: Int
        get() = shoppingcar?.count ?: 0

    fun isChecked() = checked

    fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        notifyChange()
    }
}
