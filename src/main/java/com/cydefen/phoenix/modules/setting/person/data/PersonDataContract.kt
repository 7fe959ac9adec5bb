package com.cydefen.phoenix.modules.setting.person.data

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.User

interface PersonDataContract {
    interface View : IBaseView {
        fun getNewRefereeName(): String
        fun showRefererNickname(user: User?)
        fun uploadSuccessful(headUrl: String?)
        fun editSuccessful()
    }
}
