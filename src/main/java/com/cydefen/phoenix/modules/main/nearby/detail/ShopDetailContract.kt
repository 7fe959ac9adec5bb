/*
 * Callbacks for the shop page: its details, one page of comments, and stopping the spinners.
 */
package com.cydefen.phoenix.modules.main.nearby.detail

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Comment
import com.cydefen.phoenix.pojo.Shop

interface ShopDetailContract {
    interface View : IBaseView {
        fun cancelRefreshingOrLoadingMore()
        fun loadShopDetail(data: Shop?)
        fun loadComments(records: List<Comment>?)
    }
}
