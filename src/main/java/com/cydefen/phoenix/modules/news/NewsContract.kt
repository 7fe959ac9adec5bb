/*
 * Declares the news screen: pages of news, stopping the list indicator, opening one item's detail
 * page, and the loading dialog control from LoadingDialogActionListener.
 */
package com.cydefen.phoenix.modules.news

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.phoenix.pojo.MineNews

interface NewsContract {
    interface View : IBaseView, LoadingDialogActionListener {
        fun cancelRefreshingOrLoadingMore()
        fun toNewsDetailPage(data: MineNews?)
        fun loadMineNews(records: List<MineNews>?)
    }
}
