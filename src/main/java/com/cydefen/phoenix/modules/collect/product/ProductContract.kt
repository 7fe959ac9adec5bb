/*
 * View callbacks for the collected-product list: a page of products, the end of refreshing or
 * loading more, a removed row by index, and a product type event.
 */
package com.cydefen.phoenix.modules.collect.product

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.phoenix.event.ProdTypeEvent
import com.cydefen.phoenix.pojo.Product

interface ProductContract {
    interface View : IBaseView, LoadingDialogActionListener {
        fun cancelRefreshingOrLoadingMore()
        fun getProdType(event: ProdTypeEvent?)
        fun loadProducts(records: List<Product>?)
        fun deleteCollectionSuccessful(index: Int)
    }
}
