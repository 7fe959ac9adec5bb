/*
 * View contract for identification; it only reports that the submit succeeded.
 */
package com.cydefen.phoenix.modules.identification

import com.cydefen.basecore.base.IBaseView

interface IdentificationContract {
    interface View : IBaseView {
        fun submitSuccessful()
    }
}
