/*
 * Holds one visitor record, mapping its properties to snake_case Firestore fields through
 * PropertyName while Exclude keeps id out of the stored document, and packs the same record into
 * an Android Parcel. writeToParcel and the private Parcel constructor walk the fields in one fixed
 * order. Each nullable object or list is preceded by an int flag, 1 when a value follows and 0
 * when none does. The companion CREATOR rebuilds instances from that stream, and nested
 * VisitorDetail and Timestamp values use their own parcel formats inside it.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

data class VisitorData(
    @get:Exclude var id: String = "",
    @get: PropertyName("vehicle_number")
    @set: PropertyName("vehicle_number")
    var vehicleNumber: String = "",

    @get: PropertyName("unit_id")
    @set: PropertyName("unit_id")
    var unitId: String = "",

    @get: PropertyName("purpose_of_visit")
    @set: PropertyName("purpose_of_visit")
    var purposeOfVisit: String = "",

    @get: PropertyName("check_in_by")
    @set: PropertyName("check_in_by")
    var checkInBy: AccountDetails? = null,

    @get: PropertyName("user_list")
    @set: PropertyName("user_list")
    var userList: ArrayList<String>? = null,

    @get: PropertyName("visitor_list")
    @set: PropertyName("visitor_list")
    var visitorList: ArrayList<VisitorDetail>? = null,

    @get: PropertyName("reported_by")
    @set: PropertyName("reported_by")
    var reportedBy: String? = null,

    var status: Int = 0,

    @get: PropertyName("check_in")
    @set: PropertyName("check_in")
    var checkIn: Timestamp? = null,

    @get: PropertyName("check_out")
    @set: PropertyName("check_out")
    var checkOut: Timestamp? = null,

    @get: PropertyName("created_at")
    @set: PropertyName("created_at")
    var createdAt: Timestamp? = null

) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them; the !! on the first four
     * strings holds because those properties are non-null and always written. The check-in account
     * is rebuilt from two strings, so what AccountDetails writes has to match that.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) AccountDetails(parcel.readString(), parcel.readString()) else null,
        // size followed by the strings, as written by writeStringList
        if (parcel.readInt() != 0) parcel.createStringArrayList() else null,
        if (parcel.readInt() != 0) ArrayList<VisitorDetail>().also { list ->
            repeat(parcel.readInt()) { list.add(VisitorDetail.CREATOR.createFromParcel(parcel)) }
        } else null,
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(vehicleNumber)
        parcel.writeString(unitId)
        parcel.writeString(purposeOfVisit)
        if (checkInBy != null) {
            parcel.writeInt(1)
            // The nullable var cannot be smart cast, so ?. stays even though this branch already
            // ruled out null.
            checkInBy?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (userList != null) {
            parcel.writeInt(1)
            parcel.writeStringList(userList)
        } else {
            parcel.writeInt(0)
        }

        if (visitorList != null) {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many VisitorDetail entries
            // to consume; a two-item list writes 1, 2, then six strings.
            parcel.writeInt(visitorList?.size ?: 0)
            visitorList?.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(reportedBy)
        parcel.writeInt(status)

        // Each timestamp follows the same flag scheme and Timestamp's own parcel layout, read back
        // through Timestamp.CREATOR.
        if (checkIn != null) {
            parcel.writeInt(1)
            checkIn?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (checkOut != null) {
            parcel.writeInt(1)
            checkOut?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (createdAt != null) {
            parcel.writeInt(1)
            createdAt?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<VisitorData> {
        override fun createFromParcel(parcel: Parcel): VisitorData {
            return VisitorData(parcel)
        }

        override fun newArray(size: Int): Array<VisitorData?> {
            return arrayOfNulls(size)
        }
    }

}
