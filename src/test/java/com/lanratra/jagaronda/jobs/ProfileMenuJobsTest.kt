/*
 * Drives the screens behind Main's Profile tab end to end under Robolectric, using the Fixture's
 * database, auth and storage. Each test seeds documents, then calls open(). open() goes from
 * Splash to Main, selects the Profile tab, taps a menu button and returns the screen that tap
 * started. rows() and row() force a RecyclerView layout so view holders exist before a test reads
 * or clicks them. back() hands a finished screen's result to the screen that started it. The
 * lateinit uid is set in reset() and main is set in open(), so open() must run before anything
 * reads main.
 */
package com.lanratra.jagaronda.jobs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.Timestamp
import com.google.firebase.storage.FirebaseStorage
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.lanratra.jagaronda.Fixture
import com.lanratra.jagaronda.Fixture.db
import com.lanratra.jagaronda.Fixture.idle
import com.lanratra.jagaronda.Fixture.signUp
import com.lanratra.jagaronda.Fixture.tenantOf
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.NotificationData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.ui.addressinfo.AddressInfoActivity
import com.lanratra.jagaronda.ui.communitydetail.CommunityDetailActivity
import com.lanratra.jagaronda.ui.emergencyalert.EmergencyAlertActivity
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.ui.myfamily.MyFamilyActivity
import com.lanratra.jagaronda.ui.scanner.ScannerActivity
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import com.lanratra.jagaronda.ui.visitorarrival.VisitorArrivalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** Profile menu jobs, started from the Profile tab of Main as a user reaches it. */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuJobsTest {
    private lateinit var uid: String
    private lateinit var main: MainActivity

    /**
     * The nano-time suffix gives each test instance its own e-mail addresses, so the sign-ups here
     * do not clash with accounts made by other tests.
     */
    private val tag = "${System.nanoTime()}@example.com"

    @Before
    fun reset() { Fixture.reset(); uid = signUp("ali$tag"); tenantOf(uid); db.collection("units").document("u1").update("assigned_to", uid) }

    /** Splash -> Main, Profile tab, tap [button]; the screen it opens. */
    private fun open(button: Int): Activity {
        // The cast fails the test unless Splash leads this signed-in tenant to Main.
        main = Fixture.follow(Fixture.start(SplashScreen::class.java)) as MainActivity
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_profile
        // Idling lets the tab switch complete so the Profile tab is showing before its button is
        // clicked.
        idle()
        main.findViewById<View>(button).performClick()
        return Fixture.follow(main)
    }

    /** [from]'s result handed back to [to], which started it. */
    private fun back(from: Activity, to: Activity) {
        // ShadowActivity matches the result to a request by this intent, so [from] must have been
        // started for a result by [to]; idle lets [to] act on the result.
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent); idle()
    }

    /**
     * Measuring and laying out at a fixed 1080 by 400 size makes the RecyclerView bind holders for
     * the rows that fit; idle runs adapter updates posted in the meantime.
     */
    private fun rows(a: Activity) = a.findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 1080, 400); idle() }

    /**
     * Throws when position [pos] has no bound holder, for example a row outside the laid-out area.
     */
    private fun row(a: Activity, pos: Int) = rows(a).findViewHolderForAdapterPosition(pos)!!.itemView

    /**
     * Writes notification [id] addressed only to the signed-in user, with read_status holding that
     * user's flag and created_at built from [at] milliseconds; the other fixed fields feed each
     * row type and its detail screen.
     */
    private fun notice(id: String, type: String, at: Long, read: Boolean = false) =
        db.collection("notification").document(id).set(mapOf("user_list" to listOf(uid), "jagaronda" to true, "type" to type,
            "property_id" to "p1", "property_name" to "Taman Jaga", "emergency_type" to "FIRE", "visitor_name" to "Abu",
            "notice_id" to "x1", "notice_title" to "Gotong-royong", "read_status" to mapOf(uid to read), "created_at" to Timestamp(Date(at))))

    @Test
    fun notificationsListMarkReadAndOpen() {
        // Notices with created_at values of 3000, 2000 and 1000 are expected as rows 0, 1 and 2,
        // so the list runs newest first.
        notice("n1", "PROPERTY_EMERGENCY", 3000)
        notice("n2", "VISITOR", 2000, read = true)
        notice("n3", "PROPERTY_NOTICE", 1000)
        val screen = open(R.id.btn_notification)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(3, rows(screen).adapter!!.itemCount)
        // Row 0 is unread n1 and shows its status icon; row 1 is n2, stored as read, and its icon
        // is invisible rather than gone.
        assertEquals(View.VISIBLE, row(screen, 0).findViewById<View>(R.id.iv_status).visibility)
        assertEquals(View.INVISIBLE, row(screen, 1).findViewById<View>(R.id.iv_status).visibility)
        // Each row's type picks its screen: emergency, visitor and community notice in that order.
        // Each of those screens receives a NotificationData carrying the notice's id.
        for ((pos, cls) in listOf(EmergencyAlertActivity::class, VisitorArrivalActivity::class, CommunityDetailActivity::class).withIndex()) {
            row(screen, pos).performClick()
            val next = Fixture.follow(screen)
            assertEquals(cls.java, next.javaClass)
            assertEquals("n${pos + 1}", next.intent.getParcelableExtra<NotificationData>("NOTIFICATION_DATA")!!.id)
        }
        // After the loop, the list screen's tv_content text still includes FIRE, the
        // emergency_type value from n1.
        assertTrue(screen.findViewById<TextView>(R.id.tv_content).text.contains("FIRE"))
        // Opening a notice marks it read, so all three notices end with true under this user's id,
        // including n2, which was already read.
        for (n in listOf("n1", "n2", "n3"))
            assertEquals(true, (db.collection("notification").document(n).get().result.get("read_status") as Map<*, *>)[uid])
    }

    @Test
    fun notificationsPageOnScroll() {
        // Seventeen notices, two more than the first page of 15 holds.
        for (i in 1..17) notice("n$i", "VISITOR", i * 1000L)
        val screen = open(R.id.btn_notification)
        val list = rows(screen)
        assertEquals(15, list.adapter!!.itemCount)
        val changes = Fixture.rowChanges(list)
        // Scrolling to position 14, the last loaded row, asks for the next page; the second rows()
        // call lays the list out again so that load and its row changes run.
        list.scrollToPosition(14); rows(screen)
        assertEquals(17, list.adapter!!.itemCount)
        // The expected change log is all at position 15: one row added and then removed, then the
        // remaining two added, for 15 + 2 = 17 rows.
        assertEquals(listOf("+15,1", "-15,1", "+15,2"), changes)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun myPropertyPickUnitAndAdd() {
        // A second served property p2, an approved unit u2 in it and a tenant record give this
        // user a unit besides the fixture's u1.
        db.collection("properties").document("p2").set(mapOf("property_id" to "p2", "name" to "Bukit Indah", "jagaronda" to true, "is_dummy" to false))
        db.collection("units").document("u2").set(mapOf("id" to "u2", "property_id" to "p2", "house_number" to "7", "street" to "Jalan 9", "status" to "APPROVED", "assigned_to" to uid))
        db.collection("tenants").document().set(mapOf("user_id" to uid, "property_id" to "p2", "unit_id" to "u2", "type" to 1))
        val screen = open(R.id.btn_property)
        assertEquals(3, rows(screen).adapter!!.itemCount)
        // The row is found by its unit text, the house number and street joined by a comma,
        // because row order is not asserted.
        val pick = (0..2).map { row(screen, it) }.first { it.findViewById<TextView>(R.id.tv_unit)?.text == "7, Jalan 9" }
        assertEquals("Bukit Indah", pick.findViewById<TextView>(R.id.tv_property).text)
        pick.performClick()
        // Picking a unit finishes the screen; back() then gives Main the result.
        assertTrue(screen.isFinishing)
        back(screen, main)
        // Main stores the picked unit's id as selected_unit in this preferences file, and the
        // Family button then passes that same unit on.
        assertEquals("u2", main.getSharedPreferences("com.lanratra.jagaronda.propertyunit.pref", Context.MODE_PRIVATE).getString("selected_unit", null))
        main.findViewById<View>(R.id.btn_family).performClick()
        val family = Fixture.follow(main)
        assertEquals(MyFamilyActivity::class.java, family.javaClass)
        assertEquals("u2", family.intent.getParcelableExtra<UnitData>("UNIT_DATA")!!.id)

        // open() runs from Splash again, which also replaces main with the new Main instance.
        val again = open(R.id.btn_property)
        again.findViewById<View>(R.id.btn_add).performClick()
        val add = Fixture.follow(again)
        assertEquals(AddressInfoActivity::class.java, add.javaClass)
        // Adding from My Property lets the user back out of AddressInfo and passes a list of two
        // units.
        assertTrue(add.intent.getBooleanExtra("IS_ALLOW_BACK_PRESS", false))
        assertEquals(2, add.intent.getParcelableArrayListExtra<UnitData>("UNIT_DATA_LIST")!!.size)
    }

    /**
     * Adds a contact by QR code. The Add button must open the scanner with action
     * ADD_EMERGENCY_CONTACT; handleResult is then called directly with [text] as the code's
     * content, and the scanner's result goes back to [from].
     */
    private fun scan(from: Activity, text: String) {
        from.findViewById<View>(R.id.btn_add).performClick()
        val scanner = Fixture.follow(from) as ScannerActivity
        assertEquals("ADD_EMERGENCY_CONTACT", scanner.intent.getStringExtra("ACTION"))
        scanner.handleResult(Result(text, null, null, BarcodeFormat.QR_CODE))
        back(scanner, from)
    }

    @Test
    fun emergencyContactsAddByScanAndRemove() {
        // Both sign-ups are other accounts whose user ids are used as contact QR contents; signing
        // in again makes the first user current.
        val siti = signUp("siti$tag", name = "Siti")
        val abu = signUp("abu$tag", name = "Abu")
        Fixture.auth.signInWithEmailAndPassword("ali$tag", "secret1")
        // One existing contact, with created_at 1000 ms, is written directly into this user's
        // emergency_contacts subcollection.
        db.collection("users").document(uid).collection("emergency_contacts").document("c1").set(mapOf("user_id" to siti, "created_at" to Timestamp(Date(1000))))
        // The camera permission is granted up front so Add opens the scanner instead of asking for
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = open(R.id.btn_emergency_contact)
        assertEquals(2, rows(screen).adapter!!.itemCount)
        assertEquals("Siti", row(screen, 0).findViewById<TextView>(R.id.tv_name).text)

        // A scanned user id adds that user as a contact. The new contact is expected at row 0,
        // ahead of the older one, and both ids end up in the subcollection.
        scan(screen, abu)
        assertEquals("Abu", row(screen, 0).findViewById<TextView>(R.id.tv_name).text)
        assertEquals(setOf(siti, abu), db.collection("users").document(uid).collection("emergency_contacts").get().result.documents.map { it.getString("user_id") }.toSet())

        // Scanning an id already in the list shows unable_add_existing_contact, and a unit-style
        // code shows invalid_user. After both, the row count stays at 3 and the subcollection
        // still holds two documents.
        scan(screen, siti)
        assertEquals(screen.getString(R.string.unable_add_existing_contact), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text)
        assertEquals(3, rows(screen).adapter!!.itemCount)
        scan(screen, "RONDA:p1:u1")
        assertEquals(screen.getString(R.string.invalid_user), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text)
        assertEquals(3, rows(screen).adapter!!.itemCount)
        assertEquals(2, db.collection("users").document(uid).collection("emergency_contacts").get().result.size())

        // Removing the contact at row 1, the older one written as c1, drops one row and deletes
        // its document.
        row(screen, 1).findViewById<View>(R.id.btn_remove).performClick(); idle()
        assertEquals(2, rows(screen).adapter!!.itemCount)
        assertNull(db.collection("users").document(uid).collection("emergency_contacts").document("c1").get().result.data)
    }

    @Test
    fun emergencyContactCameraDeniedOpensNoScanner() {
        // No camera grant here, so Add must request the permission and start no scanner.
        val screen = open(R.id.btn_emergency_contact)
        screen.findViewById<View>(R.id.btn_add).performClick(); idle()
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).lastRequestedPermission.requestedPermissions[0])
        // generateSequence drains every started activity until it reaches null, and the assertion
        // fails if any of them is ScannerActivity.
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.none { it.component?.className == ScannerActivity::class.java.name })
    }

    @Test
    fun eulaFileMissingShowsError() {
        // The EULA rules document points at a storage path where nothing was uploaded.
        db.collection("rules_and_regulation").document().set(mapOf("type" to "EULA", "path" to "gs://jagaronda/eula/none.pdf"))
        val screen = open(R.id.btn_eula)
        // The storage error's message is shown in a dialog, and the WebView never loads a URL.
        assertEquals("Object does not exist at location.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text)
        assertNull(shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun eulaShowsStoredFile() {
        // The file is uploaded first so its path resolves when the EULA screen reads the rules
        // document.
        FirebaseStorage.getInstance().getReferenceFromUrl("gs://jagaronda").child("eula/eula.pdf").putBytes("EULA".toByteArray())
        db.collection("rules_and_regulation").document().set(mapOf("type" to "EULA", "path" to "gs://jagaronda/eula/eula.pdf"))
        val screen = open(R.id.btn_eula)
        val url = shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The loaded URL wraps the file's local file: URL, percent-encoded, inside an embedded
        // document viewer address; passing url as the message prints it if the check fails.
        assertTrue(url, url.startsWith("https://drive.google.com/viewerng/viewer?embedded=true&url=file%3A%2F") && url.endsWith("eula%2Feula.pdf"))
    }
}
