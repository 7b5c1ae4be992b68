/*
 * Drives the app in Robolectric from SplashScreen into MainActivity, seeds Firestore through
 * Fixture's db, and checks views, dialogs, the Firestore documents written and the intents each
 * action starts. Fixture.reset runs before every test, so each test seeds its own user, units and
 * documents through user, locate and direct writes. started() drains the queue of started intents,
 * so a test calls it once before an action to throw away earlier intents and again afterwards to
 * read only what that action started. countDown builds on the same pattern to open the countdown
 * screen that the emergency tests then let run, cancel or fail.
 */
package com.lanratra.jagaronda.jobs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.transition.Transition
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView.LABEL_VISIBILITY_LABELED
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.storage.FirebaseStorage
import com.lanratra.jagaronda.Fixture
import com.lanratra.jagaronda.Fixture.db
import com.lanratra.jagaronda.Fixture.waitFor
import com.lanratra.jagaronda.Fixture.idle
import com.lanratra.jagaronda.Fixture.signUp
import com.lanratra.jagaronda.Fixture.tenantOf
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.EmergencyData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.ui.admin.AdminActivity
import com.lanratra.jagaronda.ui.alertcomplete.AlertCompleteActivity
import com.lanratra.jagaronda.ui.alertcountdown.AlertCountDownActivity
import com.lanratra.jagaronda.ui.contactlist.ContactListActivity
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Main screen, Home, Emergency and contact list, run from SplashScreen. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    /**
     * A getter, so each use reads the current application from RuntimeEnvironment rather than
     * holding one instance across tests.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() = Fixture.reset()

    /**
     * Starts SplashScreen and follows it to the activity it opens; the cast throws if the splash
     * screen leads anywhere other than MainActivity.
     */
    private fun main() = Fixture.follow(Fixture.start(SplashScreen::class.java)) as MainActivity
    /**
     * generateSequence stops at the first null, so one call empties the whole queue of started
     * intents; a second call straight after returns an empty list.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Idles after the click so that listeners and posted work triggered by the click have run
     * before the caller asserts.
     */
    private fun click(a: Activity, id: Int) { a.findViewById<View>(id).performClick(); idle() }
    /**
     * Reads only the most recently shown AlertDialog, so a test that opens several dialogs in a
     * row sees the last one.
     */
    private fun homeMessage() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    /** A user (admin of p1 when [admin]) holding units of p1, each (id, house number, status). */
    private fun user(email: String, vararg units: Triple<String, String, String>, admin: Boolean = false): String {
        // With admin set, the new account gets admin_roles naming p1; any other property stays
        // outside that map.
        val uid = signUp(email, extra = if (admin) mapOf("admin_roles" to mapOf("p1" to 1)) else emptyMap())
        // update fails on a missing document, so this relies on each unit document existing once
        // tenantOf has run for it; the house number set here is what the tv_unit text begins with.
        units.forEach { (id, house, status) -> tenantOf(uid, status, id); db.collection("units").document(id).update(mapOf("house_number" to house, "assigned_to" to uid)) }
        return uid
    }

    /** Flips the home pager with its arrows until the unit of [house] shows. */
    private fun select(m: Activity, house: String) {
        // Clicks at most once, so the target must be the current page or the page next to it; the
        // left arrow is preferred whenever it is visible. Example: showing "12, Jalan 1" with
        // target "3" clicks one arrow, and the assertion below fails if that page still is not
        // unit 3.
        if (!text(m, R.id.tv_unit).startsWith("$house,"))
            click(m, if (m.findViewById<View>(R.id.btn_arrow_left).visibility == View.VISIBLE) R.id.btn_arrow_left else R.id.btn_arrow_right)
        assertTrue(text(m, R.id.tv_unit).startsWith("$house,"))
    }

    /**
     * null grants the fine location permission with no fix; a number also feeds one GPS fix at
     * that latitude and longitude 101.6, which is the GeoPoint(3.1, 101.6) the emergency test
     * expects to find.
     */
    private fun locate(lat: Double?) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        if (lat != null) shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = 101.6; time = 1 })
    }

    /** Taps Emergency on Home and starts the countdown it asks for; Robolectric plays no activity transitions, so the enter transition the countdown waits for is ended here. */
    private fun countDown(m: Activity): ActivityController<AlertCountDownActivity> {
        // The first started() discards earlier intents, so single() below sees only the countdown
        // intent the Emergency tap started.
        started(); click(m, R.id.btn_emergency)
        val c = Robolectric.buildActivity(AlertCountDownActivity::class.java, started().single()).setup(); idle()
        val t = c.get().window.sharedElementEnterTransition
        // The listener list is copied before the loop, so the loop stays valid if a listener
        // removes itself inside onTransitionEnd.
        ReflectionHelpers.getField<List<Transition.TransitionListener>>(t, "mListeners").toList().forEach { it.onTransitionEnd(t) }
        return c
    }

    /**
     * Task.result throws if the task has not completed, so this relies on the query having
     * finished by the time it returns.
     */
    private fun emergencies() = db.collection("emergency").get().result.documents

    @Test
    fun mainTabsAdminButtonAndCommunityFilter() {
        val uid = user("tabs@x.com", Triple("u1", "12", "APPROVED"), admin = true)
        // p2 is written directly and is not in the admin_roles map that user() gave this account.
        db.collection("properties").document("p2").set(mapOf("property_id" to "p2", "name" to "Taman Dua", "jagaronda" to true))
        db.collection("units").document("u3").set(mapOf("id" to "u3", "property_id" to "p2", "house_number" to "3", "street" to "Jalan 2", "status" to "APPROVED", "assigned_to" to uid))
        // Links the same user to unit u3 of p2, so the home pager holds units from two properties.
        db.collection("tenants").document().set(mapOf("user_id" to uid, "property_id" to "p2", "unit_id" to "u3", "type" to 1))
        val m = main()
        val admin = m.findViewById<View>(R.id.btn_admin)
        val filter = m.findViewById<TextView>(R.id.btn_filter)
        select(m, "3")
        assertEquals(View.GONE, admin.visibility)
        select(m, "12")
        assertEquals(View.VISIBLE, admin.visibility)
        // started() clears the queue so the single() below is the admin intent only.
        started(); admin.performClick(); idle()
        val i = started().single()
        assertEquals(AdminActivity::class.java.name, i.component!!.className)
        assertEquals("p1", i.getParcelableExtra<PropertyData>("PROPERTY_DATA")!!.propertyId)
        val nav = m.findViewById<BottomNavigationView>(R.id.navigation)
        // the bar is filled with the theme's surface colour, so the unselected tabs' 60% black and their labels show on it
        assertEquals(Color.WHITE to LABEL_VISIBILITY_LABELED, (nav.background as MaterialShapeDrawable).fillColor?.defaultColor to nav.labelVisibilityMode)
        // Switches the bottom bar and returns the toolbar title with the class of the one visible
        // fragment; single throws if zero or two fragments are visible, so each call also checks
        // that only one tab shows.
        val tab = { id: Int -> nav.selectedItemId = id; idle(); text(m, R.id.toolbar_title) to m.supportFragmentManager.fragments.single { it.isVisible }.javaClass.simpleName }
        assertEquals("Locate Guard" to "LocateGuardFragment", tab(R.id.action_guard))
        assertEquals(View.GONE, admin.visibility)
        assertEquals("Community" to "CommunityFragment", tab(R.id.action_community))
        assertEquals(View.VISIBLE, filter.visibility)
        filter.performClick(); idle()
        // The filter button toggles its own text between FILTER and CLEAR along with the
        // scrollView's visibility.
        assertEquals("CLEAR" to View.VISIBLE, filter.text to m.findViewById<View>(R.id.scrollView).visibility)
        filter.performClick(); idle()
        assertEquals("FILTER" to View.GONE, filter.text to m.findViewById<View>(R.id.scrollView).visibility)
        assertEquals("Profile" to "ProfileFragment", tab(R.id.action_profile))
        assertEquals(View.GONE, filter.visibility)
        assertEquals(m.getString(R.string.app_name) to "HomeFragment", tab(R.id.action_home))
        assertEquals(View.VISIBLE, admin.visibility)
        // recreated, as on rotation, it holds one set of tabs
        val again = Robolectric.buildActivity(MainActivity::class.java, m.intent).setup().recreate().get(); idle()
        // The expected list holds exactly these three fragments, each once, so a duplicate left
        // over from restoring would fail it.
        assertEquals(listOf("ProfileFragment", "CommunityFragment", "HomeFragment"), again.supportFragmentManager.fragments.map { it.javaClass.simpleName })
    }

    @Test
    fun homeFlipsUnitsKeepsTheChoiceAndOpensTheBanner() {
        locate(null)
        user("flip@x.com", Triple("u1", "12", "APPROVED"), Triple("u2", "14", "APPROVED"), Triple("u3", "16", "APPROVED"))
        FirebaseStorage.getInstance().getReferenceFromUrl("gs://b/banner/a.png").putBytes(byteArrayOf(1, 2))
        db.collection("banner").document("b1").set(mapOf("image_url" to "gs://b/banner/a.png", "web_url" to "https://example.com/promo"))
        var m = main()
        // Three units all in p1 give a property list of one entry, so the list holds each property
        // once, not one entry per unit.
        assertEquals(listOf("p1"), m.intent.getParcelableArrayListExtra<PropertyData>("PROPERTY_DATA_LIST")!!.map { it.propertyId })
        assertEquals("Taman Jaga", text(m, R.id.tv_property))
        assertEquals(View.VISIBLE, m.findViewById<View>(R.id.iv_banner).visibility)
        // Tapping the banner opens its web_url in an ACTION_VIEW intent.
        started(); click(m, R.id.iv_banner)
        assertEquals(Intent.ACTION_VIEW to "https://example.com/promo", started().single().let { it.action to it.dataString })
        // all three units flip by, the first page making way for the third
        val arrow = { id: Int -> m.findViewById<View>(id).visibility == View.VISIBLE }
        // Rewinds up to two pages left, stopping once the left arrow hides, so the walk below
        // starts from the first page.
        repeat(2) { if (arrow(R.id.btn_arrow_left)) click(m, R.id.btn_arrow_left) }
        val seen = mutableListOf(text(m, R.id.tv_unit))
        // Steps right up to twice and records each page; all three house numbers in the set show
        // every unit was reached.
        repeat(2) { if (arrow(R.id.btn_arrow_right)) { click(m, R.id.btn_arrow_right); seen += text(m, R.id.tv_unit) } }
        assertEquals(setOf("12, Jalan 1", "14, Jalan 1", "16, Jalan 1"), seen.toSet())
        m.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_community; idle()
        // With every unit in p1 the Community filter stays hidden, whereas the first test, with
        // units in p1 and p2, shows it.
        assertEquals(View.GONE, m.findViewById<View>(R.id.btn_filter).visibility)
        // A fresh main screen opens on seen.last(), the unit shown when the walk above ended.
        m = main()
        assertEquals(seen.last(), text(m, R.id.tv_unit))
    }

    @Test
    fun homeGatesEmergencyAndCallByUnitStatus() {
        locate(null)
        user("gate@x.com", Triple("u1", "12", "NEW"), Triple("u2", "14", "PENDING"))
        val m = main()
        select(m, "14")
        // Both Emergency and Call are tapped on the pending unit; homeMessage checks the latest
        // dialog, the one opened by Call.
        started(); click(m, R.id.btn_emergency); click(m, R.id.btn_call)
        assertEquals("14, Jalan 1 is waiting for approval by the property management.", homeMessage())
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        // Dismissing the pending prompt starts nothing at all.
        assertEquals(emptyList<Intent>(), started())
        select(m, "12")
        // On the NEW unit the prompt offers a subscription instead.
        click(m, R.id.btn_emergency)
        assertEquals("12, Jalan 1 has no active plan yet. Subscribe now?", homeMessage())
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        val i = started().single()
        assertEquals(SubscribePackageActivity::class.java.name, i.component!!.className)
        // false is passed as the default, so true here means the intent sets IS_ALLOW_BACK_PRESS
        // explicitly.
        assertEquals("u1" to true, i.getParcelableExtra<UnitData>("UNIT_DATA")!!.id to i.getBooleanExtra("IS_ALLOW_BACK_PRESS", false))
    }

    @Test
    fun openEmergencyOpensAlertCompleteAndConfirmSafetyClosesIt() {
        locate(null)
        val uid = user("open@x.com", Triple("u1", "12", "APPROVED"), Triple("u2", "14", "APPROVED"))
        db.collection("emergency").document("e1").set(mapOf("user_id" to uid, "unit_id" to "u1", "closed_by_user" to false, "geopoint" to GeoPoint(3.1, 101.6)))
        main()
        // Filtered by class, since opening the main screen can start other intents as well.
        val i = started().single { it.component!!.className == AlertCompleteActivity::class.java.name }
        assertEquals("e1" to "u1", i.getParcelableExtra<EmergencyData>("EMERGENCY_DATA")!!.id to i.getParcelableExtra<UnitData>("UNIT_DATA")!!.id)
        // the emergency was closed elsewhere: the update fails, the error shows, the button comes back
        db.collection("emergency").document("e1").delete()
        val a = Fixture.start(AlertCompleteActivity::class.java, i)
        click(a, R.id.btn_confirm_safety)
        // Firestore's update on a missing document fails with an error containing this text, and
        // the screen shows it in a dialog.
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.contains("No document to update"))
        assertTrue(a.findViewById<View>(R.id.btn_confirm_safety).isEnabled && !a.isFinishing)
        // The document is written again, now without a geopoint, so the second confirm succeeds
        // and the activity finishes.
        db.collection("emergency").document("e1").set(mapOf("user_id" to uid, "unit_id" to "u1", "closed_by_user" to false))
        click(a, R.id.btn_confirm_safety)
        assertTrue(a.isFinishing)
        assertEquals(true, emergencies().single().getBoolean("closed_by_user"))
    }

    @Test
    fun emergencyCountsDownThenSendsTheAlertWithLocation() {
        locate(3.1)
        val uid = user("sos@x.com", Triple("u1", "12", "APPROVED"))
        val family = signUp("family@x.com", name = "Siti")
        db.collection("tenants").document().set(mapOf("user_id" to family, "property_id" to "p1", "unit_id" to "u1", "type" to 2))
        val friend = signUp("friend@x.com", name = "Abu")
        db.collection("users").document(uid).collection("emergency_contacts").document().set(mapOf("user_id" to friend, "created_at" to FieldValue.serverTimestamp()))
        // The main screen is then opened as the sos account, not as either account created after
        // it.
        Fixture.auth.signInWithEmailAndPassword("sos@x.com", "secret1")
        val m = main()
        // Taken before the countdown starts, so the check below measures how long the countdown
        // ran.
        val begin = System.currentTimeMillis()
        val c = countDown(m).get()
        assertEquals("12, Jalan 1", text(c, R.id.tv_unit))
        var done: List<Intent> = emptyList()
        waitFor { done = started(); done.isNotEmpty() }
        // At least 4000 ms of real time must pass before AlertCompleteActivity is started, and
        // waitFor keeps polling until it is.
        assertTrue(System.currentTimeMillis() - begin >= 4000)
        assertEquals(AlertCompleteActivity::class.java.name, done.single().component!!.className)
        assertTrue(c.isFinishing)
        val e = emergencies().single()
        // The emergency stores user, unit, property, an open state and the simulated fix at 3.1,
        // 101.6.
        assertEquals(listOf(uid, "u1", "p1", false, GeoPoint(3.1, 101.6)), listOf("user_id", "unit_id", "property_id", "closed_by_user", "geopoint").map { e.get(it) })
        val n = db.collection("notification").get().result.documents.single()
        // One notification names the emergency and lists both the family tenant and the emergency
        // contact.
        assertEquals(e.id to setOf(family, friend), n.getString("emergency_id") to (n.get("user_list") as List<*>).toSet())
        assertEquals(3.1, done.single().getParcelableExtra<EmergencyData>("EMERGENCY_DATA")!!.geoPoint!!.latitude, 0.0)
        val a = Fixture.start(AlertCompleteActivity::class.java, done.single())
        click(a, R.id.btn_confirm_safety)
        assertTrue(a.isFinishing)
        assertEquals(true, emergencies().single().getBoolean("closed_by_user"))
    }

    @Test
    fun emergencyIsCancelledDeniedOrFailsWithoutLocation() {
        user("cancel@x.com", Triple("u1", "12", "APPROVED"))
        var m = main()
        click(m, R.id.btn_emergency)
        // No permission has been granted yet, so Emergency shows the location_required dialog
        // instead of a countdown.
        assertEquals(m.getString(R.string.location_required), (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text)
        assertFalse(started().any { it.component?.className == AlertCountDownActivity::class.java.name })
        // Permission without a fix, so the countdown opens but has no location to send.
        locate(null)
        m = main()
        val c = countDown(m)
        click(c.get(), R.id.btn_cancel_alert)
        assertTrue(c.get().isFinishing)
        // The cancelled countdown is taken through pause, stop and destroy before a second one
        // starts, so only the second is still live.
        c.pause().stop().destroy()
        val d = countDown(m).get()
        // The loading view appears when the countdown ends; the error dialog follows once idle has
        // run.
        waitFor { d.findViewById<View>(R.id.tv_loading).visibility == View.VISIBLE }
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(m.getString(R.string.something_wrong), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertTrue(d.isFinishing)
        // Nothing was written and nothing was started, so the failure leaves no emergency behind.
        assertEquals(0, emergencies().size)
        assertEquals(emptyList<Intent>(), started())
    }

    @Test
    fun contactListShowsManagementAndGuardsAndDials() {
        locate(null)
        user("call@x.com", Triple("u1", "12", "APPROVED"))
        db.collection("properties").document("p1").update("contacts", listOf(mapOf("name" to "Office", "phone_number" to "0311")))
        db.collection("guards").document("g1").set(mapOf("id" to "g1", "name" to "Guard A", "mobile_number" to "0199", "property_id" to "p1", "shift" to 1))
        val m = main()
        started(); click(m, R.id.btn_call)
        val cl = Fixture.follow(m) as ContactListActivity
        // Measured and laid out by hand so that RecyclerView creates its child rows.
        val rv = cl.findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        val rows = (0 until rv.childCount).map { rv.getChildAt(it) }
        // Rows 0 and 2 have no tv_title, so they are the header rows; Office and Guard A sit under
        // them.
        assertEquals(listOf(null, "Office", null, "Guard A"), rows.map { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() })
        // The guard's shift value 1 shows as Night Shift.
        assertEquals("Night Shift", rows[3].findViewById<TextView>(R.id.tv_shift).text)
        // Each tapped row starts one ACTION_DIAL intent, and started().single() drains it before
        // the next tap.
        val dials = listOf(1, 3).map { rows[it].performClick(); started().single() }
        assertEquals(listOf(Intent.ACTION_DIAL to "tel:0311", Intent.ACTION_DIAL to "tel:0199"), dials.map { it.action to it.dataString })
    }
}
