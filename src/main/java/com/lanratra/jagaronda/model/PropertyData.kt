/*
 * Holds one property's record as read from Firestore, where PropertyName on each getter and setter
 * binds fields to snake_case document keys, and lets the record travel between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed order and CREATOR reads them back in
 * exactly that order, so any change to one must be mirrored in the other.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName

data class PropertyData(
    @get:PropertyName("property_id") @set:PropertyName("property_id") var propertyId: String = "",
    var name: String = "",
    @get:PropertyName("image_url") @set:PropertyName("image_url") var imageUrl: String = "",
    @get:PropertyName("contacts") @set:PropertyName("contacts") var management: MutableList<ManagementData> = mutableListOf(),
    var centerPoint: Coordinate? = null,
    var guardData: MutableList<GuardData> = mutableListOf(),
    var polygons:  MutableList<Coordinate> = mutableListOf(),
    var wayPoints:  MutableList<Coordinate> = mutableListOf(),
    @get:PropertyName("jagaronda") @set:PropertyName("jagaronda") var isJagaRonda: Boolean = false,
    @get:PropertyName("is_dummy") @set:PropertyName("is_dummy") var isDummy: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(propertyId)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        // Each list is written as its count followed by its elements, so the reader knows how many
        // to read; for example, two contacts write 2 and then the two entries.
        parcel.writeInt(management.size)
        management.forEach {
            it.writeToParcel(parcel, 0)
        }
        // A 1 or 0 flag records whether a centre point follows, so a null point writes only 0 and
        // the reader reads no coordinate for it.
        if (centerPoint != null) {
            parcel.writeInt(1)
            centerPoint?.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeInt(guardData.size)
        guardData.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(polygons.size)
        polygons.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(wayPoints.size)
        wayPoints.forEach {
            it.writeToParcel(parcel, 0)
        }
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isJagaRonda) 1 else 0)
        parcel.writeInt(if (isDummy) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyData> = object : Parcelable.Creator<PropertyData> {
            override fun createFromParcel(parcel: Parcel): PropertyData {
                // Kotlin evaluates these arguments left to right, so the parcel reads happen in
                // the same order as the writes in writeToParcel. The !! calls hold because the
                // three strings are non-null properties and so are never written as null.
                return PropertyData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    mutableListOf<ManagementData>().apply {
                        val mgtSize = parcel.readInt()
                        repeat(mgtSize) {
                            add(ManagementData.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() != 0)
                        Coordinate.CREATOR.createFromParcel(parcel) else null,
                    mutableListOf<GuardData>().apply {
                        val guardSize = parcel.readInt()
                        repeat(guardSize) {
                            add(GuardData.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<Coordinate>().apply {
                        val polygonSize = parcel.readInt()
                        repeat(polygonSize) {
                            add(Coordinate.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<Coordinate>().apply {
                        val nodesSize = parcel.readInt()
                        repeat(nodesSize) {
                            add(Coordinate.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PropertyData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
