/*
 * Loads the selectable areas and saves the view model's address.
 */
package com.cydefen.phoenix.modules.address.create

import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.modules.address.list.AddressViewModel
import javax.inject.Inject

class AddressCreatePresenter @Inject constructor() : BasePresenter<AddressCreateContract.View>() {

    fun loadAreas() = request(api.addressAreas()) { view?.loadLocalAreas(it) }

    fun submitAddress(viewModel: AddressViewModel) = with(viewModel.address) {
        request(api.addressSave(id, receiverName, phone, province, city, area, addressDetail, isDefault)) {
            // The returned id is written into the held Address, so a later submit from the same
            // view model sends it.
            it?.let { saved -> id = saved.id }
            view?.editSuccessful()
        }
    }
}
