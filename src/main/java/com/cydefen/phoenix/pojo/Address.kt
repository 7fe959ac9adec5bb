/*
 * Holds one shipping address and passes it between Android components as a Parcelable; the Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.cydefen.phoenix.pojo

import android.os.Parcel
import android.os.Parcelable

class Address() : Parcelable {
    var id: Int = 0
    var receiverName: String? = null
    var phone: String? = null
    var province: String? = null
    var city: String? = null
    var area: String? = null
    var addressDetail: String? = null
    var isDefault: Int = 0

    /**
     * Reads in writeToParcel's order: an int, six strings, then an int. Adding a field means
     * adding it at the same position on both sides.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        receiverName = parcel.readString()
        phone = parcel.readString()
        province = parcel.readString()
        city = parcel.readString()
        area = parcel.readString()
        addressDetail = parcel.readString()
        isDefault = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(receiverName)
        dest.writeString(phone)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(area)
        dest.writeString(addressDetail)
        dest.writeInt(isDefault)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * reflection.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            override fun createFromParcel(source: Parcel): Address = Address(source)
            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }
}
