/*
 * A Parcelable type with no fields: writeToParcel writes nothing, so the creator reads nothing and
 * returns a new empty instance.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable

class ChequeData : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChequeData> {
        override fun createFromParcel(parcel: Parcel): ChequeData {
            return ChequeData()
        }

        override fun newArray(size: Int): Array<ChequeData?> {
            return arrayOfNulls(size)
        }
    }
}
