/*
 * Carries a checkpoint's id, QR code assignment, location, image URL, name and type as a
 * Parcelable, using the Firestore names assign_qr_code and image_url. The nullable Coordinate is
 * written behind an int presence flag, so the reader knows whether Coordinate data follows.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName

data class ParcelableCheckPoint(
    var id: String? = null,
    @get:PropertyName("assign_qr_code") @set:PropertyName("assign_qr_code")
    var assignQrCode: String? = null,
    var geoPoint: Coordinate? = null,
    @get:PropertyName("image_url") @set:PropertyName("image_url")
    var imageUrl: String? = null,
    var name: String? = null,
    var type: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(assignQrCode)
        // For example, a null geoPoint writes only 0. createFromParcel then skips Coordinate
        // parsing and reads imageUrl next.
        if (geoPoint != null) {
            parcel.writeInt(1)
            geoPoint!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelableCheckPoint> {
        override fun createFromParcel(parcel: Parcel): ParcelableCheckPoint {
            // Reads in the order written: two strings, the flag with an optional Coordinate, then
            // three strings.
            return ParcelableCheckPoint(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Coordinate.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParcelableCheckPoint?> {
            return arrayOfNulls(size)
        }
    }
}
