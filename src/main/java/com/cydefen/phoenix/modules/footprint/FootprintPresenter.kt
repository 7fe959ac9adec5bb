/*
 * Loads pages of footprints, deletes one footprint or clears all of them, and reports each result
 * to the view while it is attached.
 */
package com.cydefen.phoenix.modules.footprint

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class FootprintPresenter @Inject constructor() : BasePresenter<FootprintContract.View>() {

    fun loadFootPrints(page: Int) {
        request(api.footprints(page), { view?.cancelRefreshingOrLoadingMore() }) { view?.loadFootPrints(it) }
    }

    fun deleteFootPrint(id: Int, position: Int, offsetTotal: Int) {
        // position and offsetTotal are not sent; they come back unchanged in deleteSuccessful.
        request(api.deleteFootprint(id)) { view?.deleteSuccessful(position, offsetTotal) }
    }

    fun deleteAll() {
        // clearFootprints takes no arguments, and its success maps only to deleteAllSuccessful.
        request(api.clearFootprints()) { view?.deleteAllSuccessful() }
    }
}
