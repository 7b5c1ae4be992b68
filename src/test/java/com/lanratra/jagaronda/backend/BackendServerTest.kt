/*
 * Robolectric tests that drive the app's Retrofit API and FirestoreManager against BackendServer
 * and a cleared Firestore. They cover renewal eligibility, invoices with payment callbacks,
 * voucher redemption, onboarding approval and a payment cancelled through its checkout page. setUp
 * seeds user u1 and package pk1 under property p1, and the unit helper writes a unit whose package
 * expires a given number of days from now.
 */
package com.lanratra.jagaronda.backend

import android.os.Looper
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.lanratra.jagaronda.injection.module.NetworkModule
import com.lanratra.jagaronda.model.*
import com.lanratra.jagaronda.network.ApiManagerInterface
import com.lanratra.jagaronda.network.FirestoreManager
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BackendServerTest {
    private val db = FirebaseFirestore.getInstance()
    private val manager = FirestoreManager(db)
    private lateinit var api: ApiManagerInterface

    @Before
    fun setUp() {
        db.clearAll()
        BackendServer.start()
        api = NetworkModule.provideApiManager(NetworkModule.provideRetrofitInterface())
        db.collection("users").document("u1").set(mapOf("name" to "Ali", "email" to "ali@example.com"))
        db.collection("properties").document("p1").collection("subscription_plan").document("pk1")
            .set(mapOf("name" to "Monthly", "amount" to 30.0, "month" to 1))
    }

    /**
     * blockingFirst waits for the first emitted item, whose toString is parsed by Gson as JSON
     * into the given model class.
     */
    private fun <T> Observable<*>.parse(c: Class<T>): T = Gson().fromJson(blockingFirst().toString(), c)
    /**
     * Tests idle after FirestoreManager calls so that callbacks queued on the main looper have run
     * before results are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun body(unitId: String, method: String = "CASH") =
        hashMapOf<String?, Any?>("userId" to "u1", "propertyId" to "p1", "unitId" to unitId, "packageId" to "pk1", "paymentMethod" to method)
    private fun renewable(unitId: String) = api.checkAvailableForRenew(unitId).parse(RenewStatus::class.java).availableForRenew

    private fun unit(id: String, daysLeft: Long?, holder: String? = "u1"): UnitData {
        val data = hashMapOf<String, Any?>("property_id" to "p1", "house_number" to id, "street" to "Jalan 1", "assigned_to" to holder)
        // A null daysLeft writes no package; otherwise effective_until is now plus that many days
        // at 86,400,000 ms each, so -1 is already expired and 20 is current.
        daysLeft?.let { data["package"] = mapOf("id" to "pk1", "effective_until" to Timestamp(Date(System.currentTimeMillis() + it * 86_400_000))) }
        db.collection("units").document(id).set(data)
        // The returned UnitData carries only the fields the manager calls use; it is not read back
        // from the database.
        return UnitData(id = id, propertyId = "p1", houseNumber = id, assignedTo = holder)
    }

    /**
     * Asks the server for a voucher code tied to the unit, package pk1 and a CASH payment.
     */
    private fun voucher(unitId: String) = api.generateVoucherCode(body(unitId)).parse(GenerateCodeData::class.java).voucher_code

    @Test
    fun renewalFollowsStoredExpiryAndPaidInvoice() {
        // The test expects a unit expired yesterday to be renewable and one with 20 days left not
        // to be.
        unit("old", -1); unit("cur", 20)
        assertTrue(renewable("old"))
        assertFalse(renewable("cur"))
        val invoice = api.getInvoiceNumber(body("old")).parse(InvoiceData::class.java)
        // A SUCCESS callback for the invoice must extend the expired unit's package, since it
        // stops being renewable.
        val paid = api.paymentCallback(hashMapOf<String?, Any?>("invoiceNo" to invoice.invoice_no, "status" to "SUCCESS")).parse(ApiResponseData::class.java)
        assertEquals("success", paid.result)
        assertFalse(renewable("old"))
    }

    @Test
    fun voucherRedeemsOnce() {
        val unit = unit("old", -1)
        val code = voucher("old")
        val results = ArrayList<Boolean?>()
        // The same code is submitted twice, idling after each so the first result arrives before
        // the second call; only the first succeeds.
        repeat(2) { manager.submitVoucherCode(UserData(id = "u1"), unit, PackageData(id = "pk1"), code, null) { ok, _ -> results.add(ok) }; idle() }
        assertEquals(listOf<Boolean?>(true, false), results)
        // Redeeming the voucher also renews the unit, so it is no longer renewable.
        assertFalse(renewable("old"))
    }

    @Test
    fun approvedRequestMakesTenantRejectedDoesNot() {
        listOf("a1" to "n1", "a2" to "n2").forEach { (user, unitId) ->
            manager.assignUnitWithPackage(UserData(id = user), unit(unitId, null, null), PackageData(id = "pk1"), voucher(unitId), null) { _, _ -> }
            idle()
        }
        val pending = db.collection("properties").document("p1").collection("onboard").whereEqualTo("status", "PENDING").get().result
        // The unit id stored in each record decides the action: n1 is approved, n2 rejected.
        pending.forEach { api.verifyOnBoardUser(it.id, "p1", "admin", if ((it.get("unit") as Map<*, *>)["id"] == "n1") "APPROVE" else "REJECT").blockingFirst() }
        val tenants = HashMap<String, List<String>?>()
        // The callbacks fill the map only when the main looper is idled below.
        listOf("a1", "a2").forEach { user -> manager.getTenantDataList(user) { list, _ -> tenants[user] = list?.map { it.unitId } } }
        idle()
        // Only the approved user gains a tenant record, and that unit's assigned_to becomes that
        // user.
        assertEquals(mapOf("a1" to listOf("n1"), "a2" to listOf<String>()), tenants)
        assertEquals("a1", db.collection("units").document("n1").get().result.getString("assigned_to"))
    }

    @Test
    fun boostPaymentStaysUnpaid() {
        unit("n1", null, null)
        // The invoice uses the BOOST_PAY method; a token and a payment request then yield a
        // checkout URI.
        val invoice = api.getInvoiceNumber(body("n1", "BOOST_PAY")).parse(InvoiceData::class.java)
        val token = api.getBoostTokenKey(BoostAuthentication("key", "secret")).parse(BoostApiToken::class.java).apiToken
        val request = BoostBodyRequest("m", invoice.invoice_no, "30", "JagaRonda", "http://www.app.example/payment/boost/t",
            "https://functions.example/boostpayCancel?transactionId=${invoice.transaction_id}", "jagaronda://payment", "", MerchantInfo(0, "m"), "Redirect Now", "x")
        val uri = api.boostPaymentRequest(mapOf("Authorization" to "Bearer $token"), request).parse(BoostUriData::class.java).checkoutURI
        // The checkout page is fetched with a plain HTTP GET and no further interaction, and its
        // body must carry the cancel result.
        val page = OkHttpClient().newCall(Request.Builder().url(uri).build()).execute().body()!!.string()
        assertTrue(page.contains("{\"result\":\"success\",\"action\":\"cancel transaction\"}"))
        // The payment log keyed by the invoice's transaction id ends as CANCELLED, so the unit
        // stays unpaid.
        assertEquals("CANCELLED", db.collection("payment_logs").document(invoice.transaction_id).get().result.getString("status"))
    }
}
