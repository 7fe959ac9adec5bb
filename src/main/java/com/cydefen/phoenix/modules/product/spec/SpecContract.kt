/*
 * View contract for the spec screen; it adds nothing to IBaseView.
 */
package com.cydefen.phoenix.modules.product.spec

import com.cydefen.basecore.base.IBaseView

interface SpecContract {
    interface View : IBaseView
}
