// Stands in for the app's HTTP cloud functions (ApiManagerInterface.BASE_URL) and the Boost payment service (answers unpaid).
package com.lanratra.jagaronda.backend

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** Start entry: serves on 127.0.0.1 and points the app's Retrofit calls at it (system property jagaronda.backend). */
object BackendServer {
    const val PROPERTY = "jagaronda.backend"
    private var server: MockWebServer? = null

    @Synchronized @JvmStatic
    fun start(): String {
        server?.let { return System.getProperty(PROPERTY) }
        val s = MockWebServer()
        s.setDispatcher(Backend())
        s.start(InetAddress.getByName("127.0.0.1"), 0)
        server = s
        val url = "http://127.0.0.1:${s.port}"
        System.setProperty(PROPERTY, url)
        return url
    }
}

private class Failure(message: String) : Exception(message)

private class Backend : Dispatcher() {
    private val gson = Gson()
    private val random = SecureRandom()
    private val seq = AtomicInteger()
    private val boostTokens = HashSet<String>()
    private val boostPayments = HashMap<String, String>()
    private val db get() = FirebaseFirestore.getInstance()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        val q = { name: String -> url.queryParameter(name) ?: throw Failure("missing $name") }
        return try {
            val body = { @Suppress("UNCHECKED_CAST") (gson.fromJson(request.body.readUtf8(), Map::class.java) as Map<String, Any?>?).orEmpty() }
            when (url.encodedPath()) {
                "/createInvoiceRef" -> json(createInvoice(body()))
                "/paymentCallback" -> json(paymentCallback(body()))
                "/createVoucherCode" -> json(createVoucher(body()))
                "/checkAvailableForRenewStatus" -> json(checkRenew(q("unitId")))
                "/jagaRondaVerifyOnBoardUser" -> json(verify(q("onBoardId"), q("propertyId"), q("userId"), q("action")))
                "/online/authentication/" -> boostAuth(body())
                "/api/v1.0/online/transaction/payment/qrcode" -> boostPayment(request.getHeader("Authorization"), body(), url)
                "/boostpayCancel" -> boostCancel(q("transactionId"))
                else -> if (url.encodedPath().startsWith("/online/checkout/")) boostCheckout(url.pathSegments().last(), url)
                        else MockResponse().setResponseCode(404)
            }
        } catch (e: Exception) {
            json(mapOf("result" to "failed", "message" to e.message), if (e is Failure) 400 else 500)
        }
    }

    private fun json(data: Map<String, Any?>, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(data))

    private fun <T> Task<T>.await(): T = Tasks.await(this, 30, TimeUnit.SECONDS)

    private fun Map<String, Any?>.str(key: String) = (this[key] as? String)?.takeIf { it.isNotEmpty() } ?: throw Failure("missing $key")

    // a stored document by its path segments (collection, id, sub-collection, id...)
    private fun existing(vararg p: String): DocumentSnapshot {
        var ref = db.collection(p[0]).document(p[1])
        for (i in 2 until p.size step 2) ref = ref.collection(p[i]).document(p[i + 1])
        return ref.get().await().takeIf { it.exists() } ?: throw Failure("${p.joinToString("/")} not found")
    }

    private fun num(value: Any?) = (value as? Number) ?: 0

    private fun expiry(unit: DocumentSnapshot) = (unit.get("package") as? Map<*, *>)?.get("effective_until") as? Timestamp

    private fun invoiceNo() = "JR" + SimpleDateFormat("yyMMddHHmmss", Locale.US).format(Date()) + "%03d".format(seq.incrementAndGet() % 1000)

    // the plan sent (a custom one brings its own terms), running from the unit's expiry (or now) for its months
    private fun plan(b: Map<String, Any?>, unit: DocumentSnapshot): HashMap<String, Any?> {
        val id = b.str("packageId")
        val p = existing("properties", b.str("propertyId"), "subscription_plan", id)
        val month = num(b["month"] ?: p.get("month")).toInt()
        val from = (b["effectiveFrom"] as? Number)?.let { Date(it.toLong()) } ?: expiry(unit)?.toDate()?.takeIf { it.after(Date()) } ?: Date()
        val until = (b["effectiveUntil"] as? Number)?.let { Date(it.toLong()) }
            ?: Calendar.getInstance().apply { time = from; add(Calendar.MONTH, month) }.time
        return hashMapOf("id" to id, "name" to p.getString("name"), "amount" to num(b["amount"] ?: p.get("amount")).toDouble(),
            "discount" to num(b["discount"] ?: p.get("discount")).toDouble(), "month" to month,
            "effective_from" to Timestamp(from), "effective_until" to Timestamp(until))
    }

    private fun cheque(b: Map<String, Any?>) = b["chequeNo"]?.let { mapOf("cheque_no" to it, "bank" to b["bank"], "image_url" to b["chequeImage"]) }

    private fun createInvoice(b: Map<String, Any?>): Map<String, Any?> {
        val userId = b.str("userId")
        val unit = existing("units", b.str("unitId"))
        val user = existing("users", userId)
        val pkg = plan(b, unit)
        val unitInfo = hashMapOf<String, Any?>("id" to unit.id, "property_id" to unit.getString("property_id"),
            "house_number" to unit.getString("house_number"), "street" to unit.getString("street"))
        (b["latitude"] as? Number)?.let { unitInfo["geopoint"] = GeoPoint(it.toDouble(), num(b["longitude"]).toDouble()) }
        val log = db.collection("payment_logs").document()
        val number = invoiceNo()
        val data = hashMapOf("invoice_no" to number, "package" to pkg, "payment_amount" to pkg["amount"],
            "payment_provider" to (b["paymentMethod"] ?: "BOOST_PAY"), "property_id" to b["propertyId"], "unit" to unitInfo,
            "user" to mapOf("id" to userId, "name" to user.getString("name"), "email" to user.getString("email"),
                "mobile_number" to user.getString("mobile_number")),
            "user_id" to userId, "status" to "PENDING", "type" to "UNIT_PAYMENT", "jagaronda" to true,
            "created_at" to FieldValue.serverTimestamp(), "updated_at" to FieldValue.serverTimestamp())
        b["createdBy"]?.let { data["created_by"] = it }
        cheque(b)?.let { data["cheque"] = it }
        log.set(data).await()
        return mapOf("result" to "success", "transaction_id" to log.id, "invoice_no" to number)
    }

    // a paid invoice sets the unit's plan (and revives an expired unit); any other outcome is recorded as sent
    private fun paymentCallback(b: Map<String, Any?>): Map<String, Any?> {
        val status = b.str("status")
        val log = db.collection("payment_logs").whereEqualTo("invoice_no", b.str("invoiceNo")).limit(1).get().await()
            .documents.firstOrNull() ?: throw Failure("invoice not found")
        if (log.getString("status") != "PENDING") throw Failure("invoice already ${log.getString("status")}")
        val paid = status == "SUCCESS"
        db.collection("payment_logs").document(log.id)
            .update(mapOf("status" to if (paid) "PAID" else status, "updated_at" to FieldValue.serverTimestamp())).await()
        if (paid) {
            val unitRef = db.collection("units").document((log.get("unit") as Map<*, *>)["id"] as String)
            val change = hashMapOf<String, Any?>("package" to log.get("package"))
            if (unitRef.get().await().getString("status") == "EXPIRED") change["status"] = "APPROVED"
            unitRef.update(change).await()
        }
        return mapOf("result" to "success", "message" to "payment ${if (paid) "PAID" else status}")
    }

    private fun createVoucher(b: Map<String, Any?>): Map<String, Any?> {
        val unit = existing("units", b.str("unitId"))
        val pkg = plan(b, unit)
        val vouchers = db.collection("vouchers")
        var code: String
        do {
            code = (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)] }.joinToString("")
        } while (!vouchers.whereEqualTo("code", code).get().await().isEmpty())
        val data = hashMapOf("code" to code, "invoice_no" to invoiceNo(), "unit_id" to unit.id, "property_id" to b["propertyId"],
            "subscription_plan_id" to pkg["id"], "package" to pkg, "is_redeem" to false, "type" to 0,
            "payment_method" to (b["paymentMethod"] ?: "CASH"), "created_by" to (b["createdBy"] ?: b.str("userId")),
            "created_at" to FieldValue.serverTimestamp())
        cheque(b)?.let { data["cheque"] = it }
        vouchers.document().set(data).await()
        return mapOf("result" to "success", "voucher_code" to code)
    }

    private fun checkRenew(unitId: String): Map<String, Any?> {
        val until = expiry(existing("units", unitId))
        return mapOf("result" to "success", "available_for_renew" to (until == null || !until.toDate().after(Date())))
    }

    // APPROVE makes the applicant a tenant and the unit's holder; REJECT drops the pending tenancy
    private fun verify(onBoardId: String, propertyId: String, adminId: String, action: String): Map<String, Any?> {
        val ref = db.collection("properties").document(propertyId).collection("onboard").document(onBoardId)
        val request = ref.get().await().takeIf { it.exists() } ?: throw Failure("request not found")
        if (request.getString("status") != "PENDING") throw Failure("request already ${request.getString("status")}")
        val user = request.get("user") as Map<*, *>
        val userId = user["id"] as String
        val unitId = (request.get("unit") as Map<*, *>)["id"] as String
        val tenants = db.collection("tenants").whereEqualTo("user_id", userId).whereEqualTo("unit_id", unitId).get().await().documents
        val approve = when (action) { "APPROVE" -> true; "REJECT" -> false; else -> throw Failure("unknown action $action") }
        if (approve) {
            if (tenants.isEmpty()) db.collection("tenants").document().set(hashMapOf("property_id" to propertyId, "unit_id" to unitId,
                "user_id" to userId, "type" to 0, "order" to 0, "status" to "approved", "created_at" to FieldValue.serverTimestamp())).await()
            tenants.forEach { db.collection("tenants").document(it.id).update("status", "approved").await() }
            db.collection("units").document(unitId).update(mapOf("assigned_to" to userId, "owner_name" to user["name"], "status" to "APPROVED")).await()
        } else {
            tenants.filter { it.getString("status") == "pending" }.forEach { db.collection("tenants").document(it.id).delete().await() }
        }
        val status = if (approve) "APPROVED" else "REJECTED"
        request.getString("payment_log_id")?.takeIf { it.isNotEmpty() }?.let {
            db.collection("payment_logs").document(it).update(mapOf("status" to if (approve) "PAID" else status, "updated_at" to FieldValue.serverTimestamp())).await()
        }
        ref.update(mapOf("status" to status, "verified_by" to adminId, "updated_at" to FieldValue.serverTimestamp())).await()
        return mapOf("result" to "success", "message" to status)
    }

    private fun boostError(code: Int, message: String) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(gson.toJson(mapOf("errorCode" to "$code", "errorMessage" to message)))

    private fun boostAuth(b: Map<String, Any?>): MockResponse {
        // Any non-empty key and secret pass here, while the real Boost service checks them against
        // the merchant's credentials.
        if ((b["apiKey"] as? String).isNullOrEmpty() || (b["apiSecret"] as? String).isNullOrEmpty()) return boostError(401, "invalid credentials")
        val token = UUID.randomUUID().toString()
        synchronized(boostTokens) { boostTokens.add(token) }
        return json(mapOf("apiToken" to token))
    }

    // a checkout is made for the request, and its page never takes the payment
    private fun boostPayment(auth: String?, b: Map<String, Any?>, url: HttpUrl): MockResponse {
        if (synchronized(boostTokens) { auth?.removePrefix("Bearer ") !in boostTokens }) return boostError(401, "invalid token")
        val cancel = HttpUrl.parse(b["cancelURL"] as? String ?: "") ?: return boostError(400, "missing cancelURL")
        val token = UUID.randomUUID().toString()
        synchronized(boostPayments) { boostPayments[token] = cancel.encodedPath() + (cancel.encodedQuery()?.let { "?$it" } ?: "") }
        return json(mapOf("transactionToken" to token, "checkoutURI" to url.resolve("/online/checkout/$token").toString(), "base64ImageQRCode" to ""))
    }

    // the wallet can't be paid from here: the payer is sent to the merchant's cancel URL (served here)
    private fun boostCheckout(token: String, url: HttpUrl): MockResponse {
        val cancel = synchronized(boostPayments) { boostPayments[token] } ?: return MockResponse().setResponseCode(404)
        return MockResponse().setResponseCode(302).setHeader("Location", url.resolve(cancel).toString())
    }

    // the app's cancel function: the invoice stays unpaid, and the page tells PaymentWeb the transaction is cancelled
    private fun boostCancel(transactionId: String): MockResponse {
        val log = db.collection("payment_logs").document(transactionId)
        if (log.get().await().getString("status") == "PENDING")
            log.update(mapOf("status" to "CANCELLED", "updated_at" to FieldValue.serverTimestamp())).await()
        return MockResponse().setHeader("Content-Type", "text/html")
            .setBody("<html><body><pre>{\"result\":\"success\",\"action\":\"cancel transaction\"}</pre></body></html>")
    }
}
