/*
 * Fetches the shared value and passes it on, possibly null; SharedValueActivity calls this on
 * create and after a conversion.
 */
package com.cydefen.phoenix.modules.shared_value

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class SharedValuePresenter @Inject constructor() : BasePresenter<SharedValueContract.View>() {

    fun loadSharedValue() {
        request(api.sharedValue()) { view?.loadSharedValue(it) }
    }
}
