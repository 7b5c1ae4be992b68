/*
 * Describes one visitor as three optional strings, with the pass number stored in Firestore as
 * visitor_pass_number. It writes them to a Parcel as three strings in a fixed order, and the
 * private constructor reads them back in that order.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName

data class VisitorDetail(
    var name: String? = null,
    @get:PropertyName("visitor_pass_number")
    @set:PropertyName("visitor_pass_number")
    var visitorPassNo: String? = null,
    var type: String? = null
): Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ) {}

    /**
     * Null values survive the round trip because writeString accepts null and readString returns
     * it. VisitorData writes these entries inline without a flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(visitorPassNo)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitorDetail> {
        override fun createFromParcel(parcel: Parcel): VisitorDetail {
            return VisitorDetail(parcel)
        }

        override fun newArray(size: Int): Array<VisitorDetail?> {
            return arrayOfNulls(size)
        }
    }
}
