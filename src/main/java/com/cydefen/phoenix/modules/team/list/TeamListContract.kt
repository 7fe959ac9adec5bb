/*
 * Callbacks for the paged member list, which also handle the swipe layout's refresh and load-more
 * events, and the page shape that team/list returns.
 */
package com.cydefen.phoenix.modules.team.list

import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Team

interface TeamListContract {
    interface View : IBaseView, OnRefreshListener, OnLoadMoreListener {
        fun cancelRefreshingOrLoadingMore()
        fun loadTeams(num: Int?, data: List<Team>?)
    }

    /** One page of members, with the count of the whole list. */
    class TeamPage {
        var num: Int? = null
        var records: List<Team>? = null
    }
}
