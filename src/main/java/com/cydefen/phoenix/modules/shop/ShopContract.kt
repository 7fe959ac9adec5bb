/*
 * Callbacks for a shop's front page: its info and categories, the collect toggle, share content,
 * and the customer-service dialog from CustomerServiceView.
 */
package com.cydefen.phoenix.modules.shop

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.common.CustomerServiceView
import com.cydefen.phoenix.pojo.ClasFirst
import com.cydefen.phoenix.pojo.ShareContent
import com.cydefen.phoenix.pojo.ShopWrap

interface ShopContract {
    interface View : IBaseView, CustomerServiceView {
        fun loadShopMsg(wrap: ShopWrap?)
        fun loadClassification(list: List<ClasFirst>?)
        fun toggleCollectState()
        fun toShare(content: ShareContent?)
    }
}
