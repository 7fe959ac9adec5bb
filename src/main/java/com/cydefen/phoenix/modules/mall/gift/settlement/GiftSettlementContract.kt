/*
 * Declares the gift checkout view, which adds nothing to IBaseView.
 */
package com.cydefen.phoenix.modules.mall.gift.settlement

import com.cydefen.basecore.base.IBaseView

interface GiftSettlementContract {
    interface View : IBaseView
}
