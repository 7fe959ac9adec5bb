/*
 * Empty view contract for the comments screen; it adds nothing to IBaseView.
 */
package com.cydefen.phoenix.modules.comment

import com.cydefen.basecore.base.IBaseView

interface CommentsContract {
    interface View : IBaseView
}
