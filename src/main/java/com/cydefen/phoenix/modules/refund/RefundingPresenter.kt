/*
 * Drives the refund form. setId picks the refund before loadData runs, images upload one file per
 * call, and applyRefund sends the finished form.
 */
package com.cydefen.phoenix.modules.refund

import com.cydefen.phoenix.base.BasePresenter
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject

class RefundingPresenter @Inject constructor() : BasePresenter<RefundingContract.View>() {

    /**
     * Stays 0 until setId is called.
     */
    private var id = 0

    fun setId(id: Int) {
        this.id = id
    }

    fun loadData() {
        // The two requests run independently, so details and reasons can reach the view in either
        // order.
        request(api.refundDetail(id)) { view?.loadRefundMsg(it) }
        // The reason list is fetched with the fixed argument 2.
        request(api.orderReasons(2)) { view?.cacheReasons(it) }
    }

    fun uploadImage(file: File) {
        val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        // Both handlers given to request call dismissLoading, so the dialog is closed whichever
        // one runs.
        request(api.orderUploadImage(part), { view?.dismissLoading() }) {
            view?.dismissLoading()
            view?.uploadSuccessful(it)
        }
    }

    /**
     * The id sent here is the one passed in, not the stored id.
     */
    fun applyRefund(id: Int, type: Int, reason: String, remark: String, images: String) {
        request(api.refundApply(id, type, reason, remark, images)) { view?.refundSuccessful() }
    }
}
