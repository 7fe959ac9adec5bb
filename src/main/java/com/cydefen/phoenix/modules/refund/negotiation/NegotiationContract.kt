/*
 * One callback that receives a refund's negotiation history, possibly null.
 */
package com.cydefen.phoenix.modules.refund.negotiation

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.NegotiationHistory

interface NegotiationContract {
    interface View : IBaseView {
        fun loadHistory(data: List<NegotiationHistory>?)
    }
}
