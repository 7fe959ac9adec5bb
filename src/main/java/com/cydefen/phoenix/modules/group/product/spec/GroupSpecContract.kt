/*
 * Empty view contract for the group spec dialog; it adds nothing to IBaseView.
 */
package com.cydefen.phoenix.modules.group.product.spec

import com.cydefen.basecore.base.IBaseView

interface GroupSpecContract {
    interface View : IBaseView
}
