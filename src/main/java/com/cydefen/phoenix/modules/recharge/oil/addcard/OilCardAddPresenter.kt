/*
 * Sends a new oil card, with the number typed twice, its type, a remark and a phone, then tells
 * the view it was added.
 */
package com.cydefen.phoenix.modules.recharge.oil.addcard

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class OilCardAddPresenter @Inject constructor() : BasePresenter<OilCardAddContract.View>() {

    fun addOilCard(cardNum: String, confirmCardNum: String, type: Int, remark: String, phone: String) {
        request(api.addOilCard(cardNum, confirmCardNum, type, remark, phone)) { view?.loadOilCardSuccess() }
    }
}
