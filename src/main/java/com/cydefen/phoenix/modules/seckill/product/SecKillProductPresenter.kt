/*
 * Presenter of the flash-sale product view, adding nothing to BasePresenter.
 */
package com.cydefen.phoenix.modules.seckill.product

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class SecKillProductPresenter @Inject constructor() : BasePresenter<SecKillProductContract.View>()
