/*
 * The refund list view gets the items, possibly null, and each cancel success.
 */
package com.cydefen.phoenix.modules.refund.list

import com.cydefen.basecore.base.IBaseView

interface RefundListContract {
    interface View : IBaseView {
        fun loadRefundList(data: List<RefundItem>?)
        fun cancelRefundSuccessful()
    }
}
