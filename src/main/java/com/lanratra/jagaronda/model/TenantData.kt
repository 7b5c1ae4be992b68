/*
 * Represents a tenant record that links a property, a unit and a user, with a type, an order and
 * an optional creation time. Firestore maps it using snake_case field names, and the getter of id
 * carries @Exclude so the id is not written as a field. It also implements Parcelable by hand:
 * writeToParcel writes the fields in a fixed order and Creator reads them back in that same order,
 * so the two must always change together.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

/**
 * Giving every parameter a default lets Firestore build an empty instance before it sets the
 * fields.
 */
data class TenantData(
    @get:Exclude var id: String = "",
    @get:PropertyName("property_id")
    @set:PropertyName("property_id")
    var propertyId: String = "",

    @get:PropertyName("unit_id")
    @set:PropertyName("unit_id")
    var unitId: String = "",

    @get:PropertyName("user_id")
    @set:PropertyName("user_id")
    var userId: String = "",
    var type: Int = 0,
    var order: Int = 0,

    @get:PropertyName("created_at")
    @set:PropertyName("created_at")
    var createdAt: Timestamp? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(propertyId)
        parcel.writeString(unitId)
        parcel.writeString(userId)
        parcel.writeInt(type)
        parcel.writeInt(order)
        // Presence flag followed by the timestamp itself, if any
        val createdAt = createdAt
        // An int flag, 1 or 0, tells the reader whether a Timestamp follows, since a null cannot
        // be written in its place.
        if (createdAt != null) {
            parcel.writeInt(1)
            createdAt.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TenantData> {
        override fun createFromParcel(parcel: Parcel): TenantData {
            // The !! relies on the four strings having been written from non-null fields.
            return TenantData(
                parcel.readString()!!, // id
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Returns an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<TenantData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TenantData> = Creator()
    }
}
