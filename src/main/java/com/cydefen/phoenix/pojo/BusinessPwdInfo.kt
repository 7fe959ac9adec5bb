/*
 * Gson reads the JSON key isDefaultPwd into defaultPwd, and isDefaultPwd() returns it, null when
 * the key is absent.
 */
package com.cydefen.phoenix.pojo

import com.google.gson.annotations.SerializedName

class BusinessPwdInfo {
    var url: String? = null
    var login: String? = null
    var passwd: String? = null
    @SerializedName("isDefaultPwd")
    var defaultPwd: Int? = null

    fun isDefaultPwd(): Int? = defaultPwd
}
