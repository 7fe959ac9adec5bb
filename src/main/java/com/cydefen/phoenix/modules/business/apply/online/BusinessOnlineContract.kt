/*
 * View callbacks and presenter for the online business application, mirroring the offline one:
 * industries and areas fill the pickers, each upload sends one file, and submit posts with onOff 0
 * and no shop image urls.
 */
package com.cydefen.phoenix.modules.business.apply.online

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.modules.business.apply.BusinessApplyParams
import com.cydefen.phoenix.modules.business.apply.BusinessForms
import com.cydefen.phoenix.pojo.Industry
import com.cydefen.phoenix.pojo.LocalArea
import java.io.File
import javax.inject.Inject

interface BusinessOnlineContract {
    interface View : IBaseView, LoadingDialogActionListener {
        fun chooseImage(imageType: Int)
        fun showJobDialog()
        fun showAreaDialog()
        fun commit()
        fun loadIndustries(data: List<Industry>?)
        fun uploadSuccessful(data: String?)
        fun setupSuccessful()
        fun setupFailed()
        fun loadLocalAreas(areas: List<LocalArea>?)
    }
}

class BusinessOnlinePresenter @Inject constructor() : BasePresenter<BusinessOnlineContract.View>() {
    fun loadIndustries() = request(api.businessIndustries()) { view?.loadIndustries(it) }

    fun loadLocalAreas() = request(api.businessAreas()) { view?.loadLocalAreas(it) }

    /**
     * Loading is dismissed both by the extra callback and in the result block, so it closes on
     * either path.
     */
    fun uploadImage(file: File) = request(api.businessUploadImage(BusinessForms.part(file)), { view?.dismissLoading() }) {
        view?.dismissLoading()
        view?.uploadSuccessful(it)
    }

    /**
     * setupFailed goes through the extra callback, setupSuccessful through the result block.
     */
    fun submit(setUpId: Int, params: BusinessApplyParams, licenseUrls: String) =
            request(BusinessForms.apply(api, setUpId, 0, params, licenseUrls, null), { view?.setupFailed() }) { view?.setupSuccessful() }
}
