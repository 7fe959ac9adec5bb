/*
 * Callbacks for applying for a refund: refund details, the reason list, the value returned for
 * each uploaded image, and success. Loading-dialog control comes from LoadingDialogActionListener.
 */
package com.cydefen.phoenix.modules.refund

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.phoenix.pojo.RefundMsg
import com.cydefen.phoenix.pojo.RefundReason

interface RefundingContract {
    interface View : IBaseView, LoadingDialogActionListener {
        fun loadRefundMsg(data: RefundMsg?)
        fun cacheReasons(data: List<RefundReason>?)
        fun uploadSuccessful(data: String?)
        fun refundSuccessful()
    }
}
