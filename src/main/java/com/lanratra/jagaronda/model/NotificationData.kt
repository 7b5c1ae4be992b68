/*
 * Holds one notification record that is read from and written to Firestore, and flattens it into
 * an Android Parcel so it can be passed between components. Each camelCase property maps to a
 * snake_case Firestore field through PropertyName on both its getter and its setter, so reads and
 * writes use the same key. writeToParcel and CREATOR.createFromParcel must walk the fields in the
 * same order. Each nullable field that is not a string is preceded by an int flag: 1 when a value
 * follows and 0 when none does. The list and map helpers in the companion write a size after that
 * flag and then each element in turn.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also generates the no-argument
 * constructor that Firestore's object mapping needs, and the vars let the mapper set fields
 * afterwards.
 */
data class NotificationData(
    var id: String? = null,
    @get:PropertyName("property_id")
    @set:PropertyName("property_id")
    var propertyId: String? = null,
    @get:PropertyName("property_name")
    @set:PropertyName("property_name")
    var propertyName: String? = null,
    @get:PropertyName("property_image")
    @set:PropertyName("property_image")
    var propertyImage: String? = null,
    @get:PropertyName("unit_id")
    @set:PropertyName("unit_id")
    var unitId: String? = null,
    @get:PropertyName("unit_title")
    @set:PropertyName("unit_title")
    var unitTitle: String? = null,
    @get:PropertyName("visitor_id")
    @set:PropertyName("visitor_id")
    var visitorId: String? = null,
    @get:PropertyName("visitor_name")
    @set:PropertyName("visitor_name")
    var visitorName: String? = null,
    @get:PropertyName("vehicle_number")
    @set:PropertyName("vehicle_number")
    var vehicleNumber: String? = null,
    @get:PropertyName("registered_by")
    @set:PropertyName("registered_by")
    var registeredBy: String? = null,
    @get:PropertyName("created_by")
    @set:PropertyName("created_by")
    var createdBy: CreatedByUserData? = null,
    @get:PropertyName("emergency_type")
    @set:PropertyName("emergency_type")
    var emergencyType: String? = null,
    @get:PropertyName("emergency_id")
    @set:PropertyName("emergency_id")
    var emergencyId: String? = null,
    @get:PropertyName("notice_id")
    @set:PropertyName("notice_id")
    var noticeId: String? = null,
    @get:PropertyName("notice_title")
    @set:PropertyName("notice_title")
    var noticeTitle: String? = null,
    @get:PropertyName("user_list")
    @set:PropertyName("user_list")
    var userList: ArrayList<String>? = null,
    @get:PropertyName("read_status")
    @set:PropertyName("read_status")
    var readStatus: HashMap<String, Boolean>? = null,
    var status: Int? = null,
    var type: String? = null,
    @get:PropertyName("created_at")
    @set:PropertyName("created_at")
    var createdAt: Timestamp? = null
) : Parcelable {

    // Writes fields in constructor order. Inserting, removing or reordering a write without the
    // same change in createFromParcel shifts every later read onto the wrong data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(propertyId)
        parcel.writeString(propertyName)
        parcel.writeString(propertyImage)
        parcel.writeString(unitId)
        parcel.writeString(unitTitle)
        parcel.writeString(visitorId)
        parcel.writeString(visitorName)
        parcel.writeString(vehicleNumber)
        parcel.writeString(registeredBy)
        // Copied to a local so the null check and the write see the same value. The nested
        // CreatedByUserData lays out its own fields right after the flag.
        val creator = createdBy
        if (creator != null) {
            parcel.writeInt(1)
            creator.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(emergencyType)
        parcel.writeString(emergencyId)
        parcel.writeString(noticeId)
        parcel.writeString(noticeTitle)
        writeUserList(parcel, userList)
        writeReadStatus(parcel, readStatus)
        // An Int can't be written as null, so the flag tells the reader whether a number follows.
        // A status of 3 writes 1 then 3, while null writes only 0.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        val timestamp = createdAt
        if (timestamp != null) {
            parcel.writeInt(1)
            // Timestamp is itself Parcelable, so its own layout follows the flag and
            // Timestamp.CREATOR reads it back.
            timestamp.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    // Zero because no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0

    // Named CREATOR because the Android framework looks up a static field with that name to
    // rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<NotificationData> {
        /**
         * Reads in exactly the order writeToParcel wrote. Kotlin evaluates arguments left to
         * right, so each inline readInt flag is consumed just before the value it guards.
         */
        override fun createFromParcel(parcel: Parcel): NotificationData = NotificationData(
            parcel.readString(),                              // id
            parcel.readString(),                              // propertyId
            parcel.readString(),                              // propertyName
            parcel.readString(),                              // propertyImage
            parcel.readString(),                              // unitId
            parcel.readString(),                              // unitTitle
            parcel.readString(),                              // visitorId
            parcel.readString(),                              // visitorName
            parcel.readString(),                              // vehicleNumber
            parcel.readString(),                              // registeredBy
            if (parcel.readInt() != 0) CreatedByUserData.CREATOR.createFromParcel(parcel) else null, // createdBy
            parcel.readString(),                              // emergencyType
            parcel.readString(),                              // emergencyId
            parcel.readString(),                              // noticeId
            parcel.readString(),                              // noticeTitle
            readUserList(parcel),                             // userList
            readReadStatus(parcel),                           // readStatus
            if (parcel.readInt() != 0) parcel.readInt() else null, // status
            parcel.readString(),                              // type
            if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null // createdAt
        )

        /**
         * Used by the framework to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<NotificationData?> = arrayOfNulls(size)

        @Suppress("UNCHECKED_CAST")
        private fun readUserList(parcel: Parcel): ArrayList<String>? {
            // Layout is flag, size, then one string per entry. A list of two names writes 1, 2,
            // name, name, while a null list writes only 0.
            return if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Entries are kept as read, including null ones
                ArrayList<String?>(size).apply {
                    repeat(size) {
                        add(parcel.readString())
                    }
                } as ArrayList<String>
            } else null
        }

        /**
         * Mirrors readUserList: the size goes before the elements so the reader knows how many
         * strings to take.
         */
        private fun writeUserList(parcel: Parcel, list: ArrayList<String>?) {
            if (list != null) {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { parcel.writeString(it) }
            } else {
                parcel.writeInt(0)
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun readReadStatus(parcel: Parcel): HashMap<String, Boolean>? {
            // Layout is flag, size, then a key string and a 0/1 int for each entry. {"a"=true,
            // "b"=false} writes 1, 2, a, 1, b, 0, with pairs in the map's iteration order.
            return if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Keys are kept as read, including a null one
                HashMap<String?, Boolean>(size).apply {
                    repeat(size) {
                        val key = parcel.readString()
                        // Any nonzero int reads as true, though writeReadStatus only emits 0 or 1.
                        val value = parcel.readInt() != 0
                        put(key, value)
                    }
                } as HashMap<String, Boolean>
            } else null
        }

        /**
         * Booleans go out as ints, 1 for true and 0 for false, matching the nonzero test in
         * readReadStatus.
         */
        private fun writeReadStatus(parcel: Parcel, map: HashMap<String, Boolean>?) {
            if (map != null) {
                parcel.writeInt(1)
                parcel.writeInt(map.size)
                map.entries.forEach {
                    parcel.writeString(it.key)
                    parcel.writeInt(if (it.value) 1 else 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }
    }
}
