/*
 * start fetches the collection counts and hands them to the view.
 */
package com.cydefen.phoenix.modules.collect

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class CollectionPresenter @Inject constructor() : BasePresenter<CollectionContract.View>() {

    fun start() {
        request(api.collectionNum()) { view?.loadCollectionNum(it) }
    }
}
