/*
 * Holds one voucher record that maps to Firestore documents and moves between Android components
 * as a Parcelable. PropertyName on both getter and setter ties each Kotlin property to a
 * snake_case Firestore key, and the all-default constructor lets Firestore build it. writeToParcel
 * and the private Parcel constructor must handle fields in the same order, with each nullable
 * nested object behind an int presence flag.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

data class VoucherData(
    var id: String = "",
    @get:PropertyName("invoice_no")
    @set:PropertyName("invoice_no")
    var invoiceNumber: String? = null,
    var code: String = "",
    @get:PropertyName("package")
    @set:PropertyName("package")
    var packageData: PackageData? = null,
    @get:PropertyName("property_id")
    @set:PropertyName("property_id")
    var propertyId: String = "",
    @get:PropertyName("unit_id")
    @set:PropertyName("unit_id")
    var unitId: String = "",
    @get:PropertyName("is_redeem")
    @set:PropertyName("is_redeem")
    var isRedeem: Boolean = false,
    var type: Int = 0,
    @get:PropertyName("payment_method")
    @set:PropertyName("payment_method")
    var paymentMethod: String = "",
    var cheque: ChequeData? = null,
    @get:PropertyName("created_by")
    @set:PropertyName("created_by")
    var createbBy: String = "",
    @get:PropertyName("created_at")
    @set:PropertyName("created_at")
    var createdAt: Timestamp? = null
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them, so moving a line on either side
     * misaligns every later read. Each readString()!! throws if that slot held null, so only
     * invoiceNumber may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().let { if (it != 0) PackageData.CREATOR.createFromParcel(parcel) as PackageData else null },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().let { if (it != 0) ChequeData.CREATOR.createFromParcel(parcel) else null },
        parcel.readString()!!,
        parcel.readInt().let { if (it != 0) Timestamp.CREATOR.createFromParcel(parcel) else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(invoiceNumber)
        parcel.writeString(code)
        // Each nullable parcelable is preceded by a presence flag (1 = present, 0 = null)
        if (packageData != null) {
            parcel.writeInt(1)
            packageData?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(propertyId)
        parcel.writeString(unitId)
        // Stored as 1 or 0, and the reader maps any nonzero int back to true.
        parcel.writeInt(if (isRedeem) 1 else 0)
        parcel.writeInt(type)
        parcel.writeString(paymentMethod)
        if (cheque != null) {
            parcel.writeInt(1)
            cheque?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(createbBy)
        if (createdAt != null) {
            parcel.writeInt(1)
            createdAt?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 since no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Kotlin exposes a static CREATOR field, which Parcel looks up to rebuild
     * VoucherData.
     */
    companion object CREATOR : Parcelable.Creator<VoucherData> {
        override fun createFromParcel(parcel: Parcel): VoucherData {
            return VoucherData(parcel)
        }

        /**
         * Returns an array of size nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<VoucherData?> {
            return arrayOfNulls(size)
        }
    }
}
