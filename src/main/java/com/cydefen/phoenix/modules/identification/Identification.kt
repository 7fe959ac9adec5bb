/*
 * Holds the form state for identity and bank card verification as an observable data-binding
 * model. Only the setters of authType, sex and expiryDate notify listeners, by numeric id, so
 * views bound to them refresh. The other fields change without notifying. The derived string
 * properties turn the numeric codes into display labels.
 */
package com.cydefen.phoenix.modules.identification

import android.databinding.BaseObservable
import android.databinding.Bindable

class Identification : BaseObservable() {
    /**
     * A value of 1 selects a mainland ID card and 2 selects Hong Kong, Macao or Taiwan documents;
     * the initial 0 or any other value makes identityTypeStr show the selection prompt.
     */
    var authType = 0
        set(authType) {
            field = authType
            // generated BR id of the bindable property
            notifyPropertyChanged(33)
        }
    var realName = ""
    /**
     * Any value other than 1 or 2, including the initial 0, makes sexStr show the "keep private"
     * label.
     */
    var sex = 0
        set(sex) {
            field = sex
            // generated BR id of the bindable property
            notifyPropertyChanged(60)
        }
    var linkPhone = ""
    var email = ""
    var cityId: Int? = null
    var areaId: Int? = null
    var proId: Int? = null
    var idcard = ""

    var addressDetail = ""
    var front = ""
    var back = ""
    var handIdcard = ""
    @get:Bindable
    var expiryDate = ""
        set(value) {
            field = value
            // generated BR id of expiryDate
            notifyPropertyChanged(42)
        }
    var isLongLasting = 0
    var bankCard = ""
    var bankType = 0
    var bankCardPhone = ""
    var reservedPhone = ""
    var validcode = ""

    val identityTypeStr: String
        @Bindable
        get() {
            return when (authType) {
                1 -> "大陆身份证"
                2 -> "港澳台证件"
                else -> "请选择认证类型"
            }
        }

    val bankTypeStr: String
        get() {
            return "请选择"
        }

    val sexStr: String
        @Bindable
        get() {
            return when (sex) {
                1 -> "男"
                2 -> "女"
                else -> "保密"
            }
        }
}
