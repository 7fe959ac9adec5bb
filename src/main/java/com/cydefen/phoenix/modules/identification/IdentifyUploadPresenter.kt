/*
 * Shared upload step for the identification presenters, for views that show a loading dialog. The
 * loading dialog is dismissed on both outcomes.
 */
package com.cydefen.phoenix.modules.identification

import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.phoenix.base.BasePresenter
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/** Uploads an identification picture and hands its address to [onUploaded]. */
open class IdentifyUploadPresenter<V : LoadingDialogActionListener> : BasePresenter<V>() {

    protected fun upload(file: File, onUploaded: (String?) -> Unit) {
        val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        // Failure only dismisses loading. Success dismisses it and then passes the returned string
        // to onUploaded.
        request(api.identifyUpload(part), { view?.dismissLoading() }) {
            view?.dismissLoading()
            onUploaded(it)
        }
    }
}
