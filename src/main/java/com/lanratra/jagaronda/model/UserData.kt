/*
 * Holds a user's profile, contact details, token, admin role numbers keyed by string, optional
 * role and demo flag. Firestore maps the multi-word properties to snake_case field names through
 * PropertyName on both getter and setter. Parcelable lets the object pass between Android
 * components, and createFromParcel must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import java.util.HashMap

/**
 * Every parameter has a default, so Kotlin generates the no-argument constructor that Firestore
 * uses to deserialize documents.
 */
data class UserData(
    var id: String = "",
    var name: String = "",
    var email: String = "",
    @get:PropertyName("mobile_number")
    @set:PropertyName("mobile_number")
    var mobileNumber: String = "",
    @get:PropertyName("image_url")
    @set:PropertyName("image_url")
    var imageUrl: String = "",
    @get:PropertyName("jagaronda_token")
    @set:PropertyName("jagaronda_token")
    var token: String = "",
    @get:PropertyName("admin_roles")
    @set:PropertyName("admin_roles")
    var adminRoles: HashMap<String, Int> = hashMapOf(),
    var role: String? = null,
    @get:PropertyName("is_demo")
    @set:PropertyName("is_demo")
    var isDemo: Boolean = false
) : Parcelable {
    class Creator : Parcelable.Creator<UserData> {
        override fun createFromParcel(parcel: Parcel): UserData {
            return UserData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                HashMap<String, Int>().apply {
                    // The map arrives as its entry count followed by alternating key and value; a
                    // count of 0 yields an empty map.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        this[parcel.readString()!!] = parcel.readInt()
                    }
                },
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.email)
        parcel.writeString(this.mobileNumber)
        parcel.writeString(this.imageUrl)
        parcel.writeString(this.token)
        parcel.writeInt(this.adminRoles.size)
        this.adminRoles.forEach {
            parcel.writeString(it.key)
            parcel.writeInt(it.value)
        }
        parcel.writeString(role)
        // isDemo travels as an int: 1 for true, 0 for false.
        parcel.writeInt(if (isDemo) 1 else 0)
    }
}
