/*
 * Callbacks for the product detail page: navigation to the spec, service, comment, shop and cart
 * screens, plus delivery of the detail, description, comment count, rights, red packet, spec price
 * and collection results. Banner and customer-service callbacks come from the shared interfaces.
 */
package com.cydefen.phoenix.modules.product

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.common.BannerView
import com.cydefen.phoenix.common.CustomerServiceView
import com.cydefen.phoenix.pojo.CommentNum
import com.cydefen.phoenix.pojo.ProductDetail
import com.cydefen.phoenix.pojo.Rights
import com.cydefen.phoenix.pojo.ShareContent
import com.cydefen.phoenix.pojo.SpecPrice

interface ProductDetailContract {
    interface View : IBaseView, BannerView, CustomerServiceView {
        fun showSpecDialog()
        fun showServiceDialog()
        fun toCommentPage()
        fun toShopPage()
        fun contactBusiness(): Unit?
        fun toShoppingcarPage()
        fun toShare(content: ShareContent?)
        fun loadProductDetail(detail: ProductDetail?)
        fun loadCommentNum(num: CommentNum?)
        fun loadProductDescription(data: String?)
        fun cacheProductRights(rights: List<Rights>?)
        fun getRedPackageSuccessful(money: String?)
        fun loadSpecPrice(price: SpecPrice?)
        fun addShoppingcarSuccess()
        fun toggleCollectionSuccessful()
    }
}
