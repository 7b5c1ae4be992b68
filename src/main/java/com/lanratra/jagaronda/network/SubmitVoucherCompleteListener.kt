/*
 * Redeems vouchers found by a query as cash payments. For each voucher document it writes a new
 * payment_logs entry, marks the voucher redeemed and sets the unit's package in one Firestore
 * batch. It then reports the commit through SubmitVoucherSuccessListener or
 * SubmitVoucherFailureListener, which call callback with true or false. An empty or null result,
 * or a failed query, reports false.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.QuerySnapshot
import com.lanratra.jagaronda.model.PackageData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.model.VoucherData

class SubmitVoucherCompleteListener (
    private val owner: FirestoreManager,
    private val ref: CollectionReference,
    private val unitData: UnitData,
    private val packageData: PackageData,
    private val targetLocation: GeoPoint?,
    private val userData: UserData,
    val callback: (Boolean, Exception?) -> Unit
) : OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        if (task.isSuccessful) {
            // Each matched voucher gets its own batch and commit, so callback is called once per
            // voucher.
            task.result?.forEach { snapshot ->
                val data = snapshot.toObject(VoucherData::class.java)
                data.id = snapshot.id

                // The payment log, voucher redemption and unit package change (an EXPIRED unit
                // back to APPROVED, as a paid renewal) are committed together in one batch.
                val batch = owner.firestore.batch()
                val logRef = owner.firestore.collection("payment_logs").document()
                val voucherRef = ref.document(snapshot.id)
                val unitRef = owner.firestore.collection("units").document(unitData.id)
                // Voucher package values win over packageData; for example, a voucher with no
                // package gives packageData's id, name and amount, a discount of 0 and no
                // effective dates.
                val unitPackage = HashMap<String, Any?>()
                unitPackage["id"] = data.packageData?.id ?: packageData.id
                unitPackage["name"] = data.packageData?.name ?: packageData.name
                unitPackage["amount"] = data.packageData?.amount ?: packageData.amount
                unitPackage["discount"] = data.packageData?.discount ?: 0
                data.packageData?.effectiveFrom?.let { unitPackage["effective_from"] = it }
                data.packageData?.effectiveUntil?.let { unitPackage["effective_until"] = it }

                // Copy of the unit's identifying fields, embedded in the payment log.
                val unitGeoPoint = HashMap<String, Any?>()
                unitGeoPoint["id"] = unitData.id
                unitGeoPoint["house_number"] = unitData.houseNumber
                unitGeoPoint["street"] = unitData.street

                val user = HashMap<String, Any?>()
                user["id"] = userData.id
                user["name"] = userData.name
                user["email"] = userData.email

                // The logged package comes from packageData, including month, while the effective
                // dates come only from the voucher's package.
                val packageLog = HashMap<String, Any?>()
                packageLog["id"] = packageData.id
                packageLog["name"] = packageData.name
                packageLog["amount"] = packageData.amount
                packageLog["month"] = packageData.month
                if (data.packageData?.effectiveFrom != null)
                    packageLog["effective_from"] = data.packageData?.effectiveFrom
                if (data.packageData?.effectiveUntil != null)
                    packageLog["effective_until"] = data.packageData?.effectiveUntil


                // The geopoint key is only added when a target location was given.
                targetLocation?.let { unitGeoPoint["geopoint"] = targetLocation }

                val paymentLog = HashMap<String, Any?>()
                paymentLog["invoice_no"] = data.invoiceNumber
                paymentLog["package"] = packageLog
                // The amount paid is taken from packageData, while the unit's package amount may
                // come from the voucher.
                paymentLog["payment_amount"] = packageData.amount
                paymentLog["payment_provider"] = "CASH"
                paymentLog["property_id"] = unitData.propertyId
                paymentLog["unit"] = unitGeoPoint
                paymentLog["user"] = user
                paymentLog["status"] = "PAID"
                paymentLog["type"] = "UNIT_PAYMENT"
                paymentLog["jagaronda"] = true
                // Both timestamps are filled in by the server on commit, not from the device
                // clock.
                paymentLog["updated_at"] = FieldValue.serverTimestamp()
                paymentLog["created_at"] = FieldValue.serverTimestamp()

                batch.set(logRef, paymentLog)
                batch.update(voucherRef, "is_redeem", true)
                batch.update(unitRef, "package", unitPackage)
                // Units in any other status keep it.
                if (unitData.status == "EXPIRED") batch.update(unitRef, "status", "APPROVED")

                batch.commit()
                    .addOnSuccessListener(SubmitVoucherSuccessListener(this))
                    .addOnFailureListener(SubmitVoucherFailureListener(this))
            }

            // This runs after the loop; with no vouchers nothing was committed, so false with no
            // exception is reported.
            if (task.result == null || task.result?.size() == 0) {
                callback(false, null)
            }
        } else {
            callback(false, task.exception)
        }
    }
}
