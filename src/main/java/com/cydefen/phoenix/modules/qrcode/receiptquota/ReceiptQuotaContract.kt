/*
 * Declares the quota view and the presenter that fetches the code count for a bid and hands it to
 * that view.
 */
package com.cydefen.phoenix.modules.qrcode.receiptquota

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.pojo.CodeNum
import javax.inject.Inject

interface ReceiptQuotaContract {
    interface View : IBaseView {
        fun loadCodeNum(codeNum: CodeNum)
    }
}

class ReceiptQuotaPresenter @Inject constructor() : BasePresenter<ReceiptQuotaContract.View>() {
    /**
     * A null response is dropped, so loadCodeNum only ever receives a non-null CodeNum.
     */
    fun getCodeNum(bid: Int) = request(api.qrcodeCodeNum(bid)) { it?.let { view?.loadCodeNum(it) } }
}
