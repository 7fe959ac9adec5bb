/*
 * Holds one third-level classification entry as a Parcelable; the default parameters also give it
 * a no-argument constructor.
 */
package com.cydefen.phoenix.pojo

import android.os.Parcel
import android.os.Parcelable

class ClasThird(
        var id: Int = 0,
        var firstId: Int = 0,
        var secondId: Int = 0,
        var name: String? = null,
        var sort: Int = 0,
        var status: Int = 0
) : Parcelable {

    /**
     * Arguments are evaluated left to right, so the reads line up with writeToParcel: three ints,
     * the name, then two ints.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readString(), parcel.readInt(), parcel.readInt())

    /**
     * Changing the order on one side without the other scrambles every field after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(firstId)
        dest.writeInt(secondId)
        dest.writeString(name)
        dest.writeInt(sort)
        dest.writeInt(status)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClasThird> {
            override fun createFromParcel(source: Parcel): ClasThird = ClasThird(source)
            override fun newArray(size: Int): Array<ClasThird?> = arrayOfNulls(size)
        }
    }
}
