/*
 * View callbacks for the evaluation screen: a loading dialog, the result string of an image
 * upload, and notice of a completed submission.
 */
package com.cydefen.phoenix.modules.order.evaluate

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener

interface EvaluateContract {
    interface View : IBaseView, LoadingDialogActionListener {
        fun uploadSuccessful(data: String?)
        fun evaluateSuccessful()
    }
}
