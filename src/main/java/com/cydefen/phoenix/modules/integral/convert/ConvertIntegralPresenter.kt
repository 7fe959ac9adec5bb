/*
 * Loads the conversion ratio and submits point conversions for the view.
 */
package com.cydefen.phoenix.modules.integral.convert

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ConvertIntegralPresenter @Inject constructor() : BasePresenter<ConvertIntegralContract.View>() {

    fun requestConvertRatio() {
        request(api.convertRatio()) { view?.cacheConvertRatio(it) }
    }

    fun convertPoint(num: String) {
        // A null result is reported as a successful conversion of 0.0 points, not through
        // convertFailed.
        request(api.convertIntegral(num), { view?.convertFailed() }) { view?.convertSuccessful(it ?: 0.0) }
    }
}
