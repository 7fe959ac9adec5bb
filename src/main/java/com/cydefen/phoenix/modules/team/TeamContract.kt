/*
 * Callbacks for the team screen: opening the list page for one member type, and showing member
 * counts.
 */
package com.cydefen.phoenix.modules.team

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.TeammateNum

interface TeamContract {
    interface View : IBaseView {
        fun toTeamListPage(type: Int)
        fun loadTeammateNum(data: TeammateNum?)
    }
}
