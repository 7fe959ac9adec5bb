/*
 * Callbacks for the address list: a loaded page, the end of loading, and the results of default
 * and delete requests.
 */
package com.cydefen.phoenix.modules.address.list

import com.cydefen.basecore.base.IBaseView

interface AddressListContract {
    interface View : IBaseView {
        fun cancelRefreshingOrLoadingMore()
        fun loadAddressList(response: List<AddressViewModel>?)
        fun handleDefaultFinished(position: Int, isSuccess: Boolean)
        fun deleteSuccessful(pos: Int?)
    }
}
