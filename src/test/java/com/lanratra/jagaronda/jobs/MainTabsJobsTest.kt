/*
 * Tests the Guard and Community tabs of MainActivity and the patrol log, each reached from
 * SplashScreen as a real start would. setUp signs up a new account for every test, makes it a
 * tenant and assigns it unit u1; main(tab) then opens the app and taps one bottom bar item. Each
 * test writes Firestore documents, sometimes while the screen is open, and checks map markers,
 * list rows, counts and dialog texts, so the screens must follow live document changes.
 */
package com.lanratra.jagaronda.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint
import com.lanratra.jagaronda.Fixture
import com.lanratra.jagaronda.Fixture.db
import com.lanratra.jagaronda.Fixture.idle
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.components.GuardDetailDialog
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.ui.checkpoint.CheckPointActivity
import com.lanratra.jagaronda.ui.communitydetail.CommunityDetailActivity
import com.lanratra.jagaronda.ui.locateguard.LocateGuardFragment
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** Locate guard, patrol log, community: the Main tabs, reached from SplashScreen. */
@RunWith(RobolectricTestRunner::class)
class MainTabsJobsTest {
    /**
     * Set in setUp, once per test, to the account signed up there.
     */
    private lateinit var uid: String

    @Before
    fun setUp() {
        Fixture.reset()
        // nanoTime makes the email unique, so no two sign-ups in one run share an address.
        uid = Fixture.signUp(email = "tabs${System.nanoTime()}@example.com")
        Fixture.tenantOf(uid)
        // update needs u1 to exist already; the tests count on u1 being this user's unit.
        db.collection("units").document("u1").update("assigned_to", uid)
    }

    private fun main(tab: Int): MainActivity {
        val main = Fixture.follow(Fixture.start(SplashScreen::class.java)) as MainActivity
        // Taps the bottom bar item by its view id and idles so the tab's fragment is shown before
        // returning.
        main.findViewById<View>(tab).performClick()
        idle()
        return main
    }

    /**
     * Walks the view tree depth first in child order and keeps the text of every TextView leaf,
     * buttons included; a view with empty text still adds "".
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * Guards differ only by name and latitude: longitude 101.0, phone "+6011" followed by the
     * name, bio "Bio " followed by the name, shift 1.
     */
    private fun guard(name: String, lat: Double, online: Boolean = true) = mapOf("property_id" to "p1", "name" to name, "is_online" to online,
        "geopoint" to GeoPoint(lat, 101.0), "mobile_number" to "+6011$name", "bio_data" to "Bio $name", "shift" to 1)

    @Test
    fun guardMarkersFollowGuardDocumentsAndOpenDetail() {
        // The polygon spans latitudes 2.9 to 3.1 and longitudes 100.9 to 101.1, so both guards, at
        // 3.01 and 3.02, lie inside it.
        db.collection("properties").document("p1").update("polygon", listOf(GeoPoint(2.9, 100.9), GeoPoint(2.9, 101.1), GeoPoint(3.1, 101.1), GeoPoint(3.1, 100.9)), "center_point", GeoPoint(3.0, 101.0))
        val guards = db.collection("guards")
        guards.document("g1").set(guard("Badrul", 3.01))
        guards.document("g2").set(guard("Chong", 3.02, online = false))
        val main = main(R.id.action_guard)
        // A local function, so each call looks up the fragment that is current at that moment;
        // mMap!! fails if the map is not ready.
        fun map() = main.supportFragmentManager.fragments.filterIsInstance<LocateGuardFragment>().single().mMap!!
        // g2 is offline, so only g1 has a marker.
        assertEquals(listOf("g1"), map().markers.map { it.tag })
        main.findViewById<View>(R.id.action_home).performClick(); idle()
        main.findViewById<View>(R.id.action_guard).performClick(); idle()
        // After leaving the tab and coming back, the camera sits on center_point, latitude 3.0.
        val map = map()
        assertEquals(3.0, map.cameraPosition.target.latitude, 1e-9)

        guards.document("g2").update("is_online", true); idle()
        assertEquals(setOf("g1", "g2"), map.markers.map { it.tag }.toSet())
        guards.document("g1").update("geopoint", GeoPoint(3.05, 101.0)); idle()
        // The new position is checked only after three seconds of main looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(3.05, map.markers.single { it.tag == "g1" }.position.latitude, 1e-6)
        guards.document("g2").update("is_online", false); idle()
        assertEquals(listOf("g1"), map.markers.map { it.tag })

        // The one remaining marker is g1's; tapping it opens GuardDetailDialog.
        map.clickMarker(map.markers.single()); idle()
        val dialog = ShadowDialog.getLatestDialog() as GuardDetailDialog
        val shown = texts(dialog.window!!.decorView)
        // The dialog's texts in view order: name, the label for shift 1, bio, phone.
        assertEquals(listOf("Badrul", "Night Shift", "Bio Badrul", "+6011Badrul"), shown)
    }

    @Test
    fun patrolLogShowsMonthTotalsPagesAndFilters() {
        val main = main(R.id.action_guard)
        main.findViewById<View>(R.id.btn_cp).performClick()
        val empty = Fixture.follow(main)
        // No tracking document yet: both totals read 0, the progress bar is hidden and the list is
        // empty.
        assertEquals(listOf("0", "0"), listOf(R.id.tv_pass_by, R.id.tv_way_point).map { empty.findViewById<TextView>(it).text.toString() })
        assertEquals(View.GONE, empty.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(0, empty.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // The month document id is the current year and month as yyyyMM.
        val month = db.collection("properties").document("p1").collection("tracking").document(SimpleDateFormat("yyyyMM", Locale.ENGLISH).format(Date()))
        month.set(mapOf("u1" to mapOf("total_pass_by" to 12, "total_check_in" to 6)))
        val now = System.currentTimeMillis()
        // i % 3 == 0 holds for 0, 3, 6, 9, 12 and 15, so 6 records are check_in and 12 pass_by;
        // each is one minute older than the last, and r17 has no time.
        for (i in 0 until 18) month.collection("record").document("r$i").set(mapOf("guard_name" to "G$i", "shift" to 0,
            "type" to if (i % 3 == 0) "check_in" else "pass_by", "units" to listOf("u1"), "created_at" to if (i == 17) null else Timestamp(Date(now - i * 60_000L))))
        // This record names u2 only, so it is left out of this user's log, which totals 18
        // records.
        month.collection("record").document("other").set(mapOf("guard_name" to "X", "type" to "pass_by", "units" to listOf("u2"), "created_at" to Timestamp(Date(now))))
        main.findViewById<View>(R.id.btn_cp).performClick()
        val log = Fixture.follow(main) as CheckPointActivity
        assertEquals("12", log.findViewById<TextView>(R.id.tv_pass_by).text.toString())
        assertEquals("6", log.findViewById<TextView>(R.id.tv_way_point).text.toString())
        val list = log.findViewById<RecyclerView>(R.id.recyclerView)
        // The first page holds 15 of the 18 records.
        assertEquals(15, list.adapter!!.itemCount)
        val changes = Fixture.rowChanges(list)
        list.scrollBy(0, 100_000); idle()
        // Scrolling to the end loads the remaining 3, for 18.
        assertEquals(18, list.adapter!!.itemCount)
        assertEquals(listOf("+15,1", "-15,1", "+15,3"), changes)
        // the record whose time is not set yet shows without one
        list.scrollBy(0, 100_000); idle()
        // r17, with a null created_at, is at position 17, the end of the list, with an empty date.
        assertEquals("G17" to "", list.findViewHolderForAdapterPosition(17)!!.itemView.let { it.findViewById<TextView>(R.id.tv_name).text.toString() to it.findViewById<TextView>(R.id.tv_date).text.toString() })

        log.findViewById<View>(R.id.btn_filter).performClick(); idle()
        assertEquals(View.VISIBLE, log.findViewById<View>(R.id.btn_pass_by).visibility)
        log.findViewById<View>(R.id.btn_pass_by).performClick(); idle()
        // The pass-by filter keeps 18 − 6 = 12 records.
        assertEquals(12, list.adapter!!.itemCount)
        log.findViewById<View>(R.id.btn_filter).performClick(); idle()
        log.findViewById<View>(R.id.btn_filter).performClick(); idle()
        log.findViewById<View>(R.id.btn_way_point).performClick(); idle()
        // The filter button is pressed twice before way point is chosen; the list then holds the 6
        // check_in records.
        assertEquals(6, list.adapter!!.itemCount)
    }

    @Test
    fun unapprovedUnitCoversTheMapAndLocksThePatrolLog() {
        db.collection("units").document("u1").update("status", "PENDING")
        val view = main(R.id.action_guard).supportFragmentManager.fragments.filterIsInstance<LocateGuardFragment>().single().view as ViewGroup
        assertEquals(View.VISIBLE, view.getChildAt(1).visibility)
        assertFalse(view.findViewById<View>(R.id.btn_cp).isEnabled)
    }

    /**
     * content holds a backslash followed by n, not a line break; created_at is minutesAgo minutes
     * in the past and expiration is daysLeft days ahead, so a negative daysLeft gives an expired
     * notice.
     */
    private fun notice(id: String, unit: String, property: String, title: String, minutesAgo: Long, daysLeft: Long = 1) =
        db.collection("notices").document(id).set(mapOf("units" to listOf(unit), "property_id" to property, "property_name" to property, "title" to title, "content" to "Say\\nhi",
            "created_at" to Timestamp(Date(System.currentTimeMillis() - minutesAgo * 60_000)), "expiration" to Timestamp(Date(System.currentTimeMillis() + daysLeft * 86_400_000))))

    @Test
    fun communityListsLiveNoticesOfMyUnitsFiltersAndOpens() {
        db.collection("properties").document("p2").set(mapOf("property_id" to "p2", "name" to "Bukit", "jagaronda" to true, "is_dummy" to false))
        db.collection("units").document("u2").set(mapOf("id" to "u2", "property_id" to "p2", "house_number" to "3", "street" to "Jalan 2", "status" to "APPROVED", "assigned_to" to uid))
        db.collection("tenants").document().set(mapOf("user_id" to uid, "property_id" to "p2", "unit_id" to "u2", "type" to 1))
        // Gives the user a second unit, u3, alongside u1 and u2.
        Fixture.tenantOf(uid, unit = "u3")
        notice("n1", "u1", "p1", "Water cut", 10)
        notice("n2", "u2", "p2", "Gotong royong", 5)
        notice("old", "u1", "p1", "Expired", 1, daysLeft = -1)
        notice("n9", "u9", "p1", "Not mine", 1)
        val main = main(R.id.action_community)
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        fun titles() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        // Measured and laid out by hand so RecyclerView creates rows to read.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000); idle()
        // Gotong royong, 5 minutes old, comes before Water cut, 10 minutes old; the expired notice
        // and the one on u9 are left out.
        assertEquals(listOf("Gotong royong", "Water cut"), titles())
        // A notice written while the tab is open appears at the top, being 0 minutes old.
        notice("n3", "u1", "p1", "Fogging", 0); idle()
        list.layout(0, 0, 1000, 2000)
        assertEquals(listOf("Fogging", "Gotong royong", "Water cut"), titles())

        val filter = main.findViewById<View>(R.id.btn_filter)
        assertEquals(View.VISIBLE, filter.visibility)
        filter.performClick(); idle()
        // The filter toggles carry their property id as tag; this picks the one for p2.
        val p2 = main.findViewById<ViewGroup>(R.id.fl_filter).let { fl -> (0 until fl.childCount).map { fl.getChildAt(it) as ToggleButton }.single { it.tag == "p2" } }
        p2.performClick(); idle(); list.layout(0, 0, 1000, 2000)
        assertEquals(listOf("Gotong royong"), titles())
        // Pressing the filter again clears it, bringing back all 3 notices.
        filter.performClick(); idle(); list.layout(0, 0, 1000, 2000)
        assertEquals(3, list.adapter!!.itemCount)

        // A notice on my p1 units stays listed once while it names one of them: narrowed to the unit whose
        // listener reports second, moved to the other unit, narrowed to the unit whose listener reports first;
        // it leaves when it names none of them.
        val (first, second) = main.intent.getParcelableArrayListExtra<UnitData>("UNIT_DATA_LIST")!!.map { it.id }.filter { it != "u2" }
        notice("n4", first, "p1", "Both", 2)
        // n4, 2 minutes old, must sit between Fogging at 0 and Gotong royong at 5, and appear
        // exactly once after every change of its units.
        for (units in listOf(listOf(first, second), listOf(second), listOf(first), listOf(first, second), listOf(first))) {
            db.collection("notices").document("n4").update("units", units); idle()
            list.layout(0, 0, 1000, 2000)
            assertEquals(listOf("Fogging", "Both", "Gotong royong", "Water cut"), titles())
        }
        // Naming only u9 drops n4 from the list.
        db.collection("notices").document("n4").update("units", listOf("u9")); idle()
        list.layout(0, 0, 1000, 2000)
        assertEquals(listOf("Fogging", "Gotong royong", "Water cut"), titles())

        list.getChildAt(0).performClick()
        val detail = Fixture.follow(main) as CommunityDetailActivity
        assertEquals("Fogging", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        // The backslash-n written into content shows as a real line break on the detail screen.
        assertEquals("Say\nhi", detail.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
