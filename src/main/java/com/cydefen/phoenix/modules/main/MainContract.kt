package com.cydefen.phoenix.modules.main

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.event.AppDownloadEvent
import com.cydefen.phoenix.event.ProdTypeEvent
import com.cydefen.phoenix.pojo.AppVersion
import com.xiasuhuei321.loadingdialog.view.LoadingDialog

interface MainContract {
    interface View : IBaseView {
        var loadingDialog: LoadingDialog?
        var mAppUrl: String
        fun toGroupDetailPage(proCode: String)
        fun toProductNormalPage(proCode: String, secId: Int?, skuId: Int?)
        fun toIntegralMallPage(proCode: String)
        fun getProdType(proCode: ProdTypeEvent)
        fun showVersionDialog(appUrl: String)
        fun showExistsAppDialog(apkPath: String)
        fun onAppDownloadFinish(event: AppDownloadEvent?)
        fun cacheAppVersion(data: AppVersion?)
    }
}

/** A product's kind: 1 normal, 2 group buying, 3 points mall. */
class ProdType {
    var type: Int = 0
    var proCode: String = ""
    var secId: Int? = null
    var skuId: Int? = null
}
