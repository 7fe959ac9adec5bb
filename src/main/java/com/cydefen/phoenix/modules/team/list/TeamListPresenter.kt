/*
 * Loads one page of members of the given type.
 */
package com.cydefen.phoenix.modules.team.list

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class TeamListPresenter @Inject constructor() : BasePresenter<TeamListContract.View>() {

    fun requestTeams(type: Int, page: Int) {
        // The spinner stops on either callback; on success the count and the records go on
        // separately, and either may be null.
        request(api.teamList(type, page), { view?.cancelRefreshingOrLoadingMore() }) {
            view?.cancelRefreshingOrLoadingMore()
            view?.loadTeams(it?.num, it?.records)
        }
    }
}
