/*
 * Holds one route document from Firestore and lets it pass between Android components inside a
 * Parcel. Each PropertyName pair maps a camelCase property to its snake_case Firestore field on
 * both read and write. Every property has a default, so Kotlin generates the no-argument
 * constructor that Firestore deserialization needs. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order, with an int flag before each nullable field.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

data class ParcelableRouteData(
    var id: String = "",
    var name: String = "",
    @get:PropertyName("check_point")
    @set:PropertyName("check_point")
    var checkPoint: ArrayList<ParcelableCheckPoint>? = null,
    @get:PropertyName("last_use")
    @set:PropertyName("last_use")
    var lastUse: Timestamp? = null,
    @get:PropertyName("created_at")
    @set:PropertyName("created_at")
    var createdAt: Timestamp? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Flag 1 is followed by the size and then each checkpoint, while flag 0 stands alone for
        // null, so an empty list (1, 0) reads back as empty rather than null.
        if (checkPoint != null) {
            parcel.writeInt(1)
            parcel.writeInt(checkPoint!!.size)
            // Checkpoints are written back to back with no flags of their own, and
            // createFromParcel reads exactly size of them.
            checkPoint!!.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (lastUse != null) {
            parcel.writeInt(1)
            lastUse!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (createdAt != null) {
            parcel.writeInt(1)
            createdAt!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ParcelableRouteData> {
        override fun createFromParcel(parcel: Parcel): ParcelableRouteData {
            // The !! throws if a null string was written, but id and name are non-null, so they
            // always round-trip.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val checkPoint = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ParcelableCheckPoint>(size)
                for (i in 0 until size) {
                    list.add(ParcelableCheckPoint.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
            val lastUse = if (parcel.readInt() != 0) {
                Timestamp.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val createdAt = if (parcel.readInt() != 0) {
                Timestamp.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            return ParcelableRouteData(id, name, checkPoint, lastUse, createdAt)
        }

        override fun newArray(size: Int): Array<ParcelableRouteData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableRouteData> = Creator()
    }
}
