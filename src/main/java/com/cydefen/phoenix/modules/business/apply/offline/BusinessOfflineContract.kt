/*
 * View callbacks and presenter for the offline business application. start loads areas and
 * loadData loads industries for the pickers; uploadImage sends one picked image and hands back its
 * url; submit posts the form with onOff 1 plus the shop image urls, then reports success or
 * failure.
 */
package com.cydefen.phoenix.modules.business.apply.offline

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.modules.business.apply.BusinessApplyParams
import com.cydefen.phoenix.modules.business.apply.BusinessForms
import com.cydefen.phoenix.pojo.Industry
import com.cydefen.phoenix.pojo.LocalArea
import java.io.File
import javax.inject.Inject

interface BusinessOfflineContract {
    interface View : IBaseView, LoadingDialogActionListener {
        fun chooseImage(imageType: Int)
        fun showJobDialog()
        fun showAreaDialog()
        fun commit()
        fun uploadSuccessful(url: String?)
        fun loadLocalAreas(areas: List<LocalArea>?)
        fun loadIndustries(industries: List<Industry>?)
        fun setupSuccessful()
        fun setupFailed()
    }
}

class BusinessOfflinePresenter @Inject constructor() : BasePresenter<BusinessOfflineContract.View>() {
    fun start() = request(api.businessAreas()) { view?.loadLocalAreas(it) }

    fun loadData() = request(api.businessIndustries()) { view?.loadIndustries(it) }

    /**
     * Loading is dismissed by the extra callback given to request and again in the result block,
     * so it closes on either path.
     */
    fun uploadImage(file: File) = request(api.businessUploadImage(BusinessForms.part(file)), { view?.dismissLoading() }) {
        view?.dismissLoading()
        view?.uploadSuccessful(it)
    }

    fun submit(setUpId: Int, params: BusinessApplyParams, shopImageUrls: String, licenseUrls: String) =
            request(BusinessForms.apply(api, setUpId, 1, params, licenseUrls, shopImageUrls), { view?.setupFailed() }) { view?.setupSuccessful() }
}
