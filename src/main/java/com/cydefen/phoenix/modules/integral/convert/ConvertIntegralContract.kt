/*
 * Callbacks for the conversion screen: the ratio to cache, then a conversion's outcome, with its
 * point value on success.
 */
package com.cydefen.phoenix.modules.integral.convert

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.ConvertRatio

interface ConvertIntegralContract {
    interface View : IBaseView {
        fun cacheConvertRatio(data: ConvertRatio?)
        fun convertSuccessful(point: Double)
        fun convertFailed()
    }
}
