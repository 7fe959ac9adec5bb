/*
 * Loads the conversion ratio and submits a shared-value conversion, reporting the result or a
 * failure to the view.
 */
package com.cydefen.phoenix.modules.shared_value.convert

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ConvertMoneyPresenter @Inject constructor() : BasePresenter<ConvertMoneyContract.View>() {

    fun getConvertRatio() {
        request(api.convertRatio()) { view?.cacheConvertRatio(it) }
    }

    fun convert(value: String) {
        // A null result reaches the view as 0.0, and the first lambda reports the failure.
        request(api.convertSharedValue(value), { view?.convertFailed() }) { view?.convertSuccessful(it ?: 0.0) }
    }
}
