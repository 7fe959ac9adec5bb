/*
 * Declares a products view that only needs to be told to search.
 */
package com.cydefen.phoenix.modules.search.products

import com.cydefen.basecore.base.IBaseView

interface ProductsContract {
    interface View : IBaseView {
        fun search()
    }
}
