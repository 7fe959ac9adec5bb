/*
 * Callbacks for the home screen: the home data, pages of products, a decrypted scan result, and
 * stopping the spinners.
 */
package com.cydefen.phoenix.modules.main.home

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.HomeBean
import com.cydefen.phoenix.pojo.Product

interface HomeContract {
    interface View : IBaseView {
        fun loadHomeData(response: HomeBean)
        fun loadProducts(data: List<Product>?)
        fun decryptSuccessful(data: String?)
        fun cancelRefreshingOrLoadingMore()
    }
}
