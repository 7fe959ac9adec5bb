/*
 * Sends the identification form as a string map to api.identify.
 */
package com.cydefen.phoenix.modules.identification

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class IdentificationPresenter @Inject constructor() : BasePresenter<IdentificationContract.View>() {

    fun submit(identification: Identification) {
        val fields = mapOf("authType" to identification.authType, "realName" to identification.realName, "sex" to identification.sex, "idcard" to identification.idcard,
                "proId" to identification.proId, "cityId" to identification.cityId, "areaId" to identification.areaId, "expiryDate" to identification.expiryDate,
                "isLongLasting" to identification.isLongLasting, "front" to identification.front, "back" to identification.back, "handIdcard" to identification.handIdcard,
                "bankCard" to identification.bankCard, "bankType" to identification.bankType, "reservedPhone" to identification.reservedPhone, "validcode" to identification.validcode)
        // Null fields are dropped, and the rest become strings: a null realName leaves out that
        // key, and a numeric cityId of 12 is sent as "12".
        request(api.identify(fields.filterValues { it != null }.mapValues { it.value.toString() })) { view?.submitSuccessful() }
    }
}
