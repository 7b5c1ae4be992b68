/*
 * Models a guard record with an online flag, a shift number and an optional location, and makes it
 * Parcelable. Its fields map to snake_case Firestore names. Defaults on every parameter give the
 * no-argument constructor that Firestore needs. The Parcel constructor and writeToParcel must keep
 * the same field order, with an int presence flag before the optional geoPoint.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName

class GuardData(
    var id: String = "",
    var name: String = "",
    @get:PropertyName("mobile_number")
    @set:PropertyName("mobile_number")
    var mobileNumber: String = "",
    @get:PropertyName("property_id")
    @set:PropertyName("property_id")
    var propertyId: String = "",
    @get:PropertyName("bio_data")
    @set:PropertyName("bio_data")
    var bioData: String = "",
    var shift: Int = 0,
    @get:PropertyName("is_online")
    @set:PropertyName("is_online")
    var isOnline: Boolean = false,
    var geoPoint: Coordinate? = null,
    @get:PropertyName("jagaronda_token")
    @set:PropertyName("jagaronda_token")
    var token: String = ""
) : Parcelable {
    /**
     * Every string here is read with !!, so a null string in any slot throws. shift is read as a
     * plain int, and isOnline is true for any non-zero value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) Coordinate.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(mobileNumber)
        parcel.writeString(propertyId)
        parcel.writeString(bioData)
        parcel.writeInt(shift)
        parcel.writeInt(if (isOnline) 1 else 0)
        // Nullable parcelable is written as a presence flag followed by its content
        val geoPoint = geoPoint
        if (geoPoint != null) {
            parcel.writeInt(1)
            geoPoint.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(token)
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<GuardData> {
        override fun createFromParcel(parcel: Parcel): GuardData {
            return GuardData(parcel)
        }

        override fun newArray(size: Int): Array<GuardData?> {
            return arrayOfNulls(size)
        }
    }

}
