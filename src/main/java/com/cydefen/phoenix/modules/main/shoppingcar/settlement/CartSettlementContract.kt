/*
 * Declares the cart checkout screen. It receives the loaded order (address, product rows, total
 * and payCode), then either a payment success carrying the pay type and the server's pay info, or
 * a failure.
 */
package com.cydefen.phoenix.modules.main.shoppingcar.settlement

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.common.pay.PayView
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementViewModel
import com.cydefen.phoenix.pojo.Address
import com.cydefen.phoenix.pojo.PayInfo

interface CartSettlementContract {
    interface View : IBaseView, PayView {
        fun loadOrderMsg(address: Address?, data: List<ProductSettlementViewModel>?, totalMoney: Double, payCode: String?)
        fun paySuccessful(payType: Int, payInfo: PayInfo?, payCode: String?)
        fun payFailed()
    }
}
