/*
 * Observable wrapper for an Address; each change calls notifyChange so every bound expression is
 * read again.
 */
package com.cydefen.phoenix.modules.address.list

import android.databinding.BaseObservable
import com.cydefen.phoenix.pojo.Address
import javax.inject.Inject

/** An address being shown or edited; edits change the held Address itself. */
class AddressViewModel @Inject constructor() : BaseObservable() {
    var address = Address()
        private set

    fun updateAddress(address: Address) {
        this.address = address
        notifyChange()
    }

    fun updateArea(province: String, city: String, area: String, provinceId: Int, cityId: Int, areaId: Int) {
        address.province = province
        address.city = city
        address.area = area
        notifyChange()
    }

    /**
     * An empty or null province gives the fixed prompt; otherwise A, B, C gives "A B C".
     */
    fun getAreaText() = address.run { if (province.isNullOrEmpty()) "请选择所在地区" else "$province $city $area" }

    /**
     * Nulls count as empty and nothing separates the parts: A, B, a null area and detail D give
     * "ABD".
     */
    fun getFullAddress() = address.run { "${province ?: ""}${city ?: ""}${area ?: ""}${addressDetail ?: ""}" }
}
