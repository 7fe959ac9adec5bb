/*
 * Declares the offline payment result screen's callbacks: the result itself, the answer to an
 * image upload and a posted comment.
 */
package com.cydefen.phoenix.modules.main.nearby.detail.result

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.PayResult

interface PayOfflineResultContract {
    interface View : IBaseView {
        fun loadPayResult(data: PayResult?)
        fun uploadSuccessful(data: String?)
        fun commentSuccessful()
    }
}
