/*
 * Loads a page of a product's open groups. Success ends refresh or load-more and then delivers the
 * list.
 */
package com.cydefen.phoenix.modules.group.list

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class GroupListPresenter @Inject constructor() : BasePresenter<GroupListContract.View>() {

    fun loadData(proCode: String?, page: Int) = request(api.groupList(proCode, page), { view?.cancelRefreshingOrLoadingMore() }) {
        view?.cancelRefreshingOrLoadingMore()
        view?.loadGroupList(it)
    }
}
