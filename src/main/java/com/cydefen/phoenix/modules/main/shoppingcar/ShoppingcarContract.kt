/*
 * Declares the cart screen's callbacks: the cart list, pages of recommendations, a finished
 * delete, and refresh and indicator control.
 */
package com.cydefen.phoenix.modules.main.shoppingcar

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Shoppingcar
import com.cydefen.phoenix.pojo.ShoppingcarReco

interface ShoppingcarContract {
    interface View : IBaseView {
        fun refreshShoppingcar()
        fun cancelRefreshingOrLoadingMore()
        fun loadShoppingcarList(data: List<Shoppingcar>?)
        fun loadShoppingcarRecoList(records: List<ShoppingcarReco>?)
        fun deleteSuccessful()
    }
}
