package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

data class Package(
    var id: String = "",

    var name: String = "",

    var amount: Double = 0.0,

    var discount: Double = 0.0,

    @set:PropertyName("effective_from")
    @get:PropertyName("effective_from")
    var effectiveFrom: Timestamp? = null,

    @set:PropertyName("effective_until")
    @get:PropertyName("effective_until")
    var effectiveUntil: Timestamp? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeDouble(amount)
        parcel.writeDouble(discount)

        // Each nullable timestamp is preceded by a presence flag (1 = present, 0 = null)
        if (effectiveFrom != null) {
            parcel.writeInt(1)
            // Only written after the flag, so the reader parses a Timestamp only when it reads a
            // nonzero flag.
            effectiveFrom!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (effectiveUntil != null) {
            parcel.writeInt(1)
            effectiveUntil!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Package> {
        override fun createFromParcel(parcel: Parcel): Package {
            // Reads must follow the exact order writeToParcel uses, since a misplaced read shifts
            // every value after it.
            return Package(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Package?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Package> = Creator()
    }

}
