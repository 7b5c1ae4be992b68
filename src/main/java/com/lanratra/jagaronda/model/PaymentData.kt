/*
 * Holds one payment record from Firestore (invoice, package, amount, provider, status, unit and
 * timestamps) and lets it be sent in a Parcel. PropertyName pairs map the camelCase properties to
 * snake_case Firestore fields, and the defaults give Firestore its no-argument constructor.
 * writeToParcel puts a 1 or 0 flag before each nullable object, then writes that object's own data
 * inline. Creator.createFromParcel reads the fields back in the same order.
 */
package com.lanratra.jagaronda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

data class PaymentData(
    var id: String = "",
    @get:PropertyName("invoice_no")
    @set:PropertyName("invoice_no")
    var invoiceNumber: String = "",
    @get:PropertyName("package")
    @set:PropertyName("package")
    var packageData: PackageData? = null,
    @get:PropertyName("payment_amount")
    @set:PropertyName("payment_amount")
    var paymentAmount: Double = 0.0,
    @get:PropertyName("payment_provider")
    @set:PropertyName("payment_provider")
    var paymentProvider: String? = null,
    var status: String = "",
    var unit: UnitData? = null,
    @get:PropertyName("updated_at")
    @set:PropertyName("updated_at")
    var updatedAt: Timestamp? = null,
    @get:PropertyName("created_at")
    @set:PropertyName("created_at")
    var createdAt: Timestamp? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(invoiceNumber)
        // A 1 flag is followed by the package's own parcel data, and a 0 flag alone marks null.
        if (packageData != null) {
            parcel.writeInt(1)
            packageData!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The amount is a non-null Double, so it is written with no flag.
        parcel.writeDouble(paymentAmount)
        // writeString accepts null and readString returns it, so the nullable provider needs no
        // flag.
        parcel.writeString(paymentProvider)
        parcel.writeString(status)
        if (unit != null) {
            parcel.writeInt(1)
            unit!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (updatedAt != null) {
            parcel.writeInt(1)
            updatedAt!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (createdAt != null) {
            parcel.writeInt(1)
            createdAt!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentData> {
        override fun createFromParcel(parcel: Parcel): PaymentData {
            // Kotlin evaluates these arguments left to right, so the reads follow the order
            // writeToParcel wrote them in. Reordering the parameters or the writes would shift
            // every later read.
            return PaymentData(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) PackageData.CREATOR.createFromParcel(parcel) else null,
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) UnitData.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Timestamp.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<PaymentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentData> = Creator()
    }
}
