package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName

/**
 * Defaults on both fields give Firestore the no-argument constructor it needs to map documents.
 */
data class ManagementData(
    var name: String? = "",
    @get:PropertyName("phone_number")  // Use the serialized name in the database
    @set:PropertyName("phone_number")
    var phone: String? = ""
) : Parcelable {
    // Parcelable is a way to pass the custom class by extra intent objects
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are read back in this same order, name then phone.
        parcel.writeString(name)
        parcel.writeString(phone)
    }

    // Android looks up the creator through the static field named CREATOR
    companion object CREATOR : Parcelable.Creator<ManagementData> {
        override fun createFromParcel(parcel: Parcel): ManagementData {
            // Null strings round-trip as null, which the nullable fields accept.
            return ManagementData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ManagementData?> {
            return arrayOfNulls(size)
        }
    }
}
