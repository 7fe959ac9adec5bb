/*
 * Fetches the parts of a gift product page by proCode, and each request feeds its own view
 * callback.
 */
package com.cydefen.phoenix.modules.mall.gift.product

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class GiftProductPresenter @Inject constructor() : BasePresenter<GiftProductContract.View>() {

    fun getShareContent(type: Int, proCode: String?) = request(api.productShare(type, proCode)) { view?.toShare(it) }

    fun loadSpecPrice(proCode: String?, specs: String) = request(api.mallSpecPrice(proCode, specs)) { view?.loadSpecPrice(it) }

    /**
     * Passes 0 and 0 for the detail request's other two arguments.
     */
    fun loadProductDetail(proCode: String?) = request(api.productDetail(proCode, 0, 0)) { view?.loadProductDetail(it) }

    fun loadCommentNum(proCode: String?) = request(api.commentNum(proCode)) { view?.loadCommentNum(it) }

    /**
     * Starts two separate requests, one for the rights and one for the description, each answering
     * its own callback.
     */
    fun loadSpecs(proCode: String?) {
        request(api.productRights(proCode)) { view?.cacheProductRights(it) }
        request(api.productDescription(proCode)) { view?.loadProductDescription(it) }
    }
}
