/*
 * Describes a property unit for Firestore, which maps three of its fields through snake_case
 * names, and for Android, which can pass it as a Parcel. writeToParcel emits five strings followed
 * by type, and createFromParcel reads them back in exactly that order.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor that
 * Firestore object mapping needs.
 */
data class MyPropertyData(
    @get:PropertyName("property_id")   // Use the serialized name in the database
    @set:PropertyName("property_id")
    var propertyId: String = "",

    @get:PropertyName("unit_id")   // Use the serialized name in the database
    @set:PropertyName("unit_id")
    var unitId: String = "",

    @get:PropertyName("property_name")   // Use the serialized name in the database
    @set:PropertyName("property_name")
    var propertyName: String = "",

    var unitNumber: String = "",
    var street: String = "",

    var type: Int = 0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(propertyId)
        parcel.writeString(unitId)
        parcel.writeString(propertyName)
        parcel.writeString(unitNumber)
        parcel.writeString(street)
        parcel.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<MyPropertyData> {
        override fun createFromParcel(parcel: Parcel): MyPropertyData {
            // Each !! expects a non-null string; writeToParcel only writes non-nullable fields, so
            // parcels it produced satisfy this.
            return MyPropertyData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MyPropertyData?> {
            return arrayOfNulls(size)
        }
    }
}
