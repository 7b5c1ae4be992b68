/*
 * Holds one unit's record so that Firestore can map it to and from a document and Android can pass
 * it through a Parcel. The paired get/set annotations make Firestore read and write the snake_case
 * field names instead of the Kotlin property names. writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order. Nullable nested objects are preceded by a 1/0
 * presence flag, and the intercom list is preceded by its size.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

/**
 * Every parameter has a default, so a no-argument constructor exists, which Firestore's object
 * mapping needs to build an instance before setting fields.
 */
data class UnitData(
    var id: String = "",
    @get:PropertyName("property_id")
    @set:PropertyName("property_id")
    var propertyId: String = "",
    @get:PropertyName("image_url")
    @set:PropertyName("image_url")
    var imageUrl: String? = null,
    @get:PropertyName("house_number")
    @set:PropertyName("house_number")
    var houseNumber: String = "",
    @get:PropertyName("assigned_to")
    @set:PropertyName("assigned_to")
    var assignedTo: String? = null,
    @get:PropertyName("owner_name")
    @set:PropertyName("owner_name")
    var ownerName: String? = null,
    var status: String? = null,
    var street: String = "",
    var geoPoint: Coordinate? = null,
    @get:PropertyName("assign_qr_code")
    @set:PropertyName("assign_qr_code")
    var assignQRCode: String? = null,
    @get:PropertyName("package")
    @set:PropertyName("package")
    var packageData: PackageData? = null,
    var intercomList: MutableList<IntercomData> = mutableListOf(),
    @get:PropertyName("unit_type_id")
    @set:PropertyName("unit_type_id")
    var type: String = "",
    @get:PropertyName("created_at")
    @set:PropertyName("created_at")
    var createdAt: Timestamp? = null
) : Parcelable {

    // Nullable parcelables are written as a 1/0 presence flag followed by their content
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(propertyId)
        parcel.writeString(imageUrl)
        parcel.writeString(houseNumber)
        parcel.writeString(assignedTo)
        parcel.writeString(ownerName)
        parcel.writeString(status)
        parcel.writeString(street)
        // Copying the mutable property into a local val lets the null check smart-cast it, because
        // Kotlin cannot smart-cast a var property.
        val geoPoint = this.geoPoint
        if (geoPoint != null) {
            parcel.writeInt(1)
            geoPoint.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(assignQRCode)
        val packageData = this.packageData
        if (packageData != null) {
            parcel.writeInt(1)
            packageData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The size goes first so the reader knows how many entries to read; an empty list writes
        // only 0.
        parcel.writeInt(intercomList.size)
        intercomList.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(type)
        val createdAt = this.createdAt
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

    companion object CREATOR : Parcelable.Creator<UnitData> {
        /**
         * Arguments are read positionally in the exact write order. The !! reads match the
         * non-null strings, so a null in those slots throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): UnitData {
            return UnitData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) Coordinate.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) PackageData.CREATOR.createFromParcel(parcel) as PackageData else null,
                mutableListOf<IntercomData>().apply {
                    // The count is read once; a count of 2 reads exactly two IntercomData entries
                    // in sequence.
                    repeat(parcel.readInt()) {
                        add(IntercomData.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Used by the Parcelable machinery to allocate typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<UnitData?> {
            return arrayOfNulls(size)
        }
    }
}
