/*
 * Loads the parts of a points product page by proCode and keeps the favourite state in collect,
 * which is seeded from the detail's collectFlag.
 */
package com.cydefen.phoenix.modules.mall.integral.product

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class IntegralProductPresenter @Inject constructor() : BasePresenter<IntegralProductContract.View>() {
    private var collect = false

    /**
     * Sends 0 when collect is already true and 1 when it is false. collect flips, and one of two
     * messages shows, only after the server answers.
     */
    fun toggleCollectState(type: Int, proCode: String?) = request(api.productCollect(proCode, if (collect) 0 else 1)) {
        collect = !collect
        view?.showMsg(if (collect) "收藏成功" else "已取消收藏")
    }

    fun loadSpecPrice(proCode: String?, spec: String) = request(api.mallSpecPrice(proCode, spec)) { view?.loadSpecPrice(it) }

    fun loadProductDetail(proCode: String?) = request(api.productDetail(proCode, 0, 0)) {
        // Only a collectFlag of 1 counts as collected, so a null detail resets collect to false.
        collect = it?.collectFlag == 1
        view?.loadProductDetail(it)
    }

    fun loadSpec(proCode: String?) {
        request(api.productRights(proCode)) { view?.cacheProductRights(it) }
        request(api.productDescription(proCode)) { view?.loadProductDescription(it) }
    }

    fun loadCommentNum(proCode: String?) = request(api.commentNum(proCode)) { view?.loadCommentNum(it) }
}
