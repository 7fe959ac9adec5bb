/*
 * Callbacks PersonDataPresenter makes on the personal-data screen, plus loading-dialog control so
 * an image upload can close its spinner.
 */
package com.cydefen.phoenix.modules.setting.person.data

import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.phoenix.pojo.User

interface PersonDataContract {
    interface View : IBaseView, LoadingDialogActionListener {
        fun getNewRefereeName(): String
        fun showRefererNickname(user: User?)
        fun uploadSuccessful(headUrl: String?)
        fun editSuccessful()
    }
}
