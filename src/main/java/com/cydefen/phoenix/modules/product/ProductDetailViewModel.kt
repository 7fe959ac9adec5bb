/*
 * Holds product page state for data binding. Every setter calls notifyChange, so all bound getters
 * are re-read after any change rather than field by field.
 */
package com.cydefen.phoenix.modules.product

import android.databinding.BaseObservable
import com.cydefen.phoenix.pojo.CommentNum
import com.cydefen.phoenix.pojo.ProductDetail
import com.cydefen.phoenix.pojo.SpecPrice
import javax.inject.Inject

class ProductDetailViewModel @Inject constructor() : BaseObservable() {
    private var detail: ProductDetail? = null
    private var commentNum: CommentNum? = null
    private var collect = false
    private var spec: String? = null
    private var price = 0.0

    fun getProductDetail() = detail

    fun setProductDetail(detail: ProductDetail?) {
        this.detail = detail
        // A new detail resets collect, spec and price from it; a null detail gives not collected,
        // no spec, and a price of 0.0.
        collect = detail?.collectFlag == 1
        spec = detail?.sku
        price = detail?.price ?: 0.0
        notifyChange()
    }

    fun isCollect() = collect

    fun setCollect(collect: Boolean) {
        this.collect = collect
        notifyChange()
    }

    fun getCommentNum() = commentNum

    fun setCommentNum(num: CommentNum?) {
        commentNum = num
        notifyChange()
    }

    fun setSpec(spec: String) {
        this.spec = spec
        notifyChange()
    }

    fun setSpecPrice(specPrice: SpecPrice) {
        // The flash-sale price applies when seckillFlag is 1; for example, a price of 99.0 with a
        // seckillPrice of 59.0 shows ¥59.00.
        price = if (specPrice.seckillFlag == 1) specPrice.seckillPrice else specPrice.price
        notifyChange()
    }

    fun onSeckillOver() = notifyChange()

    /**
     * Shown while the flag is non-zero and secOverTime, compared against the current epoch
     * milliseconds, is not yet past. onSeckillOver makes the bindings re-check this.
     */
    fun isSeckillShown() = detail?.run { seckillFlag != 0 && secOverTime >= System.currentTimeMillis() } ?: false

    fun getPriceText() = String.format("¥%.2f", price)

    fun getSpecText() = "已选：${spec ?: ""}"

    fun getCommentText() = "评价（${commentNum?.total ?: 0}）"

    fun getCollectText() = if (collect) "已收藏" else "收藏"
}
