/*
 * Callbacks for the list of open groups: end refresh or load-more, and receive a page of group
 * members.
 */
package com.cydefen.phoenix.modules.group.list

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.GroupMember

interface GroupListContract {
    interface View : IBaseView {
        fun cancelRefreshingOrLoadingMore()
        fun loadGroupList(records: List<GroupMember>?)
    }
}
