/*
 * Fetches the cities and passes the grouped reply, possibly null, to the view.
 */
package com.cydefen.phoenix.modules.city

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class CityPresenter @Inject constructor() : BasePresenter<CityContract.View>() {

    fun getCities() {
        request(api.cities()) { view?.loadCities(it) }
    }
}
