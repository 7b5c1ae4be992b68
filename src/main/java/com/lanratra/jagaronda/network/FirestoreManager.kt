/*
 * Reads and writes the app's Firestore collections (users, tenants, properties, units, notices,
 * notifications, emergencies, visitors, vouchers, payment logs) and uploads images to Firebase
 * Storage. No method returns a value. Each one builds a query, write or batch and hands the
 * asynchronous Task to a listener object or inline lambda, and that listener turns the snapshots
 * into model objects and calls the caller's callback. Paged lists take an optional last
 * DocumentSnapshot and continue after it with startAfter, 15 documents per page. Some listeners
 * get this manager, a batch or a collection reference so they can run the next step, which makes
 * flows such as voucher redemption, notice edits and wrong-visitor reports chains of callbacks.
 */
package com.lanratra.jagaronda.network

import android.graphics.Bitmap
import android.net.Uri
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.Query
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.storage.FirebaseStorage
import com.lanratra.jagaronda.model.BannerData
import com.lanratra.jagaronda.model.CheckPoint
import com.lanratra.jagaronda.model.CheckPointData
import com.lanratra.jagaronda.model.ContactUserData
import com.lanratra.jagaronda.model.EmergencyData
import com.lanratra.jagaronda.model.GuardData
import com.lanratra.jagaronda.model.MyIntercomData
import com.lanratra.jagaronda.model.NoticeData
import com.lanratra.jagaronda.model.NotificationData
import com.lanratra.jagaronda.model.PackageData
import com.lanratra.jagaronda.model.ParcelableCheckPoint
import com.lanratra.jagaronda.model.PaymentData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.RouteData
import com.lanratra.jagaronda.model.TenantData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.model.VisitorData
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Every Firestore call here goes through this injected handle. The Storage methods instead call
 * FirebaseStorage.getInstance() each time they run.
 */
class FirestoreManager(val firestore: FirebaseFirestore) {
    /**
     * Writes nothing directly. The user map and the raw fields go to NewUserTokenListener, which
     * runs only once the Firebase instance ID has been fetched. If that fetch fails, callback gets
     * (null, exception).
     */
    fun createNewUser(
        email: String, name: String, mobileNumber: String, imageURL: String,
        callback: (previous: UserData?, err: Exception?) -> Unit
    ) {
        val userData: HashMap<String, Any> = hashMapOf()
        userData["name"] = name
        userData["email"] = email
        userData["image_url"] = imageURL
        userData["mobile_number"] = mobileNumber

        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(NewUserTokenListener(this, userData,name, email, imageURL, mobileNumber, callback))
            .addOnFailureListener { callback(null, it) }
    }

    /**
     * The tracking document is keyed by the current month from the device clock as a four-digit
     * year plus a two-digit month, so the document read changes at each month boundary of the
     * local time zone. Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
     */
    fun getTotalWayPointAndCheckPoint(propertyId: String, unitId:String, callback: (totalWaypoint: Int?, totalCheckPoint: Int?, err: Exception?) -> Unit) {
        val currentYearMonth = SimpleDateFormat("yyyyMM", Locale.ENGLISH).format(Date())

        firestore.collection("properties").document(propertyId).collection("tracking").document(currentYearMonth)
            .get().addOnCompleteListener(TotalWayPointAndCheckPointListener(unitId, callback))
    }

    /**
     * Pages through this month's record subcollection, newest first, 15 at a time, keeping records
     * whose units array contains unitId. Pass null for the first page, then pass the lastDocument
     * from the previous callback. The two branches differ only by startAfter.
     */
    fun getCheckPointDataList(propertyId: String, unitId: String, lastDocument: DocumentSnapshot? = null, callback: (result: ArrayList<CheckPointData>?,
                                                                                                                lastDocument: DocumentSnapshot?, err: Exception?) -> Unit) {
        val currentYearMonth = SimpleDateFormat("yyyyMM", Locale.ENGLISH).format(Date())
        if (lastDocument != null) {
            firestore.collection("properties").document(propertyId).collection("tracking").document(currentYearMonth).collection("record")
                .whereArrayContains("units", unitId).orderBy("created_at", Query.Direction.DESCENDING).startAfter(lastDocument).limit(15)
                .get().addOnCompleteListener(CheckPointDataListListener(callback))
        } else {
            firestore.collection("properties").document(propertyId).collection("tracking").document(currentYearMonth).collection("record")
                .whereArrayContains("units", unitId).orderBy("created_at", Query.Direction.DESCENDING).limit(15)
                .get().addOnCompleteListener(CheckPointDataListListener(callback))
        }
    }

    fun getUserData(userId: String, callback: (result: UserData?, err: Exception?) -> Unit) {
        firestore.collection("users").document(userId)
            .get().addOnCompleteListener(UserDataListener(callback))
    }

    fun getTenantDataList(userId: String, callback: (result: ArrayList<TenantData>?, err: Exception?) -> Unit) {
        firestore.collection("tenants").whereEqualTo("user_id", userId)
            .get()
            .addOnCompleteListener(TenantDataListListener(callback))
    }

    /**
     * In demo mode every jagaronda property is listed, dummy ones included. Otherwise only
     * documents whose is_dummy is exactly false match, so a property with no is_dummy field is
     * left out. Both modes sort by name.
     */
    fun getPropertyList(isDemo: Boolean, callback: (result: ArrayList<PropertyData>?, err: Exception?) -> Unit) {
        if (isDemo) {
            firestore.collection("properties").whereEqualTo("jagaronda", true).orderBy("name")
                .get()
                .addOnCompleteListener(PropertyListListener(callback))

        } else {
            firestore.collection("properties").whereEqualTo("jagaronda", true).whereEqualTo("is_dummy", false).orderBy("name")
                .get()
                .addOnCompleteListener(PropertyListListener(callback))

        }
    }



    fun getPropertyData(propertyId: String, callback: (PropertyData?, Exception?) -> Unit) {
        firestore.collection("properties").document(propertyId).get().addOnCompleteListener(PropertyDataListener(callback))
    }

    fun getGuardDetailByProperty(propertyId: String, callback: (ArrayList<GuardData>?, Exception?) -> Unit) {
        firestore.collection("guards").whereEqualTo("property_id", propertyId).get().addOnCompleteListener(GuardDetailListener(callback))
    }

    fun getUnitData(unitId: String,  callback: (UnitData?, Exception?) -> Unit) {
        firestore.collection("units").document(unitId).get()
            .addOnCompleteListener(UnitDataListener(callback))
    }

    fun getUnitDataListByProperty(propertyId: String,
                                  callback: (result: ArrayList<UnitData>?, err: Exception?) -> Unit) {
        firestore.collection("units").whereEqualTo("property_id", propertyId).get().addOnCompleteListener(UnitDataListByPropertyListener(callback))
    }

    fun getNoticeData(noticeId: String,  callback: (result: NoticeData?, err: Exception?) -> Unit) {
        firestore.collection("notices").document(noticeId).get().addOnCompleteListener(NoticeDataListener(callback))
    }

    /**
     * Runs one query per unit, all started at once. The callback fires a single time, after the
     * last query finishes. With an empty unitList no query starts and the callback is never
     * called. Only notices whose expiration is now or later match.
     */
    fun getNoticeDataList(unitList:ArrayList<String>, callback: (result: ArrayList<NoticeData>?, err: Exception?) -> Unit) {
        val list = ArrayList<NoticeData>()
        var count = unitList.size
        var err: Exception? = null
        // Listeners added without an executor run on the main thread, so count, list and err are
        // changed by one completion at a time.
        unitList.forEach {
            firestore.collection("notices").whereArrayContains("units", it).whereGreaterThanOrEqualTo("expiration", Timestamp(Date())).get().addOnCompleteListener {
                    task ->
                if (task.isSuccessful) {
                    task.result?.forEach {
                        val noticeData = it.toObject(NoticeData::class.java)
                        // Items already in the list carry their document id, so a notice that
                        // lists several of the given units is added only once.
                        if (list.none { m -> m.id == it.id }) {
                            noticeData.id = it.id
                            // Turns the two-character sequence backslash-n back into real line
                            // breaks. This reverses the escaping that updateNoticeDetail applies
                            // when it saves content.
                            noticeData.content = noticeData.content.replace("\\n", "\n")
                            list.add(noticeData)
                        }

                    }
                } else {
                    // Only the most recent failure is kept. The callback still gets whatever the
                    // successful queries collected, together with that error.
                    err = task.exception
                }
                // With three units, count goes 3 → 2 → 1 → 0 as the queries finish, in any order.
                // The callback runs on the third completion with the merged list sorted by
                // NoticeDataDescendingComparator.
                if (--count <= 0) {
                    val sortedList = list.sortedWith(NoticeDataDescendingComparator()).toCollection(ArrayList())
                    callback(sortedList, err)
                }
            }
        }
    }

    fun getEULA(callback: (result: String?, err: Exception?) -> Unit) {
        firestore.collection("rules_and_regulation").whereEqualTo("type", "EULA").get().addOnCompleteListener(EulaListener(callback))
    }

    /**
     * Paged like the other lists, 15 per page, newest first. It matches notifications that list
     * userId in user_list and carry the jagaronda flag.
     */
    fun getNotificationList(userId: String, lastDocument:DocumentSnapshot? = null , callback: (result: ArrayList<NotificationData>?, lastDocument: DocumentSnapshot?, err: Exception?) -> Unit) {
        if (lastDocument != null) {
            firestore.collection("notification").whereArrayContains("user_list", userId)
                .whereEqualTo("jagaronda", true).orderBy("created_at", Query.Direction.DESCENDING).startAfter(lastDocument).limit(15)
                .get().addOnCompleteListener(NotificationListListener(callback))
        } else {
            firestore.collection("notification").whereArrayContains("user_list", userId)
                .whereEqualTo("jagaronda", true).orderBy("created_at", Query.Direction.DESCENDING).limit(15)
                .get().addOnCompleteListener(NotificationListListener(callback))
        }
    }

    /**
     * The listener gets this manager as well as the callback, and it reports both a user list and
     * a tenant list for the unit.
     */
    fun getTenantData(unitId: String, callback: (userList: ArrayList<UserData>?, tenantList:ArrayList<TenantData>?, err: Exception?) -> Unit) {
        firestore.collection("tenants").whereEqualTo("unit_id", unitId)
            .get().addOnCompleteListener(TenantDataListener(this, callback))
    }

    /**
     * The listener is given the users collection and both ids, so its next step can act on the
     * looked-up contact.
     */
    fun addEmergencyContact(userId:String, emergencyContactId: String, callback: (result: ContactUserData?, exception: Exception?) -> Unit) {
        val userCollection = firestore.collection("users")
        // look up the contact among existing users
        userCollection.document(emergencyContactId).get().addOnCompleteListener(AddEmergencyContactListener(emergencyContactId, userCollection, userId, callback))

    }

    /**
     * orderBy without a direction sorts created_at ascending. Contacts that have no created_at
     * field are not returned.
     */
    fun getEmergencyContactList(userId: String, callback: (result: ArrayList<ContactUserData>?, exception: Exception?) -> Unit) {
        firestore.collection("users").document(userId).collection("emergency_contacts")
            .orderBy("created_at").get().addOnCompleteListener(EmergencyContactListListener(this, callback))
    }

    /**
     * The query keeps only plans that are both visible and enabled, in their order field. The type
     * argument is not used in the query and is applied by the listener.
     */
    fun getSubscriptionPlanListByProperty(propertyId: String ,  type: String,callback: (result: ArrayList<PackageData>?, exception: Exception?) -> Unit) {
        firestore.collection("properties").document(propertyId).collection("subscription_plan")
            .whereEqualTo("visible", true).whereEqualTo("enable", true).orderBy("order")
            .get().addOnCompleteListener(SubscriptionPlanListByPropertyListener(type,callback))

    }

    fun getIntercomList(propertyId:String, unitId: String, callback: (result: ArrayList<MyIntercomData>?, err: Exception?) -> Unit) {
        firestore.collection("properties").document(propertyId).collection("intercoms")
            .whereEqualTo("unit_id", unitId).orderBy("created_at", Query.Direction.ASCENDING).get().addOnCompleteListener(IntercomListListener(callback))
    }

    /**
     * The lower bound is the given date itself, not the start of its month. The upper bound is
     * midnight on the 1st of the next month in the device time zone. For a date on the 15th at
     * 10:00, the range runs from that moment up to, but not including, midnight on the 1st of the
     * following month.
     */
    fun getVisitorHistory(unitId: String, date: Date, lastDocument: DocumentSnapshot? = null, callback: (visitorList: ArrayList<VisitorData>?,  lastDocument: DocumentSnapshot?, exception: Exception?) -> Unit) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.DATE, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Calendar rolls the year over, so a date in December gives an upper bound of midnight on
        // January 1st of the next year.
        calendar.add(Calendar.MONTH, 1)
        if (lastDocument != null) {
            firestore.collection("visitors").whereEqualTo("unit_id", unitId).whereGreaterThanOrEqualTo("created_at", date).whereLessThan("created_at", calendar.time)
                .orderBy("created_at", Query.Direction.DESCENDING).startAfter(lastDocument).limit(15)
                .get().addOnCompleteListener(VisitorHistoryListener(callback))
        } else {
            firestore.collection("visitors").whereEqualTo("unit_id", unitId).whereGreaterThanOrEqualTo("created_at", date).whereLessThan("created_at", calendar.time)
                .orderBy("created_at", Query.Direction.DESCENDING).limit(15)
                .get().addOnCompleteListener(VisitorHistoryListener(callback))
        }
    }

    /**
     * document() makes the new id on the client, so the returned MyIntercomData can carry it
     * before the write finishes.
     */
    fun addIntercom(propertyId:String,unitId: String, mobileNumber: String, callback: (result: MyIntercomData?, err: Exception?) -> Unit) {
        val intercom = firestore.collection("properties").document(propertyId).collection("intercoms").document()
        val data = HashMap<String, Any?>()
        data["mobile_number"] = mobileNumber
        data["unit_id"] = unitId
        data["created_at"] = FieldValue.serverTimestamp()

        val result = MyIntercomData()
        result.id = intercom.id
        result.mobileNumber = mobileNumber
        // The stored created_at is set by the server. The returned object uses the device time
        // instead, because the server value isn't known yet, so the two can differ slightly.
        result.createdAt = Timestamp.now()
        intercom.set(data).addOnCompleteListener(AddIntercomListener(callback, result))
    }

    /**
     * update fails if the intercom document does not exist. In that case the failure listener
     * passes the exception to callback.
     */
    fun updateIntercom(propertyId:String,intercomId:String, mobileNumber: String, callback: (err: Exception?) -> Unit) {

        firestore.collection("properties").document(propertyId).collection("intercoms").document(intercomId).update("mobile_number", mobileNumber)
            .addOnSuccessListener (UpdateIntercomSuccessListener(callback))
            .addOnFailureListener(UpdateIntercomFailureListener(callback))
    }

    fun updateFirebaseToken(userId:String, token: String, callback: (err: Exception?) -> Unit) {
        firestore.collection("users").document(userId).update("jagaronda_token", token)
            .addOnSuccessListener(UpdateFirebaseTokenSuccessListener(callback))
            .addOnFailureListener(UpdateFirebaseTokenFailureListener(callback))
    }

    /**
     * The dotted path changes only this user's entry in the read_status map and leaves other
     * users' flags alone. By default the callback does nothing.
     */
    fun updateNotificationStatus(userId: String, notificationId: String,status:Boolean,callback: (err: java.lang.Exception?) -> Unit = {}) {
        firestore.collection("notification").document(notificationId).update("read_status.${userId}", status)
            .addOnSuccessListener(NotificationStatusSuccessListener<Void>(callback))
            .addOnFailureListener(NotificationStatusFailureListener(callback))
    }

    /**
     * Each call creates a new tenants document with an auto id. Calling twice for the same user
     * and unit gives two tenant records.
     */
    fun addNewUnitFromQR(userId: String, propertyId: String, unitId: String, callback: (err: java.lang.Exception?) -> Unit) {
        val tenant = firestore.collection("tenants").document()
        val data = HashMap<String, Any?>()
        data["user_id"] = userId
        data["property_id"] = propertyId
        data["unit_id"] = unitId
        data["order"] = 0
        data["type"] = 1
        data["created_at"] = FieldValue.serverTimestamp()
        tenant.set(data).addOnCompleteListener (AddNewUnitFromQrListener(callback))
    }

    fun removeIntercomNumber(propertyId: String, intercomId: String, callback: (err: java.lang.Exception?) -> Unit) {
        firestore.collection("properties").document(propertyId).collection("intercoms").document(intercomId).delete()
            .addOnSuccessListener(RemoveIntercomNumberSuccessListener(callback))
            .addOnFailureListener(RemoveIntercomNumberFailureListener(callback))
    }

    /**
     * An empty tenantId never reaches Firestore. The callback gets (false, null) right away.
     */
    fun removeTenantFromUnit(tenantId: String, callback: (response: Boolean, exception:Exception?) -> Unit) {
        if (tenantId.isNotEmpty()) {
            firestore.collection("tenants").document(tenantId).delete()
                .addOnSuccessListener(RemoveTenantFromUnitSuccessListener(callback))
                .addOnFailureListener(RemoveTenantFromUnitFailureListener(callback))
        } else {
            callback(false, null)
        }
    }

    fun removeEmergencyContact(userId: String, contactId: String, callback: (err: java.lang.Exception?) -> Unit) {
        firestore.collection("users").document(userId).collection("emergency_contacts").document(contactId).delete()
            .addOnSuccessListener(RemoveEmergencyContactSuccessListener(callback))
            .addOnFailureListener(RemoveEmergencyContactFailureListener(callback))
    }

    /**
     * Writes an emergency document and its notification in one batch. Both ids are made on the
     * client first, so each document stores the other's id. The listener gets the refs and inputs
     * so it can build the EmergencyData it reports.
     */
    fun triggerEmergency (propertyData: PropertyData,
                          unitData: UnitData,
                          userData: UserData,
                          userList: java.util.ArrayList<String>,
                          geopoint: GeoPoint,
                          callback: (emergencyData: EmergencyData?, err: java.lang.Exception?) -> Unit){
        // The batch commits both documents or neither, so an emergency never exists without its
        // notification.
        val batch = firestore.batch()

        val emergencyRef = firestore.collection("emergency").document()

        val notificationRef = firestore.collection("notification").document()

        // attended_by starts with an empty id and name.
        val attendedBy = HashMap<String, Any>()
        attendedBy["id"] = ""
        attendedBy["name"] = ""

        val eData = HashMap<String, Any?>()
        eData["type"] = "UNIT_BASED_EMERGENCY"
        eData["notification_ref_id"] = notificationRef.id
        eData["jagaronda"] = true
        eData["user_id"] = userData.id
        eData["user_name"] = userData.name
        eData["phone_number"] =  userData.mobileNumber
        eData["closed_by_user"] = false
        eData["closed_by_guard"] = false
        eData["property_id"] = propertyData.propertyId
        eData["unit_id"] = unitData.id
        eData["geopoint"] = geopoint
        eData["attended_by"] = attendedBy
        eData["created_at"] = FieldValue.serverTimestamp()

        val nCreateBy = HashMap<String, Any>()
        nCreateBy["user_id"] = userData.id
        nCreateBy["user_name"] = userData.name

        // Every listed user starts as unread. A user listed twice becomes one map key but stays
        // twice in user_list.
        val readStatus = HashMap<String, Boolean>()
        userList.forEach {
            readStatus[it] = false
        }

        val nData = HashMap<String, Any?>()
        nData["emergency_type"] = "UNIT_BASED_EMERGENCY"
        nData["emergency_id"] = emergencyRef.id
        nData["type"] = "USER_EMERGENCY"
        nData["read_status"] = readStatus
        nData["user_list"] = userList
        nData["jagaronda"] = true
        nData["property_id"] = propertyData.propertyId
        nData["property_name"] = propertyData.name
        nData["property_image"] = propertyData.imageUrl
        nData["unit_id"] = unitData.id
        // The title has the form "<houseNumber>, <street>", taken from the unit.
        nData["unit_title"] = "${unitData.houseNumber}, ${unitData.street}"
        nData["created_by"] = nCreateBy
        nData["created_at"] = FieldValue.serverTimestamp()


        // Nothing is stored until commit. These set calls only queue the writes.
        batch.set(emergencyRef, eData)
        batch.set(notificationRef, nData)

        batch.commit().addOnCompleteListener(TriggerEmergencyCompleteListener(callback, emergencyRef, notificationRef, userData, propertyData, unitData, geopoint))
    }

    /**
     * Only the user's closed_by_user flag is checked. An emergency the guard closed but the user
     * did not is still returned.
     */
    fun checkUnclosedEmergency(unitId: String, userId: String,  callback: (emergencyData: EmergencyData?, err: java.lang.Exception?) -> Unit){
        firestore.collection("emergency").whereEqualTo("user_id", userId).whereEqualTo("unit_id", unitId).whereEqualTo("closed_by_user", false)
            .get().addOnCompleteListener(CheckUnclosedEmergencyListener(callback))
    }

    /**
     * Sets only closed_by_user. The guard's flag and attended_by stay as they are.
     */
    fun closeEmergency(emergencyId: String,  callback: (err: java.lang.Exception?) -> Unit){
        firestore.collection("emergency").document(emergencyId).update("closed_by_user", true)
            .addOnSuccessListener(CloseEmergencySuccessListener(callback))
            .addOnFailureListener(CloseEmergencyFailureListener(callback))
    }

    /**
     * update(Map) treats each key as a field path, so a key with dots changes a nested field.
     * Fields not named in the map are kept.
     */
    fun updateUserDetail(userId: String, value:HashMap<String, Any?>,  callback: (err: java.lang.Exception?) -> Unit){
        firestore.collection("users").document(userId).update(value)
            .addOnSuccessListener(UserDetailSuccessListener<Void>(callback))
            .addOnFailureListener(UserDetailFailureListener(callback))
    }

    /**
     * The visitor update is only queued here, and this method does not commit the batch. The batch
     * and the notifications collection go to the listener along with the result of the lookup for
     * that visitor's notification.
     */
    fun reportWrongVisitor(visitorId: String, userId: String, callback: (err: java.lang.Exception?) -> Unit){
        val batch = firestore.batch()

        val updateVisitorData = HashMap<String, Any>()
        updateVisitorData["reported_by"] = userId
        updateVisitorData["status"] = 1
        val visitorRef = firestore.collection("visitors").document(visitorId)
        batch.update(visitorRef, updateVisitorData)

        val notificationRef = firestore.collection("notification")

        notificationRef.whereEqualTo("visitor_id", visitorId).limit(1).get()
            .addOnCompleteListener(ReportWrongVisitorCompleteListener(notificationRef, batch, callback))


    }

    /**
     * Looks for at most one unredeemed voucher that matches the code, the unit and this package's
     * subscription plan. The listener gets this manager, the vouchers collection and all inputs
     * for the steps that follow.
     */
    fun submitVoucherCode(userData: UserData,
                          unitData: UnitData,
                          packageData: PackageData,
                          voucherCode: String,
                          targetLocation: GeoPoint?,
                          callback: (result:Boolean?, err: java.lang.Exception?) -> Unit ) {
        val vourchersRef = firestore.collection("vouchers")
        vourchersRef.whereEqualTo("code", voucherCode).whereEqualTo("unit_id", unitData.id)
            .whereEqualTo("is_redeem", false).whereEqualTo("subscription_plan_id", packageData.id)
            .limit(1).get().addOnCompleteListener(SubmitVoucherCompleteListener(this, vourchersRef, unitData, packageData, targetLocation, userData, callback))

    }

    /**
     * Unlike submitVoucherCode, the voucher is matched only on code, unit and unredeemed state,
     * not on the subscription plan. packageData goes to the listener unchecked against the
     * voucher.
     */
    fun assignUnitWithPackage(userData: UserData,
                          unitData: UnitData,
                          packageData: PackageData,
                          voucherCode: String,
                              geopoint: GeoPoint?,
                              callback: (result:Boolean?, err: java.lang.Exception?) -> Unit ) {
        val vourchersRef = firestore.collection("vouchers")
        vourchersRef.whereEqualTo("code", voucherCode).whereEqualTo("unit_id", unitData.id)
            .whereEqualTo("is_redeem", false).limit(1).get().addOnCompleteListener(AssignUnitWithPackageListener(this, unitData, vourchersRef, packageData, userData, geopoint, callback))

    }

    /**
     * Paged like the other lists: 15 payment logs per page, newest first, limited to this user's
     * jagaronda entries.
     */
    fun getTransactionHistory(userId: String, lastDocument: DocumentSnapshot? = null, callback: (transactionHistoryList: ArrayList<PaymentData>?,lastDocument: DocumentSnapshot?, err: java.lang.Exception?) -> Unit) {
        if (lastDocument != null) {
            firestore.collection("payment_logs").whereEqualTo("user_id", userId)
                .whereEqualTo("jagaronda", true).orderBy("created_at", Query.Direction.DESCENDING).startAfter(lastDocument).limit(15)
                .get()
                .addOnCompleteListener(TransactionHistoryListener(callback))
        } else {
            firestore.collection("payment_logs").whereEqualTo("user_id", userId)
                .whereEqualTo("jagaronda", true).orderBy("created_at", Query.Direction.DESCENDING).limit(15)
                .get()
                .addOnCompleteListener(TransactionHistoryListener(callback))
        }

    }

    fun getTenantListByUnit(unitId: String, callback: (result: ArrayList<TenantData>?, err: java.lang.Exception?) -> Unit) {
        firestore.collection("tenants").whereEqualTo("unit_id", unitId)
            .get().addOnCompleteListener(TenantListByUnitListener(callback))
    }

    /**
     * The object name comes only from propertyId and chequeNo, so uploading the same cheque number
     * again replaces the earlier image.
     */
    fun uploadChequeImage(bitmap: Bitmap, propertyId: String, chequeNo: String, callback: (result:String?, err: java.lang.Exception?) -> Unit) {
        val firebaseStorage = FirebaseStorage.getInstance()
        val storageRef = firebaseStorage.getReferenceFromUrl("gs://YOUR_PROJECT_ID.appspot.com")
        val chequeRef = storageRef.child("payment/cheque/${propertyId}/${chequeNo}.jpg")

        val baos = ByteArrayOutputStream()
        // JPEG quality runs from 0 to 100, so 20 trades much image detail for a small upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos)
        val data = baos.toByteArray()
        val uploadTask = chequeRef.putBytes(data)
        // Only one of the two listeners fires for the upload. The success listener is given
        // chequeRef so it can look up the stored object.
        uploadTask.addOnFailureListener(ChequeImageFailureListener(callback)).addOnSuccessListener(ChequeImageUploadSuccessListener<Void>(callback, chequeRef))
    }

    /**
     * Routes are returned in ascending created_at order. Routes without that field are left out.
     */
    fun getRouteList(propertyId: String, callback: (result:ArrayList<RouteData>?, err: java.lang.Exception?) -> Unit) {
        firestore.collection("properties").document(propertyId).collection("routes")
            .orderBy("created_at").get().addOnCompleteListener(RouteListListener(callback))
    }

    fun removeRoute(propertyId: String, routeId: String, callback: (err: java.lang.Exception?) -> Unit) {
        firestore.collection("properties").document(propertyId).collection("routes")
            .document(routeId).delete().addOnCompleteListener(RemoveRouteListener(callback))
    }

    fun getUnitListWithQR(propertyId: String, callback: (result:ArrayList<UnitData>?, err: java.lang.Exception?) -> Unit) {
        firestore.collection("units").whereEqualTo("property_id", propertyId)
            .whereGreaterThanOrEqualTo("assign_qr_code", "").get()
            .addOnCompleteListener(UnitListWithQRListener(callback))
    }

    fun getCheckPointLocationList(propertyId: String, callback: (result:ArrayList<CheckPoint>?, err: java.lang.Exception?) -> Unit) {
        firestore.collection("properties").document(propertyId).collection("check_point")
            .get().addOnCompleteListener(CheckPointLocationListListener(callback))
    }

    /**
     * Check points whose type is null or empty are dropped. Each kept one is copied into a plain
     * map. If lastUse is null, the server time is stored in its place.
     */
    fun createNewRoute(propertyId: String, routeName: String, lastUse: Timestamp?, checkPointList: ArrayList<ParcelableCheckPoint>, callback:(routeId: String?, err: java.lang.Exception?) -> Unit) {
        val data = HashMap<String, Any?>()
        val cpList = arrayListOf<HashMap<String, Any?>>()
        checkPointList.forEach {
            if (!it.type.isNullOrEmpty()) {
                val cpData = HashMap<String, Any?>()
                cpData["assign_qr_code"] = it.assignQrCode
                cpData["image_url"] = it.imageUrl
                cpData["name"] = it.name
                cpData["type"] = it.type
                cpData["id"] = it.id
                // The location is rebuilt as a Firestore GeoPoint from its latitude and longitude.
                // A check point with no location is stored without a geopoint field.
                it.geoPoint?.let { g ->
                    cpData["geopoint"] = GeoPoint(g.latitude, g.longitude)
                }
                cpList.add(cpData)
            }
        }
        data["name"] = routeName
        data["check_point"] = cpList
        data["last_use"] = lastUse ?: FieldValue.serverTimestamp()
        data["created_at"] = FieldValue.serverTimestamp()

        val route = firestore.collection("properties").document(propertyId).collection("routes")
            .document()

        // The listener gets the route reference so it can report the id made by document().
        route.set(data).addOnCompleteListener(CreateNewRouteListener(callback, route))

    }

    /**
     * Paged like the other lists, 15 per page, newest first. Unlike the other paged methods,
     * lastDocument has no default value here.
     */
    fun getNoticeListByProperty(propertyId: String, lastDocument: DocumentSnapshot?, callback:(result: ArrayList<NoticeData>?, lastDocument: DocumentSnapshot?, err: java.lang.Exception?) -> Unit) {
        if (lastDocument != null) {
            firestore.collection("notices").whereEqualTo("property_id", propertyId)
                .orderBy("created_at", Query.Direction.DESCENDING).startAfter(lastDocument).limit(15)
                .get().addOnCompleteListener(NoticeListByPropertyListener(callback))
        } else {
            firestore.collection("notices").whereEqualTo("property_id", propertyId)
                .orderBy("created_at", Query.Direction.DESCENDING).limit(15)
                .get().addOnCompleteListener(NoticeListByPropertyListener(callback))
        }

    }

    /**
     * The notice id is made before anything is written, so the image path can include it. The
     * notice itself is saved only after the upload, by NewNoticeSaver, which uploadNoticeImage's
     * listeners call as the callback.
     */
    fun uploadNewNotice(userData: UserData, noticeData: NoticeData, bitmap: Bitmap, callback:(err: java.lang.Exception?) -> Unit) {
        val notice = firestore.collection("notices").document()
        uploadNoticeImage(bitmap, noticeData.propertyId, notice.id, NewNoticeSaver(this, callback, userData, noticeData, notice))

    }

    /**
     * Builds the changed fields, then looks up the notification linked to this notice. The rest of
     * the update, including the optional new image, happens in the listener through the batch and
     * the notice reference.
     */
    fun updateNoticeDetail(userData: UserData, noticeData: NoticeData, bitmap: Bitmap? = null, callback: (err: java.lang.Exception?) -> Unit) {
        val batch = firestore.batch()
        val noticeRef = firestore.collection("notices").document(noticeData.id)
        val noticeNotificationRef = firestore.collection("notification")

        val data = HashMap<String, Any>()
        val updateBy = HashMap<String, Any>()
        updateBy["user_id"] = userData.id
        updateBy["name"] = userData.name
        updateBy["date"] = FieldValue.serverTimestamp()

        // Line breaks are removed from the title. In the content each one becomes the two
        // characters backslash and n, so "a" newline "b" is stored as a\nb. getNoticeDataList
        // restores the line breaks when it reads.
        data["title"] = noticeData.title.replace("\n", "")
        data["content"] = noticeData.content.replace("\n", "\\n")
        data["updated_by"] = updateBy
        // Expiration is stored as a Date, and only when it is set. A null expiration or null units
        // leaves the stored value as it is.
        noticeData.expiration?.apply {
            val date = this.toDate()
            data["expiration"] = date
        }
        noticeData.units?.apply {
            data["units"] = this
        }


        noticeNotificationRef.whereEqualTo("notice_id", noticeData.id).limit(1).get()
            .addOnCompleteListener(UpdateNoticeDetailCompleteListener<Void>(data, noticeData, batch, noticeNotificationRef, bitmap, callback, noticeRef))
    }

    /**
     * This method deletes nothing itself. It finds the linked notification, and the listener,
     * given this manager and the query result, carries out the removal.
     */
    fun deleteNoticeById(noticeData: NoticeData, callback:(err: java.lang.Exception?) -> Unit) {
        val noticeNotificationRef = firestore.collection("notification")
        noticeNotificationRef.whereEqualTo("notice_id", noticeData.id).limit(1).get()
            .addOnCompleteListener(DeleteNoticeByIdCompleteListener(this, noticeData, noticeNotificationRef, callback))
    }


    /**
     * The path includes the current time in milliseconds, so each upload makes a new object
     * instead of replacing an earlier image of the same notice.
     */
    fun uploadNoticeImage(bitmap: Bitmap, propertyId: String, noticeId: String, callback: (result:String?, err: java.lang.Exception?) -> Unit) {
        val firebaseStorage = FirebaseStorage.getInstance()
        val storageRef = firebaseStorage.getReferenceFromUrl("gs://YOUR_PROJECT_ID.appspot.com")
        val current = Calendar.getInstance().timeInMillis
        val chequeRef = storageRef.child("notices/${propertyId}/${noticeId}/${current}.jpg")

        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos)
        val data = baos.toByteArray()
        val uploadTask = chequeRef.putBytes(data)
        uploadTask.addOnFailureListener(NoticeImageFailureListener(callback)).addOnSuccessListener(NoticeImageUploadSuccessListener<Void>(callback, chequeRef))
    }

    /**
     * fullUrl has to be a Storage URL. getReferenceFromUrl throws IllegalArgumentException for
     * anything else, before any callback can run.
     */
    fun getFileUri(fullUrl: String, callback: (uri: Uri?, err: java.lang.Exception?) -> Unit) {
        val firebaseStorage = FirebaseStorage.getInstance()
        val storageRef = firebaseStorage.getReferenceFromUrl(fullUrl)

        storageRef.downloadUrl.addOnSuccessListener(FileUriSuccessListener(callback)).addOnFailureListener(FileUriFailureListener(callback))
    }

    /**
     * The empty list is made here and filled by the listener. The whole banner collection is read,
     * unfiltered and unordered.
     */
    fun getBannerDataList(callback: (result: ArrayList<BannerData>?, err: java.lang.Exception?) -> Unit) {
        val result = arrayListOf<BannerData>()
        firestore.collection("banner").get().addOnCompleteListener(BannerDataListListener(result, callback))
    }

    /**
     * Each call adds a new notification with an auto id. That id is not passed back to the
     * callback.
     */
    fun createNotification(data: HashMap<String, Any?>, callback:(err: java.lang.Exception?) -> Unit) {
        firestore.collection("notification").document().set(data)
            .addOnSuccessListener(CreateNotificationSuccessListener(callback))
            .addOnFailureListener(CreateNotificationFailureListener(callback))
    }

}
