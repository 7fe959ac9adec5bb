/*
 * Holds the points product page state for data binding, and formats the points, the chosen spec
 * and the comment count as display text.
 */
package com.cydefen.phoenix.modules.mall.integral.product

import android.databinding.BaseObservable
import com.cydefen.phoenix.pojo.CommentNum
import com.cydefen.phoenix.pojo.ProductDetail
import com.cydefen.phoenix.pojo.SpecPrice
import javax.inject.Inject

class IntegralProductViewModel @Inject constructor() : BaseObservable() {
    private var detail: ProductDetail? = null
    private var spec: String? = null
    private var point = 0.0

    var commentNum: CommentNum? = null
        set(value) {
            field = value
            notifyChange()
        }

    fun getProductDetail() = detail

    /**
     * A new detail resets the spec to its sku and the points to its own, or to 0.0 when there is
     * no detail. After that, selectSpec and setSpecPrice each change only their own value.
     */
    fun setProduct(detail: ProductDetail?) {
        this.detail = detail
        spec = detail?.sku
        point = detail?.point ?: 0.0
        notifyChange()
    }

    fun selectSpec(spec: String) {
        this.spec = spec
        notifyChange()
    }

    fun setSpecPrice(price: SpecPrice) {
        point = price.point
        notifyChange()
    }

    /**
     * Formats the points with two decimals, so 120 becomes 120.00 before the suffix.
     */
    fun getPointText() = String.format("%.2f积分", point)

    fun getSpecText() = "已选：${spec ?: ""}"

    fun getCommentText() = "评价（${commentNum?.total ?: 0}）"
}
