/*
 * Robolectric tests that sign up a tenant of unit u1, give the unit a package running from ten
 * days ago to twenty days ahead, and drive the Profile tab's unit screens: transaction and visitor
 * history, family, subscription plan and intercom numbers. Each test starts at SplashScreen,
 * reaches Main through Fixture.follow, selects the Profile tab and taps one button; profileOpens
 * returns the screen that tap starts. Seed data is written straight to Firestore collections
 * before the screen opens, and results are checked both in the views and back in the stored
 * documents. The small helpers lay out RecyclerViews by hand so rows exist to read, and read or
 * confirm the latest AlertDialog.
 */
package com.lanratra.jagaronda.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.Timestamp
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.lanratra.jagaronda.Fixture
import com.lanratra.jagaronda.Fixture.db
import com.lanratra.jagaronda.Fixture.waitFor
import com.lanratra.jagaronda.Fixture.idle
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.backend.BackendServer
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.ui.contactlist.ContactListActivity
import com.lanratra.jagaronda.ui.invitefamily.InviteFamilyViewModel
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The unit screens opened from the Profile tab. */
@RunWith(RobolectricTestRunner::class)
class MyUnitJobsTest {
    /**
     * Set anew in each setUp from a sign-up with a nanoTime-based email, so no two tests share an
     * account.
     */
    private lateinit var uid: String
    /**
     * Getters rather than stored references, so each use builds the reference from db at that
     * moment, after Fixture.reset has run in setUp.
     */
    private val units get() = db.collection("units")
    private val tenants get() = db.collection("tenants")
    /**
     * Intercom numbers sit under property p1, not under the unit; the rows are tied to u1 only by
     * their unit_id field.
     */
    private val intercoms get() = db.collection("properties").document("p1").collection("intercoms")

    @Before
    fun setUp() {
        Fixture.reset()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        uid = Fixture.signUp("ali${System.nanoTime()}@example.com")
        Fixture.tenantOf(uid)
        // With ts, effective_from is ten days back and effective_until twenty days ahead, so the
        // plan is current; subscriptionPlanRenewsOnlyWhenDue relies on this before it moves the
        // end date to yesterday.
        units.document("u1").update(mapOf("assigned_to" to uid, "package" to mapOf("id" to "pk1", "name" to "Monthly", "amount" to 30.0,
            "effective_from" to ts(-10), "effective_until" to ts(20))))
    }

    /**
     * A Timestamp shifted by whole days from now at 86,400,000 ms a day, e.g. ts(-10) is now minus
     * 864,000,000 ms; each call reads the clock again, so two calls for the same day differ by the
     * time between them.
     */
    private fun ts(days: Int) = Timestamp(Date(System.currentTimeMillis() + days * 86_400_000L))

    /** SplashScreen -> Main -> Profile tab; a tap on [button] there, and the screen it starts. */
    private fun profile() = Fixture.follow(Fixture.start(SplashScreen::class.java)).also {
        // idle lets the tab switch finish, so the Profile buttons are attached before anyone looks
        // them up by id.
        it.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_profile; idle()
    }
    /**
     * Clicks the Profile button with the given id and returns the screen Fixture.follow reports as
     * started from Main.
     */
    private fun profileOpens(button: Int): Activity = profile().let { it.findViewById<View>(button).performClick(); Fixture.follow(it) }

    private fun <T : View> Activity.v(id: Int) = findViewById<T>(id)
    private fun Activity.text(id: Int) = v<TextView>(id).text.toString()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Measured and laid out by hand at exactly 1000 by height, so view holders exist for the
     * positions that fit; a position outside that height has no holder and the !! throws, while
     * the default 2000 fits more rows than a small height does.
     */
    private fun RecyclerView.row(i: Int, height: Int = 2000): View {
        measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        layout(0, 0, 1000, height)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
    /**
     * Screens name their list either recyclerView or recycler_view; whichever is found on this
     * screen is used.
     */
    private fun Activity.list() = v<RecyclerView>(if (v<View>(R.id.recyclerView) != null) R.id.recyclerView else R.id.recycler_view)
    /**
     * The cast fails if the latest shown dialog is not an androidx AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun message() = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
    /**
     * Presses the positive button of the latest dialog, then idles so the work its click starts
     * completes before the next check.
     */
    private fun ok() { dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle() }
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun transactionHistoryPagesByFifteen() {
        val logs = db.collection("payment_logs")
        // Seventeen successful logs for this user, created 0 to 16 days ago, so Plan 0 is the
        // newest and Plan 16 the oldest.
        repeat(17) { logs.document("t$it").set(mapOf("user_id" to uid, "jagaronda" to true, "status" to "SUCCESS", "created_at" to ts(-it),
            "package" to mapOf("name" to "Plan $it", "amount" to 30.0))) }
        // Belongs to user x, so it must stay out of the list: the count below tops out at 17, not
        // 18.
        logs.document("other").set(mapOf("user_id" to "x", "jagaronda" to true, "created_at" to ts(0)))
        val screen = profileOpens(R.id.btn_transaction_history)
        val list = screen.list()
        // Only 300 pixels tall, so few rows are laid out and the end of the first page is not
        // reached before the scroll below.
        val first = list.row(0, 300)
        // The amount reads RM 30 with a space on this screen, unlike RM30 on the subscription plan
        // screen.
        assertEquals(listOf("Plan 0", "RM 30", "SUCCESS"), listOf(first.text(R.id.tv_name), first.text(R.id.tv_amount), first.text(R.id.tv_status)))
        // The first page stops at 15 of the 17 logs.
        assertEquals(15, list.adapter!!.itemCount)
        // Records adapter change events from here on, so only the load set off by the scroll is
        // captured.
        val changes = Fixture.rowChanges(list)
        // Scrolling far past the end asks for the next page; idle lets it arrive.
        list.scrollBy(0, 100_000); idle()
        assertEquals(17, list.adapter!!.itemCount)
        // The change events must come in exactly this order; the second page holds the 17 - 15 = 2
        // remaining logs, at positions 15 and 16.
        assertEquals(listOf("+15,1", "-15,1", "+15,2"), changes)
        // Row 16 is the oldest log, 16 days back, which confirms newest-first order across both
        // pages.
        assertEquals("Plan 16", list.row(16).text(R.id.tv_name))
    }

    @Test
    fun visitorHistoryPagesByFifteen() {
        // Creation times step back one second each, so P0 is the newest and the list must start
        // with it.
        repeat(17) { db.collection("visitors").document("v$it").set(mapOf("unit_id" to "u1", "user_list" to listOf(uid), "vehicle_number" to "P$it",
            "created_at" to Timestamp(Date(System.currentTimeMillis() - it * 1000L)), "status" to 0)) }
        val list = profileOpens(R.id.btn_visitor_history).list()
        assertEquals("P0", list.row(0, 300).text(R.id.tv_car_plate))
        assertEquals(15, list.adapter!!.itemCount)
        val changes = Fixture.rowChanges(list)
        list.scrollBy(0, 100_000); idle()
        assertEquals(17, list.adapter!!.itemCount)
        assertEquals(listOf("+15,1", "-15,1", "+15,2"), changes)
    }

    @Test
    fun myFamilyListsRemovesAndInvites() {
        db.collection("users").document("m1").set(mapOf("name" to "Mina"))
        // A second tenant of p1 and u1 with type 2; together with the signed-in tenant, the family
        // list holds two rows.
        tenants.document("t-m1").set(mapOf("user_id" to "m1", "property_id" to "p1", "unit_id" to "u1", "type" to 2))
        val family = profileOpens(R.id.btn_family)
        val list = family.list()
        assertEquals(2, list.adapter!!.itemCount)
        // Mina is row 0, so the other row of the two is the signed-in tenant's.
        val mina = list.row(0)
        assertEquals("Mina", mina.text(R.id.tv_name))
        // Removing deletes Mina's tenant document and drops the row without reopening the screen.
        mina.findViewById<View>(R.id.btn_remove).performClick(); idle()
        assertFalse(tenants.document("t-m1").get().result.exists())
        assertEquals(1, list.adapter!!.itemCount)

        family.v<View>(R.id.btn_invite).performClick()
        // The invite screen is started from the family screen, not from Profile.
        val invite = Fixture.follow(family)
        // Property name, street and unit number come from the fixture's p1 and u1.
        assertEquals(listOf("Taman Jaga", "Jalan 1", "12"), listOf(invite.text(R.id.tv_property), invite.text(R.id.tv_street), invite.text(R.id.tv_unit)))
        val iv = invite.v<ImageView>(R.id.iv_qr)
        // The QR code appears asynchronously; waitFor polls until the ImageView holds a drawable.
        waitFor { iv.drawable != null }
        // Decoding uses the bitmap the view model exposes, not pixels read back from the
        // ImageView.
        val qr = ViewModelProvider(invite as ViewModelStoreOwner)[InviteFamilyViewModel::class.java].qrCode.value!!
        // getPixels copies the whole bitmap as ARGB ints with a row stride equal to its width, the
        // layout RGBLuminanceSource takes.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // The code must read back as RONDA, the property id p1 and the unit id u1, joined by
        // colons.
        assertEquals("RONDA:p1:u1", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text)
    }

    @Test
    fun onlyAHigherRankedTenantMayRemove() {
        db.collection("users").document("o1").set(mapOf("name" to "Owner"))
        // Tenant o1 has type 0, whereas Mina in the test above had type 2 and could be removed.
        tenants.document("t-o1").set(mapOf("user_id" to "o1", "property_id" to "p1", "unit_id" to "u1", "type" to 0))
        val list = profileOpens(R.id.btn_family).list()
        // Row 0 is the owner here, just as Mina was row 0 above.
        list.row(0).findViewById<View>(R.id.btn_remove).performClick(); idle()
        // The refusal comes as a dialog, and the owner's tenant document is left in place.
        assertEquals(str(R.string.no_authority_remove), message())
        assertTrue(tenants.document("t-o1").get().result.exists())
    }

    @Test
    fun pendingUnitKeepsUnitScreensShut() {
        // Only the unit's status changes; the package set in setUp is still current.
        units.document("u1").update("status", "PENDING")
        val main = profile()
        listOf(R.id.btn_family, R.id.btn_subscription, R.id.btn_intercom, R.id.btn_visitor_history).forEach {
            // The dialog count is taken before each click, so each button is checked to add
            // exactly one dialog.
            val shown = ShadowDialog.getShownDialogs().size
            main.v<View>(it).performClick(); idle()
            // No screen may start: nextStartedActivity is null when nothing was launched.
            assertNull(shadowOf(main).nextStartedActivity)
            assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
            // The message opens with the unit number and street of u1.
            assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString().startsWith("12, Jalan 1 is waiting"))
        }
    }

    @Test
    fun subscriptionPlanRenewsOnlyWhenDue() {
        BackendServer.start()
        val plan = profileOpens(R.id.btn_subscription)
        // Dates are compared by day only, so the milliseconds between these ts calls and the ones
        // in setUp do not matter.
        val day = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
        assertEquals(listOf("Monthly", "RM30", "Taman Jaga", day.format(ts(-10).toDate()), day.format(ts(20).toDate())),
            listOf(R.id.tv_package_name, R.id.tv_amount, R.id.tv_property_name, R.id.tv_start_date, R.id.tv_expiry).map { plan.text(it) })
        plan.v<View>(R.id.btn_payment).performClick()
        // The renewal check answers asynchronously, so the test polls for a dialog before reading
        // it.
        waitFor { ShadowDialog.getLatestDialog() != null }
        // With effective_until twenty days ahead, renewal is refused.
        assertEquals(str(R.string.no_need_renew), message())
        ok()
        // Moving the end date to yesterday makes the plan due.
        units.document("u1").update("package.effective_until", ts(-1))
        plan.v<View>(R.id.btn_payment).performClick()
        var next: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so it is kept in next
        // inside the poll rather than fetched again afterwards.
        waitFor { shadowOf(plan).nextStartedActivity?.also { next = it } != null }
        assertEquals(SubscribePackageActivity::class.java.name, next!!.component!!.className)
        // The started plans screen gets the unit as a UnitData extra and may be left with Back.
        assertEquals("u1", next!!.getParcelableExtra<UnitData>("UNIT_DATA")!!.id)
        assertTrue(next!!.getBooleanExtra("IS_ALLOW_BACK_PRESS", false))
        // With the unit document gone, the same button must end in a generic error dialog.
        units.document("u1").delete()
        plan.v<View>(R.id.btn_payment).performClick()
        // isShowing waits for the new dialog, since the dismissed one may still be the latest
        // until it appears.
        waitFor { dialog().isShowing }
        assertEquals(str(R.string.something_wrong), message())
        // recreated, as on rotation, it opens the plans no second time
        plan.recreate(); idle()
        assertNull(shadowOf(plan).nextStartedActivity)
    }

    @Test
    fun intercomNumbersAddEditRemove() {
        // One saved number for u1; the screen fills three slots, and the empty ones show a
        // placeholder.
        intercoms.document("a").set(mapOf("unit_id" to "u1", "mobile_number" to "+60111111111", "created_at" to ts(-1)))
        val my = profileOpens(R.id.btn_intercom)
        val list = my.list()
        assertEquals(listOf("+60111111111", "eg: +60123456789", "eg: +60123456789"), (0..2).map { list.row(it).text(R.id.tv_phone) })
        // Taps the row, starts the requested edit screen by hand from the same intent, runs act on
        // it, then hands its result code and data back to the intercom list, as the system would
        // on return.
        fun edit(row: Int, act: (Activity) -> Unit) {
            list.row(row).performClick()
            val req = shadowOf(my).nextStartedActivityForResult
            // The class comes from the request's component name, so edit works for whatever screen
            // the row asks for.
            val edit = Fixture.start(Class.forName(req.intent.component!!.className) as Class<Activity>, req.intent)
            act(edit)
            shadowOf(my).receiveResult(req.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent); idle()
        }
        fun save(edit: Activity, number: String) {
            edit.v<EditText>(R.id.et_intercom).setText(number); idle()
            edit.v<View>(R.id.btn_save).performClick(); idle()
            assertEquals(str(R.string.intercom_success_update), message()); ok()
        }
        // Slot B was empty; saving fills it.
        edit(1) { assertEquals("INTERCOM B", it.text(R.id.tv_intercom_title)); save(it, "+60122222222") }
        // Slot C is opened and left unchanged; its returned result must not alter the list.
        edit(2) { assertEquals("INTERCOM C", it.text(R.id.tv_intercom_title)) }
        // With two numbers saved, slot A shows remove;
        // intercomSaveNeedsANewPlusNumberAndRemoveASecond finds it hidden when only one is saved.
        edit(0) { assertEquals("INTERCOM A", it.text(R.id.tv_intercom_title)); assertEquals(View.VISIBLE, it.v<View>(R.id.btn_remove).visibility); save(it, "+60133333333") }
        assertEquals(listOf("+60133333333", "+60122222222"), (0..1).map { list.row(it).text(R.id.tv_phone) })
        // Stored documents are compared as a set, since query order is not part of the check.
        assertEquals(setOf("+60133333333", "+60122222222"), intercoms.get().result.documents.map { it.getString("mobile_number") }.toSet())
        edit(1) {
            // Removal asks first: the first ok confirms, the second closes the success message.
            it.v<View>(R.id.btn_remove).performClick(); idle()
            ok()
            assertEquals(str(R.string.intercom_success_remove), message()); ok()
        }
        // Slot B returns to the placeholder once its number is removed.
        assertEquals("eg: +60123456789", list.row(1).text(R.id.tv_phone))
        assertEquals(listOf("+60133333333"), intercoms.get().result.documents.map { it.getString("mobile_number") })
    }

    @Test
    fun intercomSaveNeedsANewPlusNumberAndRemoveASecond() {
        intercoms.document("a").set(mapOf("unit_id" to "u1", "mobile_number" to "+60111111111", "created_at" to ts(-1)))
        val my = profileOpens(R.id.btn_intercom)
        my.list().row(0).performClick()
        val edit = Fixture.follow(my)
        // Only one number is saved, so remove stays hidden.
        assertEquals(View.GONE, edit.v<View>(R.id.btn_remove).visibility)
        // Missing plus sign: disabled; same as the saved number: disabled; a new number starting
        // with a plus sign: enabled.
        listOf("60122222222" to false, "+60111111111" to false, "+60122222222" to true).forEach { (number, enabled) ->
            edit.v<EditText>(R.id.et_intercom).setText(number); idle()
            // The number is the assertion message, so a failure names the input that failed.
            assertEquals(number, enabled, edit.v<View>(R.id.btn_save).isEnabled)
        }
    }

    @Test
    fun visitorHistoryByMonthOpenReportAndCall() {
        // One contact for the property, which the contact list reached through the call button
        // should offer.
        db.collection("properties").document("p1").update("contacts", listOf(mapOf("name" to "Office", "phone_number" to "+6031234567")))
        // One calendar month before now, used both as a visit time and as the month picked below.
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        fun visit(id: String, plate: String, at: Timestamp, user: String = uid) = db.collection("visitors").document(id).set(mapOf("unit_id" to "u1",
            "user_list" to listOf(user), "vehicle_number" to plate, "purpose_of_visit" to "delivery", "created_at" to at, "status" to 0,
            "visitor_list" to listOf(mapOf("name" to "Siti", "type" to "main")), "check_in_by" to mapOf("name" to "Guard Ali")))
        visit("v1", "WXY 1234", Timestamp.now())
        visit("v2", "ABC 5678", Timestamp(lastMonth.time))
        // This visit lists only user x, so it never appears for this tenant.
        visit("v3", "OTH 1", Timestamp.now(), "x")
        val history = profileOpens(R.id.btn_visitor_history)
        val list = history.list()
        val month = { d: Date -> SimpleDateFormat("MMMM", Locale.getDefault()).format(d) }
        assertEquals(month(Date()), history.text(R.id.tv_month))
        // Only this month's visit by this tenant shows; last month's waits for the month picker.
        assertEquals(listOf("WXY 1234"), (0 until list.adapter!!.itemCount).map { list.row(it).text(R.id.tv_car_plate) })

        history.v<View>(R.id.rl_calender).performClick()
        // Picking last month sets the header and reloads the list for that month.
        Fixture.pickMonth(lastMonth)
        assertEquals(month(lastMonth.time), history.text(R.id.tv_month))
        assertEquals("ABC 5678", list.row(0).text(R.id.tv_car_plate))
        // After two presses of btn_down the header is back on the current month, and so is the
        // list, as row 0 opens WXY 1234 below.
        history.v<View>(R.id.btn_down).performClick(); idle()
        history.v<View>(R.id.btn_down).performClick(); idle()
        assertEquals(month(Date()), history.text(R.id.tv_month))

        list.row(0).performClick()
        val arrival = Fixture.follow(history)
        assertEquals(listOf("Taman Jaga", "12, Jalan 1", "Siti", "WXY 1234", "Guard Ali"),
            listOf(R.id.tv_property_name, R.id.tv_unit, R.id.tv_visitor_name, R.id.tv_car_plate, R.id.tv_guard_name).map { arrival.text(it) })
        // Reporting writes status 1 and reported_by to the visit, checked straight in Firestore.
        arrival.v<View>(R.id.btn_report).performClick(); idle()
        assertEquals(str(R.string.report_visitor_success), message())
        val v1 = db.collection("visitors").document("v1").get().result
        // Firestore returns whole numbers as Long, hence 1L.
        assertEquals(listOf<Any?>(1L, uid), listOf(v1.get("status"), v1.getString("reported_by")))

        arrival.v<View>(R.id.btn_call).performClick()
        val contacts = Fixture.follow(arrival)
        assertEquals(ContactListActivity::class.java, contacts.javaClass)
        // Row 1 holds the Office contact set above; tapping it starts a dial intent with its
        // number.
        contacts.list().row(1).performClick()
        val dial = shadowOf(contacts).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+6031234567", dial.action to dial.dataString)
    }

    @Test
    fun reportMarksTheVisitorsNotificationToo() {
        db.collection("visitors").document("v1").set(mapOf("unit_id" to "u1", "user_list" to listOf(uid), "created_at" to Timestamp.now()))
        // A notification tied to v1 by visitor_id, starting at status 0.
        db.collection("notification").document("n1").set(mapOf("visitor_id" to "v1", "status" to 0))
        val history = profileOpens(R.id.btn_visitor_history)
        history.list().row(0).performClick()
        Fixture.follow(history).v<View>(R.id.btn_report).performClick(); idle()
        assertEquals(str(R.string.report_visitor_success), message())
        // Reporting v1 also sets its notification's status to 1.
        assertEquals(1L, db.collection("notification").document("n1").get().result.get("status"))
        assertEquals(1L, db.collection("visitors").document("v1").get().result.get("status"))
    }
}
