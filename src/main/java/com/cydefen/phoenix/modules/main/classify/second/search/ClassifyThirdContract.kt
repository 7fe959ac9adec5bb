package com.cydefen.phoenix.modules.main.classify.second.search

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.event.ProdTypeEvent
import com.xiasuhuei321.loadingdialog.view.LoadingDialog

interface ClassifyThirdContract {
    interface View : IBaseView {
        var loadingDialog: LoadingDialog?
        fun getProdType(event: ProdTypeEvent?)
    }
}
