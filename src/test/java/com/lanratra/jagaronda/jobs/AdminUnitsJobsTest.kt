/*
 * Runs the admin unit and patrol-route screens under Robolectric with BackendServer started. It
 * covers browsing streets and units, unit detail with tenant dialling, subscribing a unit to the
 * custom plan by cheque or cash, the not-due and failed-call cases, and listing, deleting and
 * creating routes from scanned QR codes. setUp makes a signed-up admin of p1 the holder of unit u1
 * and seeds three Jalan 2 units whose package state decides the flow: u2 has no package, u3
 * expired a day ago and u4 runs 30 more days. Screens are reached through Fixture.follow, while
 * awaitNext and awaitDialog poll the looper because payment and route calls finish asynchronously.
 * Outcomes are checked in Firestore, in Storage files under the temp directory and in started
 * intents.
 */
package com.lanratra.jagaronda.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.lanratra.jagaronda.Fixture
import com.lanratra.jagaronda.Fixture.db
import com.lanratra.jagaronda.Fixture.idle
import com.lanratra.jagaronda.Fixture.signUp
import com.lanratra.jagaronda.Fixture.tenantOf
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.backend.BackendServer
import com.lanratra.jagaronda.ui.admin.AdminActivity
import com.lanratra.jagaronda.ui.chequeinfo.ChequeInfoActivity
import com.lanratra.jagaronda.ui.chequeorcash.ChequeOrCashActivity
import com.lanratra.jagaronda.ui.createroute.CreateRouteActivity
import com.lanratra.jagaronda.ui.custompackage.CustomPackageActivity
import com.lanratra.jagaronda.ui.generatevouchercode.GenerateCodeActivity
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.ui.routedetail.RouteDetailActivity
import com.lanratra.jagaronda.ui.routes.RoutesActivity
import com.lanratra.jagaronda.ui.scanner.ScannerActivity
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageActivity
import com.lanratra.jagaronda.ui.unitdetail.UnitDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Admin units (streets, units, detail, voucher / renewal) and patrol routes: from Main's admin button. */
@RunWith(RobolectricTestRunner::class)
class AdminUnitsJobsTest {
    /**
     * One day in milliseconds, used for package expiry offsets and the renewal check.
     */
    private val day = 86_400_000L

    @Before
    fun setUp() {
        Fixture.reset(); BackendServer.start()
        val uid = signUp(extra = mapOf("admin_roles" to mapOf("p1" to 1)))
        tenantOf(uid)
        db.collection("units").document("u1").update("assigned_to", uid)
        unit("u2", "7"); unit("u3", "9", -1); unit("u4", "5", 30)
        // Tenant t9, Siti, is linked to u3 through a tenants document of type 0; the renewal test
        // dials her number.
        db.collection("users").document("t9").set(mapOf("name" to "Siti", "mobile_number" to "+60111222333"))
        db.collection("tenants").document().set(mapOf("user_id" to "t9", "unit_id" to "u3", "property_id" to "p1", "type" to 0))
        // The only subscription plan, custom, is for unit type t1, which every seeded unit has;
        // the failed-call test deletes it.
        db.collection("properties").document("p1").collection("subscription_plan").document("custom").set(mapOf("name" to "Custom",
            "is_custom_package" to true, "visible" to true, "enable" to true, "order" to 1, "unit_type_id" to "t1"))
    }

    private fun unit(id: String, house: String, daysLeft: Long? = null) {
        val data = hashMapOf<String, Any?>("property_id" to "p1", "house_number" to house, "street" to "Jalan 2", "unit_type_id" to "t1", "status" to "APPROVED")
        // With daysLeft given, the unit gets tenant t9 and a custom package ending daysLeft days
        // from now: -1 makes u3 one day overdue, and 30 leaves u4 a month to run. Without it, as
        // for u2, neither field is written.
        daysLeft?.let { data["assigned_to"] = "t9"; data["package"] = mapOf("id" to "custom", "effective_until" to Timestamp(Date(System.currentTimeMillis() + it * day))) }
        db.collection("units").document(id).set(data)
    }

    private fun Activity.type(vararg fields: Pair<Int, String>) { fields.forEach { (id, s) -> findViewById<EditText>(id).setText(s) }; idle() }
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Collects the text of every TextView, Buttons included, depth first in child order, so a
     * row's visible strings can be compared as one list.
     */
    private fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())
    /**
     * Reads only the RecyclerView's current child views, which are the rows laid out so far.
     */
    private fun Activity.rows() = findViewById<RecyclerView>(R.id.recyclerView).run { (0 until childCount).map { getChildAt(it) } }
    /**
     * Finds the first row that shows the given text exactly as one of its strings, and throws if
     * none does.
     */
    private fun Activity.row(text: String) = rows().first { text in it.texts() }

    /** Waits for the Rx calls to the backend stand-in: the next started screen. */
    private fun Activity.awaitNext(): Intent {
        // Polls up to 200 times, 25 ms apart, for about five seconds; peekNextStartedActivity
        // leaves the intent queued, so Fixture.follow can still take it afterwards.
        repeat(200) { idle(); shadowOf(this).peekNextStartedActivity()?.let { return it }; Thread.sleep(25) }
        throw AssertionError("no screen started")
    }

    private fun awaitDialog(message: String) {
        // Polls the same way until the dialog shows the expected message; if it never does, the
        // final assertEquals reports the message actually shown.
        repeat(200) { idle(); if (Fixture.dialogMessage() == message) return; Thread.sleep(25) }
        assertEquals(message, Fixture.dialogMessage())
    }

    private fun admin(): AdminActivity {
        val main = Fixture.follow(Fixture.start(SplashScreen::class.java)) as MainActivity
        // Clears what Main has started so far, so the next queued intent comes from the admin
        // button.
        shadowOf(main).clearNextStartedActivities()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btn_admin).visibility)
        main.click(R.id.btn_admin)
        return Fixture.follow(main) as AdminActivity
    }

    private fun unitDetail(house: String): UnitDetailActivity {
        val admin = admin()
        admin.click(R.id.btn_unit)
        val streets = Fixture.follow(admin)
        // The street list must show exactly Jalan 1 then Jalan 2.
        assertEquals(listOf("Jalan 1", "Jalan 2"), streets.rows().flatMap { it.texts() })
        streets.row("Jalan 2").performClick()
        val units = Fixture.follow(streets)
        // Jalan 2's units are listed by house number: 5 (u4), 7 (u2) and 9 (u3).
        assertEquals(listOf("5", "7", "9"), units.rows().flatMap { it.texts() })
        units.row(house).performClick()
        return Fixture.follow(units) as UnitDetailActivity
    }

    /** UnitDetail's payment button to the custom plan's form, filled in, to ChequeOrCash. */
    private fun planToPayment(detail: UnitDetailActivity, status: String): ChequeOrCashActivity {
        detail.click(R.id.btn_payment)
        detail.awaitNext()
        val plans = Fixture.follow(detail) as SubscribePackageActivity
        // The STATUS extra names the case the unit detail chose: GENERATE_VOUCHER for u2, which
        // has no package, and RENEWAL for the overdue u3.
        assertEquals(status, plans.intent.getStringExtra("STATUS"))
        plans.findViewById<View>(R.id.btn_subscribe).performClick()
        // The form is built with a Robolectric controller from the intent the subscribe button
        // started, so it can be recreated below.
        val form = Robolectric.buildActivity(CustomPackageActivity::class.java, shadowOf(plans).nextStartedActivity).setup(); idle()
        // a start month picked, then the form recreated, as on rotation, keeps it
        val next = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
        form.get().click(R.id.btn_date)
        Fixture.pickMonth(next)
        val custom = form.recreate().get(); idle()
        // The date button shows the picked month as its first day, in the 01-MM-yyyy form, and
        // must keep it across recreate().
        assertEquals(SimpleDateFormat("01-MM-yyyy", Locale.ENGLISH).format(next.time), custom.text(R.id.btn_date))
        // Proceed stays disabled until amount and months are filled; a lone dot typed as the
        // amount must not throw, and the valid values 120 and 12 then enable Proceed.
        assertFalse(custom.findViewById<View>(R.id.btn_proceed).isEnabled)
        custom.type(R.id.et_amount to ".")
        custom.type(R.id.et_amount to "120", R.id.et_month to "12")
        assertTrue(custom.findViewById<View>(R.id.btn_proceed).isEnabled)
        custom.click(R.id.btn_proceed)
        return Fixture.follow(custom) as ChequeOrCashActivity
    }

    @Test
    fun voucherForFreeUnitPaidByChequeIsSharedAsCode() {
        val detail = unitDetail("7")
        assertEquals("7, Jalan 2", detail.text(R.id.toolbar_title))
        // u2 has no package, so membership shows no.
        assertEquals(detail.getString(R.string.no), detail.text(R.id.tv_member))
        val pay = planToPayment(detail, "GENERATE_VOUCHER")
        // Next stays disabled until a payment type is chosen.
        assertFalse(pay.findViewById<View>(R.id.btn_next).isEnabled)
        pay.click(R.id.rb_cheque); pay.click(R.id.btn_next)
        val cheque = Fixture.follow(pay) as ChequeInfoActivity
        cheque.type(R.id.et_chequeNo to "445566", R.id.et_bank to "Maybank")
        cheque.click(R.id.iv_cheque)
        // Upload stays disabled until a photo has been taken.
        assertFalse(cheque.findViewById<View>(R.id.btn_upload).isEnabled)
        val camera = shadowOf(cheque).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera's output Uri names the file; the test writes an 800 by 600 JPEG under that
        // name in the app's external Pictures directory, then answers RESULT_OK with no data, as a
        // camera writing to EXTRA_OUTPUT would.
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(cheque.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.lastPathSegment!!).outputStream().use {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The camera request is cleared, so awaitNext sees only the screen started by the upload.
        shadowOf(cheque).receiveResult(camera.intent, Activity.RESULT_OK, null); shadowOf(cheque).clearNextStartedActivities(); idle()
        assertTrue(cheque.findViewById<View>(R.id.btn_upload).isEnabled)
        cheque.click(R.id.btn_upload)
        val code = cheque.awaitNext().let { Fixture.follow(cheque) } as GenerateCodeActivity
        val voucher = db.collection("vouchers").get().result.documents.single()
        assertEquals(voucher.getString("code"), code.text(R.id.tv_code))
        assertEquals("u2", voucher.getString("unit_id"))
        // The cheque map stores the number, the bank and a Storage URL built from property p1 and
        // cheque number 445566; the upload must exist as the matching file under firebase-storage
        // in the temp directory.
        assertEquals(mapOf("cheque_no" to "445566", "bank" to "Maybank", "image_url" to "gs://storage-bucket.example/payment/cheque/p1/445566.jpg"), voucher.get("cheque"))
        assertTrue(File(System.getProperty("java.io.tmpdir"), "firebase-storage/payment/cheque/p1/445566.jpg").isFile)
        // Share puts an ACTION_SEND inside a chooser, with the voucher code as its text.
        code.click(R.id.btn_share)
        val share = shadowOf(code).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val send = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to voucher.getString("code"), send.action to send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun expiredUnitRenewedByCashAndTenantDialled() {
        val detail = unitDetail("9")
        // u3 has a tenant and a package, so membership shows yes, and the progress bar is gone
        // once the tenant list is loaded.
        assertEquals(detail.getString(R.string.yes), detail.text(R.id.tv_member))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.progressBar).visibility)
        detail.row("Siti").findViewById<View>(R.id.btn_call).performClick()
        // The call button dials the tenant's stored mobile number.
        assertEquals("tel:+60111222333", shadowOf(detail).nextStartedActivity.also { assertEquals(Intent.ACTION_DIAL, it.action) }.dataString)
        val pay = planToPayment(detail, "RENEWAL")
        pay.click(R.id.rb_cash); pay.click(R.id.btn_next)
        // Cash skips the cheque screen; the renewal ends in a success dialog, and acknowledging it
        // leads to MainActivity.
        awaitDialog(pay.getString(R.string.success_reload))
        Fixture.okDialog()
        assertEquals(MainActivity::class.java.name, shadowOf(pay).nextStartedActivity.component!!.className)
        val until = (db.collection("units").document("u3").get().result.get("package") as Map<*, *>)["effective_until"] as Timestamp
        // After a 12-month renewal, the package that had lapsed a day ago must end more than 300
        // days from now.
        assertTrue(until.toDate().time > System.currentTimeMillis() + 300 * day)
        val log = db.collection("payment_logs").get().result.documents.single()
        // A single payment log records the cash payment as PAID, with the entered 120 stored as
        // the number 120.0.
        assertEquals(listOf("PAID", "CASH", 120.0), listOf(log.getString("status"), log.getString("payment_provider"), log.get("payment_amount")))
    }

    @Test
    fun unitNotDueIsNotRenewed() {
        // u4 still has 30 days to run, so payment shows the no-need-to-renew dialog and starts no
        // screen.
        val detail = unitDetail("5")
        detail.click(R.id.btn_payment)
        awaitDialog(detail.getString(R.string.no_need_renew))
        assertNull(shadowOf(detail).nextStartedActivity)
    }

    @Test
    fun failedVoucherCallShowsErrorAndStopsSpinner() {
        val pay = planToPayment(unitDetail("7"), "GENERATE_VOUCHER")
        // Deleting the custom plan after the form is filled makes the voucher call fail.
        db.collection("properties").document("p1").collection("subscription_plan").document("custom").delete()
        pay.click(R.id.rb_cash); pay.click(R.id.btn_next)
        awaitDialog(pay.getString(R.string.something_wrong))
        // Only the error dialog is showing, no voucher is written and no screen starts.
        assertEquals(1, Fixture.dialogsShowing())
        assertTrue(db.collection("vouchers").get().result.isEmpty())
        assertNull(shadowOf(pay).nextStartedActivity)
    }

    private fun routes(): RoutesActivity {
        // ts(d) is the time d days ago; Night was created and last used two days ago, Day one day
        // ago.
        val ts = { d: Long -> Timestamp(Date(System.currentTimeMillis() - d * day)) }
        // The checkpoint document is stored without id and type: the id is the document's own id,
        // and the type is the role it takes inside a route, whose entries embed the full map.
        val gate = mapOf("id" to "c1", "name" to "Gate", "type" to "check_in", "assign_qr_code" to "CP1", "geopoint" to GeoPoint(3.1, 101.6))
        db.collection("properties").document("p1").collection("check_point").document("c1").set(gate - "id" - "type")
        // Gives u2 the QR code UQ2, so scanning it adds the unit to a route.
        db.collection("units").document("u2").update("assign_qr_code", "UQ2")
        db.collection("properties").document("p1").collection("routes").document("r1").set(mapOf("name" to "Night", "check_point" to listOf(gate), "created_at" to ts(2), "last_use" to ts(2)))
        db.collection("properties").document("p1").collection("routes").document("r2").set(mapOf("name" to "Day", "check_point" to listOf(gate), "created_at" to ts(1), "last_use" to ts(1)))
        val admin = admin()
        admin.click(R.id.btn_route)
        return Fixture.follow(admin) as RoutesActivity
    }

    @Test
    fun routesListedOpenedAndDeleted() {
        val routes = routes()
        // Night, the older route, is listed before Day.
        assertEquals(listOf("Night", "Day"), routes.rows().map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        routes.row("Night").performClick()
        val detail = Fixture.follow(routes) as RouteDetailActivity
        assertEquals("Night", detail.text(R.id.toolbar_title))
        assertEquals(listOf("Gate"), detail.rows().flatMap { it.texts() })
        // Removing Day from the routes screen, still alive under the detail screen, deletes r2 and
        // drops its row.
        routes.row("Day").findViewById<View>(R.id.btn_remove).performClick(); idle()
        assertFalse(db.collection("properties").document("p1").collection("routes").document("r2").get().result.exists())
        assertEquals(listOf("Night"), routes.rows().map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
    }

    @Test
    fun routeCreatedFromScannedUnitAndCheckpoint() {
        val routes = routes()
        routes.click(R.id.btn_create)
        val name = Fixture.follow(routes)
        // The name step's Next stays disabled until a name is typed.
        assertFalse(name.findViewById<View>(R.id.btn_next).isEnabled)
        name.type(R.id.et_name to "Evening")
        name.click(R.id.btn_next)
        val create = Fixture.follow(name) as CreateRouteActivity
        assertEquals("Evening", create.text(R.id.toolbar_title))
        shadowOf(create.application).grantPermissions(android.Manifest.permission.CAMERA)
        // Clicks the last row, which starts a scan request. It then runs ScannerActivity with that
        // request's intent, feeds it a decoded QR result and passes the scanner's result code and
        // intent back to CreateRouteActivity.
        fun scan(code: String) {
            create.rows().last().performClick(); idle()
            val request = shadowOf(create).nextStartedActivityForResult
            val scanner = Fixture.start(ScannerActivity::class.java, request.intent)
            scanner.handleResult(Result(code, null, null, BarcodeFormat.QR_CODE))
            shadowOf(create).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent); idle()
        }
        scan("UQ2"); scan("CP1")
        // dropLast(1) leaves out the scan row; UQ2 added unit u2 as 7, Jalan 2 and CP1 added the
        // Gate checkpoint, in scan order.
        assertEquals(listOf("7, Jalan 2", "Gate"), create.rows().dropLast(1).map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        // A code that matches no unit or checkpoint shows invalid_qr, and the saved route below
        // still holds only the two scanned entries.
        scan("NOPE")
        assertEquals(create.getString(R.string.invalid_qr), Fixture.dialogMessage())
        Fixture.okDialog()
        create.click(R.id.btn_save)
        awaitDialog(create.getString(R.string.success_create_route))
        Fixture.okDialog()
        assertEquals(AdminActivity::class.java.name, shadowOf(create).nextStartedActivity.component!!.className)
        val route = db.collection("properties").document("p1").collection("routes").whereEqualTo("name", "Evening").get().result.documents.single()
        // The saved route lists u2 with type unit and c1 with type check_in, in the order they
        // were scanned.
        assertEquals(listOf("unit" to "u2", "check_in" to "c1"), (route.get("check_point") as List<*>).map { (it as Map<*, *>)["type"] to it["id"] })
    }
}
