/*
 * Loads the bank list, sends a verification code to a phone, and uploads a photo through the
 * shared upload.
 */
package com.cydefen.phoenix.modules.identification.idcard.hand

import com.cydefen.phoenix.modules.identification.IdentifyUploadPresenter
import java.io.File
import javax.inject.Inject

class IdentifyIdCardHandPresenter @Inject constructor() : IdentifyUploadPresenter<IdentifyIdCardHandContract.View>() {

    fun start() {
        // A null bank list reaches the view as an empty list.
        request(api.bands()) { view?.loadBandListSuccess(it.orEmpty()) }
    }

    fun sendValidCode(phone: String) {
        request(api.identifySendCode(phone)) { view?.loadValidCodeSuccess() }
    }

    fun uploadImage(file: File) = upload(file) { view?.uploadSuccessful(it) }
}
