/*
 * Callbacks for the footprint screen, which also handles the loading dialog: end refresh, take a
 * product type event, receive footprints grouped by day, and learn whether a single delete or a
 * clear-all succeeded.
 */
package com.cydefen.phoenix.modules.footprint

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.phoenix.event.ProdTypeEvent
import com.cydefen.phoenix.pojo.FootPrintTime

interface FootprintContract {
    interface View : IBaseView, LoadingDialogActionListener {
        fun cancelRefreshingOrLoadingMore()
        fun getProdType(event: ProdTypeEvent?)
        fun loadFootPrints(list: List<FootPrintTime>?)
        fun deleteSuccessful(position: Int, offsetTotal: Int)
        fun deleteAllSuccessful()
    }
}
