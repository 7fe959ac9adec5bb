/*
 * Fetches the address area list through request and passes whatever comes back to the attached
 * view's loadLocalAreas.
 */
package com.cydefen.phoenix.modules.identification.msg

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class IdentifyMsgPresenter @Inject constructor() : BasePresenter<IdentifyMsgContract.View>() {

    fun loadLocalAreas() {
        request(api.addressAreas()) { view?.loadLocalAreas(it) }
    }
}
