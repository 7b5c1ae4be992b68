/*
 * Holds a record that Firestore maps through snake_case names for two fields, and that Android can
 * pass as a Parcel. Writing and reading must follow one order: id, mobile number, a timestamp
 * presence flag with the optional timestamp, then type.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

data class MyIntercomData(
    var id: String? = null,
    @get:PropertyName("mobile_number")  // Use the serialized name in the database
    @set:PropertyName("mobile_number")
    var mobileNumber: String? = null,
    @get:PropertyName("created_at")  // Use the serialized name in the database
    @set:PropertyName("created_at")
    var createdAt: Timestamp? = null,
    var type: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mobileNumber)
        // presence marker followed by the timestamp itself
        val timestamp = createdAt
        // A null timestamp writes only the 0 flag, so the reader knows not to read a Timestamp
        // there.
        if (timestamp != null) {
            parcel.writeInt(1)
            timestamp.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<MyIntercomData> {
        override fun createFromParcel(parcel: Parcel): MyIntercomData {
            // Arguments evaluate left to right, matching the write order; a flag of 0 skips the
            // Timestamp and the next Int becomes type.
            return MyIntercomData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MyIntercomData?> {
            return arrayOfNulls(size)
        }
    }
}
