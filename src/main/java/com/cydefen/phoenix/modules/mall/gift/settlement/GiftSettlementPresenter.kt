/*
 * Presenter for the gift checkout, with no requests beyond what BasePresenter has.
 */
package com.cydefen.phoenix.modules.mall.gift.settlement

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class GiftSettlementPresenter @Inject constructor() : BasePresenter<GiftSettlementContract.View>()
