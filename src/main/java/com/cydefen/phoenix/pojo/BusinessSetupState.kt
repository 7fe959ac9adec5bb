/*
 * Holds the state of a business setup application with its nested login details. Both are
 * flattened into one Parcel because LoginMessage is not itself Parcelable.
 */
package com.cydefen.phoenix.pojo

import android.os.Parcel
import android.os.Parcelable

class BusinessSetupState() : Parcelable {
    var id: Int? = null
    /** The application's type: 0 online, 1 offline. */
    var onOff: Int? = null
    /** The review state, as BusinessSetupStateDialog's flag: 1 reviewing, 2 rejected, 3 approved. */
    var status: Int? = null
    var businessOn: Int? = null
    var success: String? = null
    var rejRemark: String? = null
    var message: LoginMessage? = null

    /**
     * Plain holder for the three login strings, with no Parcel code of its own.
     */
    class LoginMessage {
        var url: String? = null
        var login: String? = null
        var passWord: String? = null
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as Int?
        onOff = parcel.readValue(Int::class.java.classLoader) as Int?
        status = parcel.readValue(Int::class.java.classLoader) as Int?
        businessOn = parcel.readValue(Int::class.java.classLoader) as Int?
        success = parcel.readString()
        rejRemark = parcel.readString()
        // A leading int marks whether login details follow: 1 reads three strings into a new
        // LoginMessage, and any other value leaves message null and reads nothing more.
        if (parcel.readInt() == 1) {
            message = LoginMessage().apply {
                url = parcel.readString()
                login = parcel.readString()
                passWord = parcel.readString()
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeValue(onOff)
        dest.writeValue(status)
        dest.writeValue(businessOn)
        dest.writeString(success)
        dest.writeString(rejRemark)
        // Copies message to a local so the null check and the writes see the same object. For
        // example, a null message writes just 0, and the reader stops after the rejRemark string.
        val loginMessage = message
        dest.writeInt(if (loginMessage == null) 0 else 1)
        if (loginMessage != null) {
            dest.writeString(loginMessage.url)
            dest.writeString(loginMessage.login)
            dest.writeString(loginMessage.passWord)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusinessSetupState> {
            override fun createFromParcel(source: Parcel): BusinessSetupState = BusinessSetupState(source)
            override fun newArray(size: Int): Array<BusinessSetupState?> = arrayOfNulls(size)
        }
    }
}
