/*
 * Holds one bank card's details and passes them through a Parcel, keeping the nullable id and
 * typeId nullable across the trip.
 */
package com.cydefen.phoenix.pojo

import android.os.Parcel
import android.os.Parcelable

class Bankcard() : Parcelable {
    var id: Int? = null
    var typeId: Int? = null
    var bankName: String? = null
    var lastCode: String? = null
    var name: String? = null
    var idcard: String? = null
    var cardCode: String? = null
    var phone: String? = null
    var branch: String? = null

    constructor(parcel: Parcel) : this() {
        // writeValue stores a type tag before each value, so readValue gives back null for a null
        // id rather than 0. Both ints come first, then seven strings.
        id = parcel.readValue(Int::class.java.classLoader) as Int?
        typeId = parcel.readValue(Int::class.java.classLoader) as Int?
        bankName = parcel.readString()
        lastCode = parcel.readString()
        name = parcel.readString()
        idcard = parcel.readString()
        cardCode = parcel.readString()
        phone = parcel.readString()
        branch = parcel.readString()
    }

    /**
     * The order here must match the Parcel constructor exactly, or every later field would be read
     * from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeValue(typeId)
        dest.writeString(bankName)
        dest.writeString(lastCode)
        dest.writeString(name)
        dest.writeString(idcard)
        dest.writeString(cardCode)
        dest.writeString(phone)
        dest.writeString(branch)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Bankcard> {
            override fun createFromParcel(source: Parcel): Bankcard = Bankcard(source)
            override fun newArray(size: Int): Array<Bankcard?> = arrayOfNulls(size)
        }
    }
}
