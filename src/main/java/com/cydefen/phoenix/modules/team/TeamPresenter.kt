/*
 * Fetches the team's member counts and passes them, possibly null, to the team screen.
 */
package com.cydefen.phoenix.modules.team

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class TeamPresenter @Inject constructor() : BasePresenter<TeamContract.View>() {

    fun requestTeammateNum() {
        request(api.teammateNum()) { view?.loadTeammateNum(it) }
    }
}
