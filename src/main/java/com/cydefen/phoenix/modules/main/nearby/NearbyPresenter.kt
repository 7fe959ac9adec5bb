/*
 * Requests the industry list and passes it to the view's loadIndustry.
 */
package com.cydefen.phoenix.modules.main.nearby

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class NearbyPresenter @Inject constructor() : BasePresenter<NearbyContract.View>() {

    fun queryIndustry() {
        request(api.industries()) { view?.loadIndustry(it) }
    }
}
