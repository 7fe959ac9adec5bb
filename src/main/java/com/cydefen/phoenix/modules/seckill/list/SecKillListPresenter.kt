/*
 * Pages through one flash-sale session's products and sets a reminder on a product.
 */
package com.cydefen.phoenix.modules.seckill.list

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class SecKillListPresenter @Inject constructor() : BasePresenter<SecKillListContract.View>() {

    /**
     * The loading indicator is stopped on success as well as in the middle lambda, before the
     * products are loaded.
     */
    fun getProducts(secKillId: Int, page: Int) = request(api.seckillProducts(secKillId, page), { view?.cancelRefreshingOrLoadingMore() }) {
        view?.cancelRefreshingOrLoadingMore()
        view?.loadProducts(it)
    }

    /**
     * pos is passed back unchanged so the view can update that row.
     */
    fun remind(productId: Int, pos: Int) = request(api.seckillRemind(productId)) { view?.remindSuccessful(pos) }
}
