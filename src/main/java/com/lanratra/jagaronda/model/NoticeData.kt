/*
 * Holds one notice read from Firestore and passes it between Android components as a Parcelable.
 * PropertyName maps the snake_case document fields onto these properties, and the defaults on
 * every parameter let Firestore build an empty instance and then fill it through setters. The
 * Parcel constructor and writeToParcel share one layout, so both must handle the same fields in
 * the same order.
 */
package com.lanratra.jagaronda.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

data class NoticeData(
    var id: String = "",
    @get:PropertyName("property_id")
    @set:PropertyName("property_id")
    var propertyId: String = "",
    @get:PropertyName("property_name")
    @set:PropertyName("property_name")
    var propertyName: String = "",
    var title: String = "",
    var content: String = "",
    var imageUrl: Uri? = null,
    @get:PropertyName("media_sources")
    @set:PropertyName("media_sources")
    var mediaSources: ArrayList<String>? = null,
    var units: ArrayList<String>? = null,
    @get:PropertyName("created_at")
    @set:PropertyName("created_at")
    var createdAt: Timestamp? = null,
    var expiration: Timestamp? = null
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; that method writes the five leading
     * strings from non-null properties, which is what the !! assertions rely on.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(NoticeData::class.java.classLoader),
        if (parcel.readInt() != 0) {
            // A nonzero flag means the list was present: the next int is its count, then that many
            // strings, so 1, 2, "a", "b" rebuilds [a, b].
            val size = parcel.readInt()
            ArrayList<String?>(size).apply {
                repeat(size) {
                    add(parcel.readString())
                }
            } as ArrayList<String>
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<String?>(size).apply {
                repeat(size) {
                    add(parcel.readString())
                }
            } as ArrayList<String>
        } else null,
        if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(propertyId)
        parcel.writeString(propertyName)
        parcel.writeString(title)
        parcel.writeString(content)
        // writeParcelable also records the Uri's class, which readParcelable in the constructor
        // needs to rebuild it.
        parcel.writeParcelable(imageUrl, flags)
        // An empty list writes 1 then 0, while null writes only 0, so the two stay distinct after
        // unparceling.
        if (mediaSources != null) {
            parcel.writeInt(1)
            parcel.writeInt(mediaSources!!.size)
            for (source in mediaSources!!) {
                parcel.writeString(source)
            }
        } else {
            parcel.writeInt(0)
        }
        if (units != null) {
            parcel.writeInt(1)
            parcel.writeInt(units!!.size)
            for (unit in units!!) {
                parcel.writeString(unit)
            }
        } else {
            parcel.writeInt(0)
        }
        // The 1 or 0 flag comes before the Timestamp's own parcel form, matching the flag check
        // the constructor makes before calling Timestamp.CREATOR.
        if (createdAt != null) {
            parcel.writeInt(1)
            createdAt!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (expiration != null) {
            parcel.writeInt(1)
            expiration!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NoticeData> {
        override fun createFromParcel(parcel: Parcel): NoticeData = NoticeData(parcel)
        override fun newArray(size: Int): Array<NoticeData?> = arrayOfNulls(size)
    }
}
