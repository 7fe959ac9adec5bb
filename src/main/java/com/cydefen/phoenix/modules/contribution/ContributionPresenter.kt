/*
 * Requests one page of contribution values. cancelRefreshingOrLoadingMore goes as request's second
 * argument, and the success block only delivers the list.
 */
package com.cydefen.phoenix.modules.contribution

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ContributionPresenter @Inject constructor() : BasePresenter<ContributionContract.View>() {

    fun getContributionValues(page: Int) {
        request(api.contributionList(page), { view?.cancelRefreshingOrLoadingMore() }) { view?.loadContributionValues(it) }
    }
}
