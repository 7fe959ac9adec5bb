/*
 * Requests address pages and default or delete changes, and reports each outcome to the view with
 * the row position it came with.
 */
package com.cydefen.phoenix.modules.address.list

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject
import javax.inject.Provider

class AddressListPresenter @Inject constructor(private val models: Provider<AddressViewModel>) :
        BasePresenter<AddressListContract.View>() {

    fun getAddressList(page: Int) = request(api.addressList(page), { view?.cancelRefreshingOrLoadingMore() }) { list ->
        view?.cancelRefreshingOrLoadingMore()
        // Each address gets its own AddressViewModel from the Provider; a null list is passed on
        // as null.
        view?.loadAddressList(list?.map { address -> models.get().also { it.updateAddress(address) } })
    }

    fun setDefaultAddress(id: Int, isDefault: Boolean, pos: Int) =
            request(api.addressDefault(id, if (isDefault) 1 else 0), { view?.handleDefaultFinished(pos, false) }) {
                view?.handleDefaultFinished(pos, true)
            }

    fun deleteAddress(id: Int?, pos: Int?) = request(api.addressDelete(id)) { view?.deleteSuccessful(pos) }
}
