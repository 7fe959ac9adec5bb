/*
 * Callbacks for the group-buy home: end refresh or load-more, take a product type event, receive
 * the home data and a page of popular group products. Loading dialog actions come from
 * LoadingDialogActionListener.
 */
package com.cydefen.phoenix.modules.group

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.phoenix.event.ProdTypeEvent
import com.cydefen.phoenix.pojo.GroupHome
import com.cydefen.phoenix.pojo.GroupProduct

interface GroupContract {
    interface View : IBaseView, LoadingDialogActionListener {
        fun cancelRefreshingOrLoadingMore()
        fun getProdType(event: ProdTypeEvent)
        fun loadGroupHome(data: GroupHome?)
        fun loadGroups(data: List<GroupProduct>?)
    }
}
