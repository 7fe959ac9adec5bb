/*
 * Maps each product page action to one api request, whose result goes to a matching view callback.
 */
package com.cydefen.phoenix.modules.product

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ProductDetailPresenter @Inject constructor() : BasePresenter<ProductDetailContract.View>() {

    /**
     * Three separate requests are issued back to back, each with its own callback, so no callback
     * may rely on another's data having arrived.
     */
    fun loadData(proCode: String?, skuId: Int, secId: Int) {
        request(api.productDetail(proCode, skuId, secId)) { view?.loadProductDetail(it) }
        request(api.productDescription(proCode)) { view?.loadProductDescription(it) }
        request(api.productRights(proCode)) { view?.cacheProductRights(it) }
    }

    fun loadCommentNum(proCode: String?) = request(api.commentNum(proCode)) { view?.loadCommentNum(it) }

    /** The red packet's state comes with the detail (redFlag); nothing more is loaded here. */
    fun loadRedPacket(proCode: String?) {
    }

    fun openRedPacket(proCode: String?) = request(api.productRedPacket(proCode)) { view?.getRedPackageSuccessful(it) }

    fun loadSpecPrice(proCode: String?, specs: String) = request(api.productSpecPrice(proCode, specs)) { view?.loadSpecPrice(it) }

    /**
     * Uses the add-to-cart endpoint; success is reported through addShoppingcarSuccess.
     */
    fun buyNow(proCode: String?, bid: Int?, specs: String, count: Int) =
            request(api.productAddCart(proCode, bid, specs, count)) { view?.addShoppingcarSuccess() }

    fun toggleCollect(proCode: String?, isCollect: Boolean) =
            request(api.productCollect(proCode, if (isCollect) 0 else 1)) { view?.toggleCollectionSuccessful() }

    fun share(type: Int, proCode: String?) = request(api.productShare(type, proCode)) { view?.toShare(it) }

    fun contactBusiness(bid: Int) = request(api.productCustomerService(bid)) { view?.showCustomerServiceDialog(it) }
}
