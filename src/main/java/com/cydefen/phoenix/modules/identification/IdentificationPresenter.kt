package com.cydefen.phoenix.modules.identification

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class IdentificationPresenter @Inject constructor() : BasePresenter<IdentificationContract.View>() {

    fun submit(i: Identification) {
        val fields = mapOf("authType" to i.authType, "realName" to i.realName, "sex" to i.sex, "idcard" to i.idcard,
                "proId" to i.proId, "cityId" to i.cityId, "areaId" to i.areaId, "expiryDate" to i.expiryDate,
                "isLongLasting" to i.isLongLasting, "front" to i.front, "back" to i.back, "handIdcard" to i.handIdcard,
                "bankCard" to i.bankCard, "bankType" to i.bankType, "reservedPhone" to i.reservedPhone, "validcode" to i.validcode)
        request(api.identify(fields.filterValues { it != null }.mapValues { it.value.toString() })) { view?.submitSuccessful() }
    }
}
