/*
 * Callbacks for the conversion screen: the ratio to keep before converting, and the outcome of a
 * conversion with the server's resulting value.
 */
package com.cydefen.phoenix.modules.shared_value.convert

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.ConvertRatio

interface ConvertMoneyContract {
    interface View : IBaseView {
        fun cacheConvertRatio(convertRatio: ConvertRatio?)
        fun convertSuccessful(value: Double)
        fun convertFailed()
    }
}
