/*
 * Declares the view of one flash-sale session's product list. It receives products, learns when a
 * reminder was set for a row, and stops or dismisses its loading state.
 */
package com.cydefen.phoenix.modules.seckill.list

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.swip_to_load.SwipeToLoadChildListener
import com.cydefen.phoenix.pojo.SecProduct

interface SecKillListContract {
    interface View : IBaseView, SwipeToLoadChildListener {
        fun loadProducts(data: List<SecProduct>?)
        fun remindSuccessful(pos: Int)
        fun cancelRefreshingOrLoadingMore()
        /**
         * The default does nothing, so views without a loading dialog need not implement it.
         */
        fun dismissLoading() {}
    }
}
