/*
 * Declares a feedback view that is only told when a submission succeeded.
 */
package com.cydefen.phoenix.modules.setting.feedback

import com.cydefen.basecore.base.IBaseView

interface FeedbackContract {
    interface View : IBaseView {
        fun feedbackSuccessful()
    }
}
