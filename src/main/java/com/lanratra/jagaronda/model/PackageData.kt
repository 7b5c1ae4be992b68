/*
 * Describes a pricing package as stored in Firestore, with snake_case names for the dates, unit
 * type and custom flag, and carries it between screens as a Parcelable. writeToParcel and the
 * Creator form a matched pair. They handle ten values in a fixed order, and an int presence flag
 * guards each nullable Timestamp. Any field added to the constructor needs a write and a read at
 * the same position in both methods.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

data class PackageData(
    var id: String = "",

    var name: String = "",

    var amount: Double = 0.0,

    var discount: Double = 0.0,

    @set:PropertyName("effective_from")
    @get:PropertyName("effective_from")
    var effectiveFrom: Timestamp? = null,

    @set:PropertyName("effective_until")
    @get:PropertyName("effective_until")
    var effectiveUntil: Timestamp? = null,

    var month: Int = 0,

    @set:PropertyName("unit_type_id")
    @get:PropertyName("unit_type_id")
    var type: String = "",

    var content: String = "",

    @set:PropertyName("is_custom_package")
    @get:PropertyName("is_custom_package")
    var isCustomPackage: Boolean = false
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

        // For example, with effectiveFrom null and effectiveUntil set, the stream holds 0, then 1
        // followed by the Timestamp's own data, and then month.
        if (effectiveUntil != null) {
            parcel.writeInt(1)
            effectiveUntil!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(month)
        parcel.writeString(type)
        parcel.writeString(content)
        // The Boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isCustomPackage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PackageData> {
        /**
         * The non-null assertions hold because writeToParcel writes only non-nullable String
         * fields. A parcel carrying a null string in one of those slots would throw here.
         */
        override fun createFromParcel(parcel: Parcel): PackageData {
            // Reads must follow the exact order writeToParcel uses, since a misplaced read shifts
            // every value after it.
            return PackageData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PackageData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageData> = Creator()
    }

}
