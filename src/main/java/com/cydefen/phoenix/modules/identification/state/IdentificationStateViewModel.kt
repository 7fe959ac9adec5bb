/*
 * Holds the authentication data for data binding; setting it through setAuthenData makes every
 * bound expression re-read it via notifyChange.
 */
package com.cydefen.phoenix.modules.identification.state

import android.databinding.BaseObservable
import com.cydefen.phoenix.pojo.AuthenData

class IdentificationStateViewModel : BaseObservable() {
    var authenData: AuthenData? = null
        private set

    fun setAuthenData(data: AuthenData) {
        authenData = data
        notifyChange()
    }
}
