/*
 * The one callback for the shared value; a null value is shown as 0.00.
 */
package com.cydefen.phoenix.modules.shared_value

import com.cydefen.basecore.base.IBaseView

interface SharedValueContract {
    interface View : IBaseView {
        fun loadSharedValue(value: Double?)
    }
}
