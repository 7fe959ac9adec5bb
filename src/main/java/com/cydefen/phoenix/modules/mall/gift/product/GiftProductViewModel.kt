/*
 * Holds the gift product page state for data binding, and formats the price, the chosen spec and
 * the comment count as display text.
 */
package com.cydefen.phoenix.modules.mall.gift.product

import android.databinding.BaseObservable
import com.cydefen.phoenix.pojo.CommentNum
import com.cydefen.phoenix.pojo.ProductDetail
import com.cydefen.phoenix.pojo.SpecPrice
import javax.inject.Inject

class GiftProductViewModel @Inject constructor() : BaseObservable() {
    private var detail: ProductDetail? = null
    private var commentNum: CommentNum? = null
    private var price = 0.0

    var selectedSpecs: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    fun getProductDetail() = detail

    /**
     * A new detail resets the chosen spec to its sku and the price to its own price, or to 0.0
     * when there is no detail. A later setSpecPrice changes only the price.
     */
    fun setProductDetail(data: ProductDetail?) {
        detail = data
        selectedSpecs = data?.sku
        price = data?.price ?: 0.0
        notifyChange()
    }

    fun getCommentNum() = commentNum

    fun setCommentNum(data: CommentNum?) {
        commentNum = data
        notifyChange()
    }

    fun setSpecPrice(data: SpecPrice) {
        price = data.price
        notifyChange()
    }

    /**
     * Formats the price with two decimals, so 12.5 becomes ¥12.50 in a locale that uses a dot for
     * decimals.
     */
    fun getPriceText() = String.format("¥%.2f", price)

    fun getSpecText() = "已选：${selectedSpecs ?: ""}"

    /**
     * A missing comment count shows as 0.
     */
    fun getCommentText() = "评价（${commentNum?.total ?: 0}）"
}
