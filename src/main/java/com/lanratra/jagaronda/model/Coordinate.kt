/*
 * A latitude and longitude pair that defaults to 0.0, 0.0 and crosses a Parcel as two doubles.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable

data class Coordinate(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coordinate> {
        override fun createFromParcel(parcel: Parcel): Coordinate {
            // Kotlin evaluates arguments left to right, so the first double read becomes latitude
            // and the second becomes longitude, matching the write order.
            return Coordinate(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Coordinate?> {
            return arrayOfNulls(size)
        }
    }
}
