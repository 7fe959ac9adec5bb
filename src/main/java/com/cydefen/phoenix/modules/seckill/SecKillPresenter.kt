/*
 * Loads the flash-sale home screen, sending banners and session times to separate view methods.
 */
package com.cydefen.phoenix.modules.seckill

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class SecKillPresenter @Inject constructor() : BasePresenter<SecKillContract.View>() {

    /**
     * Both requests are issued here, and each reply goes to its own view method.
     */
    fun start() {
        request(api.seckillBanner()) { view?.loadBanner(it) }
        request(api.seckillTimes()) { view?.loadSecTimes(it) }
    }
}
