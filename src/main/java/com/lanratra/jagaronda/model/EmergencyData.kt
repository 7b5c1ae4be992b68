/*
 * Models an emergency record and lets it travel between Android components as a Parcelable. Its
 * Firestore fields use snake_case names through @PropertyName. Every constructor parameter has a
 * default, so a no-argument constructor exists for Firestore to fill. writeToParcel and the Parcel
 * constructor must handle fields in the same order, and each nullable nested value is preceded by
 * an int presence flag.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

data class EmergencyData(
    var id: String = "",
    @get:PropertyName("notification_ref_id")
    @set:PropertyName("notification_ref_id")
    var notificationRefId:String? = null,
    @get:PropertyName("user_id")
    @set:PropertyName("user_id")
    var userId: String = "",
    @get:PropertyName("property_id")
    @set:PropertyName("property_id")
    var propertyId: String = "",
    @get:PropertyName("unit_id")
    @set:PropertyName("unit_id")
    var unitId: String = "",
    var geoPoint: Coordinate? = null,
    var type: String = "",
    @get:PropertyName("closed_by_user")
    @set:PropertyName("closed_by_user")
    var closedByUser: Boolean = false,
    @get:PropertyName("created_at")
    @set:PropertyName("created_at")
    var createdAt: Timestamp? = null
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. Each !! throws if a non-null string slot
     * held null, while notificationRefId may come back null. For a null geoPoint the flag read is
     * 0, so no Coordinate bytes are consumed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) Coordinate.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(notificationRefId)
        parcel.writeString(userId)
        parcel.writeString(propertyId)
        parcel.writeString(unitId)
        // Nullable parcelables are written as a presence flag followed by their content
        val geoPoint = geoPoint
        if (geoPoint != null) {
            parcel.writeInt(1)
            geoPoint.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        // Stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (closedByUser) 1 else 0)
        // The local copy lets the mutable property smart-cast to non-null.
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

    companion object CREATOR : Parcelable.Creator<EmergencyData> {
        override fun createFromParcel(parcel: Parcel): EmergencyData {
            return EmergencyData(parcel)
        }

        override fun newArray(size: Int): Array<EmergencyData?> {
            return arrayOfNulls(size)
        }
    }

}
