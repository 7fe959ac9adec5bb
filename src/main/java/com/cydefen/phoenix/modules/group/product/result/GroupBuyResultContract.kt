/*
 * Callbacks for the group-buy result page: the group's result and content for sharing.
 */
package com.cydefen.phoenix.modules.group.product.result

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.GroupResult
import com.cydefen.phoenix.pojo.ShareContent

interface GroupBuyResultContract {
    interface View : IBaseView {
        fun toShare(data: ShareContent?)
        fun loadGroupResult(data: GroupResult?)
    }
}
