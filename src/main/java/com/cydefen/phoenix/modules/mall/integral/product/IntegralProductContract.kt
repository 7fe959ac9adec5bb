/*
 * Declares the points product screen: the service and spec dialogs, navigation to comments, shop
 * and share, and the detail, rights, description, comment count and spec price it loads.
 */
package com.cydefen.phoenix.modules.mall.integral.product

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.CommentNum
import com.cydefen.phoenix.pojo.ProductDetail
import com.cydefen.phoenix.pojo.Rights
import com.cydefen.phoenix.pojo.ShareContent
import com.cydefen.phoenix.pojo.SpecPrice

interface IntegralProductContract {
    interface View : IBaseView {
        fun showServiceDialog()
        fun toCommentPage()
        fun showSpecDialog()
        fun toShopPage()
        fun toShare(content: ShareContent?)
        fun loadProductDetail(detail: ProductDetail?)
        fun cacheProductRights(data: List<Rights>?)
        fun loadProductDescription(html: String?)
        fun loadCommentNum(num: CommentNum?)
        fun loadSpecPrice(price: SpecPrice?)
    }
}
