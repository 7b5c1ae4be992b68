/*
 * Holds a creator's name and user name, with userName stored in Firestore as user_name. Both
 * values pass through a Parcel as two nullable strings.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName

data class CreatedByUserData(
    var name: String? = null,
    @get:PropertyName("user_name")
    @set:PropertyName("user_name")
    var userName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatedByUserData> {
        override fun createFromParcel(parcel: Parcel): CreatedByUserData {
            // Reads name and then userName in write order. readString returns null for a string
            // that was written as null, so null fields survive the round trip.
            return CreatedByUserData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CreatedByUserData?> {
            return arrayOfNulls(size)
        }
    }
}
