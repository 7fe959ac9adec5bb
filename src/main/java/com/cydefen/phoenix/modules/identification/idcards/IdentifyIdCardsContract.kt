/*
 * View contract for the ID card photo step; it only reports the uploaded picture's returned
 * string.
 */
package com.cydefen.phoenix.modules.identification.idcards

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener

interface IdentifyIdCardsContract {
    interface View : IBaseView, LoadingDialogActionListener {
        fun uploadSuccessful(data: String?)
    }
}
