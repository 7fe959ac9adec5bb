/*
 * Edits the user's profile. It uploads a head image to get its URL, looks up a referee by phone,
 * and saves head URL, nickname and referee together. The user the server returns after saving
 * becomes the stored user.
 */
package com.cydefen.phoenix.modules.setting.person.data

import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.utils.UserHelper
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject

class PersonDataPresenter @Inject constructor() : BasePresenter<PersonDataContract.View>() {

    fun updateUserInfo(headUrl: String?, nickName: String, referee: String) {
        request(api.updateUser(headUrl, nickName, referee)) {
            // The stored user is replaced only when the reply carries one, and editSuccessful
            // fires either way.
            it?.let { UserHelper.saveUser(it) }
            view?.editSuccessful()
        }
    }

    fun queryReferee(phone: String) {
        request(api.referee(phone)) { view?.showRefererNickname(it) }
    }

    fun uploadHead(file: File) {
        val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        // Both callbacks close the loading dialog, so it is also closed on the path that skips the
        // success block.
        request(api.uploadHead(part), { view?.dismissLoading() }) {
            view?.dismissLoading()
            view?.uploadSuccessful(it)
        }
    }
}
