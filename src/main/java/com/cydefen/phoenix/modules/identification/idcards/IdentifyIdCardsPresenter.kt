/*
 * Uploads an ID card picture through the shared upload and hands the returned string to the view.
 */
package com.cydefen.phoenix.modules.identification.idcards

import com.cydefen.phoenix.modules.identification.IdentifyUploadPresenter
import java.io.File
import javax.inject.Inject

class IdentifyIdCardsPresenter @Inject constructor() : IdentifyUploadPresenter<IdentifyIdCardsContract.View>() {

    fun uploadImage(file: File) = upload(file) { view?.uploadSuccessful(it) }
}
