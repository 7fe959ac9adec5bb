/*
 * Callbacks for the group product page in purchase order: detail, price for the chosen specs, the
 * pay code of the group order, then payment success or failure. PayView supplies the rest of the
 * payment interface.
 */
package com.cydefen.phoenix.modules.group.product

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.common.pay.PayView
import com.cydefen.phoenix.pojo.PayInfo
import com.cydefen.phoenix.pojo.ProductDetail
import com.cydefen.phoenix.pojo.SpecPrice

interface GroupProductDetailContract {
    interface View : IBaseView, PayView {
        fun loadProductDetail(detail: ProductDetail?)
        fun loadSpecPrice(price: SpecPrice?)
        fun loadGroupOrder(payCode: String?)
        fun paySuccessful(payType: Int, payInfo: PayInfo?)
        fun payFailed()
    }
}
