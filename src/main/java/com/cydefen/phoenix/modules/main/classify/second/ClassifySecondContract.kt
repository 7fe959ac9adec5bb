/*
 * The second-level classification view needs only the base view's methods.
 */
package com.cydefen.phoenix.modules.main.classify.second

import com.cydefen.basecore.base.IBaseView

interface ClassifySecondContract {
    interface View : IBaseView
}
