/*
 * Uploads a photo as a multipart part, and submits all evaluations of an order as one JSON array
 * plus three scores.
 */
package com.cydefen.phoenix.modules.order.evaluate

import com.cydefen.phoenix.base.BasePresenter
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject

class EvaluatePresenter @Inject constructor() : BasePresenter<EvaluateContract.View>() {

    fun uploadImage(file: File) {
        val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        request(api.orderUploadImage(part), { view?.dismissLoading() }) {
            view?.dismissLoading()
            view?.uploadSuccessful(it)
        }
    }

    /** One evaluation per order line: ids[i] is the line of items[i]. */
    fun submitEvaluate(orderCode: String?, ids: ArrayList<Int>?, items: List<EvaluateItem>, descScore: Float, logisticsScore: Float, serviceScore: Float) {
        // Each entry becomes a map of id, content and image. A null ids list, or one shorter than
        // items, gives a null id; for example, two items with ids [7] give ids 7 and then null.
        val evaluates = items.mapIndexed { i, item -> mapOf("id" to ids?.getOrNull(i), "content" to item.content, "image" to item.image.url) }
        request(api.orderEvaluate(orderCode, Gson().toJson(evaluates), descScore, logisticsScore, serviceScore)) { view?.evaluateSuccessful() }
    }
}
