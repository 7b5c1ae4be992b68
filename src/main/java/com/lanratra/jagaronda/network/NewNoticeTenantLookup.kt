/*
 * Callback for one unit's tenant lookup. The instances for one notice share a countdown, a list of
 * user IDs without duplicates and a read-status map. When the last unit reports and at least one
 * user was found, it adds a single notification document.
 */
package com.lanratra.jagaronda.network

import com.google.firebase.firestore.FieldValue
import com.lanratra.jagaronda.model.TenantData
import kotlin.jvm.internal.Ref

class NewNoticeTenantLookup(
    private val unitSize: Ref.IntRef,
    private val userList: ArrayList<String>,
    private val readStatus: HashMap<String, Any>,
    private val listener: NewNoticeSavedListener<*>
) : (ArrayList<TenantData>?, Exception?) -> Unit {

    override fun invoke(tenants: ArrayList<TenantData>?, e: Exception?) {
        // The countdown drops even when the lookup failed or returned null, so one failed unit
        // does not block the rest.
        unitSize.element = unitSize.element.dec()
        tenants?.forEach { tenant ->
            if (!userList.contains(tenant.userId)) {
                userList.add(tenant.userId)
                readStatus[tenant.userId] = false
            }
        }
        // Notify once every unit's tenant list has been collected
        if (userList.size > 0 && unitSize.element <= 0) {
            val noticeNotificationData: MutableMap<String, Any> = HashMap()
            val noticeId = listener.saver.ref.id
            noticeNotificationData["notice_id"] = noticeId
            noticeNotificationData["type"] = "PROPERTY_NOTICE"
            noticeNotificationData["notice_title"] = listener.saver.noticeData.title
            noticeNotificationData["read_status"] = readStatus
            noticeNotificationData["user_list"] = userList
            noticeNotificationData["property_id"] = listener.saver.noticeData.propertyId
            noticeNotificationData["property_name"] = listener.saver.noticeData.propertyName
            noticeNotificationData["jagaronda"] = true
            noticeNotificationData["created_by"] = listener.createdBy
            noticeNotificationData["created_at"] = FieldValue.serverTimestamp()
            listener.saver.manager.firestore.collection("notification")
                .add(noticeNotificationData)
        }
    }

}
