/*
 * Takes the result of a voucher query and assigns the unit to the user in one Firestore write
 * batch per voucher found. Each batch creates a payment log, an onboard record under the unit's
 * property and a tenants record, marks the voucher redeemed and sets the unit's package. Commit
 * results reach the public callback field through AssignUnitSuccessListener and
 * AssignUnitFailureListener. A failed query reports false with its exception.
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

/**
 * ref is the collection the vouchers were queried from, so each voucher is addressed through it by
 * id. geopoint is embedded only when it is non-null.
 */
internal class AssignUnitWithPackageListener(
    private val manager: FirestoreManager,
    private val unitData: UnitData,
    private val ref: CollectionReference,
    private val packageData: PackageData,
    private val userData: UserData,
    private val geopoint: GeoPoint?,
    val callback: (Boolean?, Exception?) -> Unit
) : OnCompleteListener<QuerySnapshot> {

    override fun onComplete(task: Task<QuerySnapshot>) {
        if (!task.isSuccessful) {
            callback.invoke(false, task.exception)
            return
        }

        // Each voucher gets its own batch and commit, so with two matching vouchers both are
        // redeemed and callback runs twice, once per commit outcome.
        task.result?.forEach { doc ->
            val voucherData = doc.toObject(VoucherData::class.java)
            voucherData.id = doc.id

            val batch = manager.firestore.batch()
            val unitRef = manager.firestore.collection("units").document(unitData.id)
            // document() with no argument makes a new id on the client, so these documents exist
            // only once the batch commits.
            val onboardRef =
                manager.firestore.collection("properties").document(unitData.propertyId)
                    .collection("onboard").document()
            val userRef = manager.firestore.collection("tenants").document()

            // The payment log's id is known before any write, which lets the onboard record store
            // both its id and its reference.
            val paymentLogRef = manager.firestore.collection("payment_logs").document()

            val voucherRef = ref.document(doc.id)

            // Values from the voucher's own package win, and a missing one falls back to the
            // packageData passed in. Effective dates are written only when the voucher has them.
            val packageMap = HashMap<String, Any?>()
            packageMap["id"] = voucherData.packageData?.id ?: packageData.id
            packageMap["name"] = voucherData.packageData?.name ?: packageData.name
            packageMap["amount"] = voucherData.packageData?.amount ?: packageData.amount
            voucherData.packageData?.effectiveFrom?.let {
                packageMap["effective_from"] = it
            }

            voucherData.packageData?.effectiveUntil?.let {
                packageMap["effective_until"] = it
            }

            val unitMap = HashMap<String, Any?>()
            unitMap["id"] = unitData.id
            unitMap["property_id"] = unitData.propertyId
            unitMap["house_number"] = unitData.houseNumber
            unitMap["street"] = unitData.street

            val userEmbedMap1 = HashMap<String, Any?>()
            userEmbedMap1["id"] = userData.id
            userEmbedMap1["name"] = userData.name
            userEmbedMap1["email"] = userData.email
            userEmbedMap1["mobile_number"] = userData.mobileNumber

            // Unlike packageMap, id and name always come from the passed-in package, while amount,
            // month and discount come only from the voucher and default to 0. For example, a
            // voucher with no package and a passed amount of 100000 gives the unit 100000 but the
            // payment log 0.
            val unitPackageMap = HashMap<String, Any?>()
            unitPackageMap["id"] = packageData.id
            unitPackageMap["name"] = packageData.name
            unitPackageMap["amount"] = voucherData.packageData?.amount ?: 0
            unitPackageMap["month"] = voucherData.packageData?.month ?: 0
            unitPackageMap["discount"] = voucherData.packageData?.discount ?: 0
            voucherData.packageData?.effectiveFrom?.let {
                unitPackageMap["effective_from"] = it
            }

            voucherData.packageData?.effectiveUntil?.let {
                unitPackageMap["effective_until"] = it
            }

            val tenantEmbedMap = HashMap<String, Any?>()
            tenantEmbedMap["id"] = userData.id
            tenantEmbedMap["name"] = userData.name
            tenantEmbedMap["email"] = userData.email
            tenantEmbedMap["mobile_number"] = userData.mobileNumber
            // Links the onboard record to the tenants document written in the same batch.
            tenantEmbedMap["tenant_ref"] = userRef

            val unitEmbedMap = HashMap<String, Any?>()
            unitEmbedMap["id"] = unitData.id
            unitEmbedMap["house_number"] = unitData.houseNumber
            unitEmbedMap["street"] = unitData.street
            geopoint?.let {
                unitEmbedMap["geopoint"] = it
            }

            val onboardMap = HashMap<String, Any?>()
            onboardMap["user"] = tenantEmbedMap
            onboardMap["unit"] = unitEmbedMap
            onboardMap["payment_log_id"] = paymentLogRef.id
            onboardMap["payment_ref"] = paymentLogRef
            onboardMap["status"] = "PENDING"
            onboardMap["created_at"] = FieldValue.serverTimestamp()

            val unitInfoMap = HashMap<String, Any?>()
            unitInfoMap["property_id"] = unitData.propertyId
            unitInfoMap["unit_id"] = unitData.id
            unitInfoMap["user_id"] = userData.id
            unitInfoMap["type"] = 0
            unitInfoMap["status"] = "pending"
            unitInfoMap["created_at"] = FieldValue.serverTimestamp()

            val paymentLogMap = HashMap<String, Any?>()

            paymentLogMap["invoice_no"] = voucherData.invoiceNumber
            paymentLogMap["package"] = unitPackageMap
            paymentLogMap["payment_provider"] = "CASH"
            paymentLogMap["unit"] = unitMap
            paymentLogMap["user"] = userEmbedMap1
            paymentLogMap["user_id"] = userData.id
            paymentLogMap["status"] = "PENDING"
            paymentLogMap["type"] = "UNIT_PAYMENT"
            paymentLogMap["jagaronda"] = true
            paymentLogMap["updated_at"] = FieldValue.serverTimestamp()
            paymentLogMap["created_at"] = FieldValue.serverTimestamp()
            // created_by is written only when the voucher's createbBy is non-empty.
            if (voucherData.createbBy.isNotEmpty()) {
                paymentLogMap["created_by"] = voucherData.createbBy
            }

            // All five writes apply together or not at all. The two updates need the voucher and
            // unit documents to exist, or the whole commit fails.
            batch.set(paymentLogRef, paymentLogMap)

            batch.set(onboardRef, onboardMap)
            batch.set(userRef, unitInfoMap)
            batch.update(voucherRef, "is_redeem", true)
            batch.update(unitRef, "package", packageMap)

            batch.commit().addOnSuccessListener(AssignUnitSuccessListener(this))
                .addOnFailureListener(AssignUnitFailureListener(this))
        }
        // With no vouchers the loop does nothing, so this is the only report: false with no
        // exception.
        if (task.result == null || task.result!!.size() == 0) {
            callback.invoke(false, null)
        }
    }
}
