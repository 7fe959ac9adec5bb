/*
 * Declares the search screen's view, which adds product-type events to the base view and the
 * loading-dialog actions.
 */
package com.cydefen.phoenix.modules.search

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.phoenix.event.ProdTypeEvent

interface SearchContract {
    interface View : IBaseView, LoadingDialogActionListener {
        fun getProdType(event: ProdTypeEvent?)
    }
}
