/*
 * Asks the server for share content of a given type and passes it, possibly null, to the view's
 * toShare.
 */
package com.cydefen.phoenix.modules.qrcode.share

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.pojo.ShareContent
import javax.inject.Inject

interface ShareCodeContract {
    interface View : IBaseView {
        fun toShare(content: ShareContent?)
    }
}

class ShareCodePresenter @Inject constructor() : BasePresenter<ShareCodeContract.View>() {
    /**
     * type is passed to qrcodeShare unchanged.
     */
    fun share(type: Int) = request(api.qrcodeShare(type)) { view?.toShare(it) }
}
