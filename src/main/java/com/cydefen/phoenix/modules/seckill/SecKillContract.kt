/*
 * Declares the flash-sale home view, which receives banners and session times, either of which may
 * be null.
 */
package com.cydefen.phoenix.modules.seckill

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Banner
import com.cydefen.phoenix.pojo.SecTime

interface SecKillContract {
    interface View : IBaseView {
        fun loadBanner(banners: List<Banner>?)
        fun loadSecTimes(timeList: List<SecTime>?)
    }
}
