/*
 * Observable holder of one group product for data binding; getPriceText builds the price label.
 */
package com.cydefen.phoenix.modules.group

import android.databinding.BaseObservable
import com.cydefen.phoenix.pojo.GroupProduct
import javax.inject.Inject

class GroupViewModel @Inject constructor() : BaseObservable() {
    private var product: GroupProduct? = null

    fun getProduct() = product

    fun setProduct(product: GroupProduct) {
        this.product = product
        notifyChange()
    }

    /**
     * groupNum 3 and groupPrice 19.9 give "3人团 ¥19.90"; with no product it gives "0人团 ¥0.00".
     */
    fun getPriceText() = String.format("%d人团 ¥%.2f", product?.groupNum ?: 0, product?.groupPrice ?: 0.0)
}
