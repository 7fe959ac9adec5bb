/*
 * Callbacks for the hand-held ID card step: upload result, verification code sent, and a non-null
 * bank list.
 */
package com.cydefen.phoenix.modules.identification.idcard.hand

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.phoenix.pojo.Band

interface IdentifyIdCardHandContract {
    interface View : IBaseView, LoadingDialogActionListener {
        fun uploadSuccessful(data: String?)
        fun loadValidCodeSuccess()
        fun loadBandListSuccess(data: List<Band>)
    }
}
