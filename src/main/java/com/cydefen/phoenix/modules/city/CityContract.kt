/*
 * The single view callback that receives the grouped city list, with loading-dialog actions
 * inherited.
 */
package com.cydefen.phoenix.modules.city

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.phoenix.pojo.CityWrap

interface CityContract {
    interface View : IBaseView, LoadingDialogActionListener {
        fun loadCities(list: List<CityWrap>?)
    }
}
