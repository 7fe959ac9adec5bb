/*
 * Presenter of the products view, adding nothing to BasePresenter.
 */
package com.cydefen.phoenix.modules.search.products

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ProductsPresenter @Inject constructor() : BasePresenter<ProductsContract.View>()
