/*
 * Passes the classification names in list order alongside the list itself; null data gives null
 * names.
 */
package com.cydefen.phoenix.modules.main.classify

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ClassifyFirstPresenter @Inject constructor() : BasePresenter<ClassifyFirstContract.View>() {

    fun start() {
        request(api.classifications()) { data -> view?.loadClassifications(data?.map { it.name }, data) }
    }
}
