/*
 * Declares the gift product screen. It covers navigation to share, comments and the shop, the spec
 * and service dialogs, and the data it loads: detail, comment count, description and spec price.
 * It also caches rights, reports a purchase result and shows banners through BannerView.
 */
package com.cydefen.phoenix.modules.mall.gift.product

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.common.BannerView
import com.cydefen.phoenix.pojo.CommentNum
import com.cydefen.phoenix.pojo.ProductDetail
import com.cydefen.phoenix.pojo.Rights
import com.cydefen.phoenix.pojo.ShareContent
import com.cydefen.phoenix.pojo.SpecPrice

interface GiftProductContract {
    interface View : IBaseView, BannerView {
        fun toShare(data: ShareContent?)
        fun toCommentPage()
        fun showSpecDialog()
        fun showServiceDialog()
        fun toShopPage()
        fun loadProductDetail(data: ProductDetail?)
        fun loadCommentNum(data: CommentNum?)
        fun loadProductDescription(data: String?)
        fun cacheProductRights(data: List<Rights>?)
        fun loadSpecPrice(data: SpecPrice?)
        fun purchaseSuccess()
    }
}
