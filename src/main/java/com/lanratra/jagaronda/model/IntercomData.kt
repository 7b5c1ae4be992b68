/*
 * Models an intercom entry holding a mobile number and an optional creation time. It maps to
 * snake_case Firestore names and is made Parcelable, and the Parcel constructor mirrors the order
 * used by writeToParcel.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

data class IntercomData(
    @get:PropertyName("mobile_number")
    @set:PropertyName("mobile_number")
    var mobileNumber: String = "",
    @get:PropertyName("created_at")
    @set:PropertyName("created_at")
    var createdAt: Timestamp? = null
) : Parcelable {
    /**
     * Reads the number, then a flag. A Timestamp is read from the following bytes only when the
     * flag is non-zero, so a null createdAt comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobileNumber)
        // Nullable parcelable is written as a presence flag followed by its content
        val createdAt = createdAt
        if (createdAt != null) {
            parcel.writeInt(1)
            createdAt.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntercomData> {
        override fun createFromParcel(parcel: Parcel): IntercomData {
            return IntercomData(parcel)
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<IntercomData?> {
            return arrayOfNulls(size)
        }
    }

}
