/*
 * Declares the flash-sale product view, which adds nothing to IBaseView.
 */
package com.cydefen.phoenix.modules.seckill.product

import com.cydefen.basecore.base.IBaseView

interface SecKillProductContract {
    interface View : IBaseView
}
