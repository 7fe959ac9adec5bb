/*
 * Fetches an offline payment's result by payCode, uploads review images one file per call and
 * posts the review. Each call answers through its own view callback.
 */
package com.cydefen.phoenix.modules.main.nearby.detail.result

import com.cydefen.phoenix.base.BasePresenter
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject

class PayOfflineResultPresenter @Inject constructor() : BasePresenter<PayOfflineResultContract.View>() {

    fun getPayResult(payCode: String?) {
        request(api.offlinePayResult(payCode)) { view?.loadPayResult(it) }
    }

    fun comment(bid: Int, rating: Float, content: String, images: String, payCode: String?) {
        request(api.offlineComment(bid, rating, content, images, payCode)) { view?.commentSuccessful() }
    }

    fun uploadImage(file: File) {
        val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        request(api.offlineUploadImage(part)) { view?.uploadSuccessful(it) }
    }
}
