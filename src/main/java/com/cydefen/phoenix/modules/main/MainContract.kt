/*
 * Declares what the main screen's view must do: prompt for app updates, manage loading dialogs and
 * open a product page by its kind. ProdType is the looked-up kind that MainPresenter.getProdType
 * switches on.
 */
package com.cydefen.phoenix.modules.main

import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.phoenix.event.AppDownloadEvent
import com.cydefen.phoenix.event.ProdTypeEvent
import com.cydefen.phoenix.modules.setting.AppUpdateView
import com.cydefen.phoenix.pojo.AppVersion

interface MainContract {
    interface View : AppUpdateView, LoadingDialogActionListener {
        fun toGroupDetailPage(proCode: String)
        fun toProductNormalPage(proCode: String, secId: Int?, skuId: Int?)
        fun toIntegralMallPage(proCode: String)
        fun getProdType(event: ProdTypeEvent)
        fun onAppDownloadFinish(event: AppDownloadEvent?)
        fun cacheAppVersion(data: AppVersion?)
    }
}

/** A product's kind: 1 normal, 2 group buying, 3 points mall. */
class ProdType {
    /**
     * MainPresenter.getProdType opens no page for any value other than 1, 2 or 3.
     */
    var type: Int = 0
    var proCode: String = ""
    /**
     * secId and skuId are passed on only for normal products (type 1), and stay null when absent.
     */
    var secId: Int? = null
    var skuId: Int? = null
}
