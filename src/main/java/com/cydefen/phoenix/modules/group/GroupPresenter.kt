/*
 * Loads the group-buy home, then pages of popular group products. Both requests end refresh or
 * load-more on failure through request's second argument.
 */
package com.cydefen.phoenix.modules.group

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class GroupPresenter @Inject constructor() : BasePresenter<GroupContract.View>() {

    /** The banner and today's list, then the first page of popular products. */
    fun loadData() = request(api.groupHome(), { view?.cancelRefreshingOrLoadingMore() }) {
        view?.loadGroupHome(it)
        // Runs only when the home request succeeds, and always starts the popular list again at
        // page 1.
        loadGroups(1)
    }

    fun loadGroups(page: Int) = request(api.groupProducts(page), { view?.cancelRefreshingOrLoadingMore() }) {
        // Success also ends refresh or load-more before the page is delivered.
        view?.cancelRefreshingOrLoadingMore()
        view?.loadGroups(it)
    }
}
