/*
 * Tests the ways a signed-in user with no unit gets one. On AddressInfo the user can choose
 * property, street and house in pickers, or scan a unit's QR code; RefineLocation then places the
 * unit on the map. setUp seeds two served properties and three units in p1, one of them already
 * held by another user. pick() runs one picker round trip, scanner() and scan() drive the QR path,
 * and refineLocation(), map() and lastGpsFix() prepare RefineLocation. Unit codes take the form
 * RONDA:property:unit, and a code with fewer parts is refused as invalid.
 */
package com.lanratra.jagaronda.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.Fixture
import com.lanratra.jagaronda.Fixture.db
import com.lanratra.jagaronda.Fixture.idle
import com.lanratra.jagaronda.Fixture.signUp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.ui.addressinfo.AddressInfoActivity
import com.lanratra.jagaronda.ui.refinelocation.RefineLocationActivity
import com.lanratra.jagaronda.ui.scanner.ScannerActivity
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageActivity
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Getting a unit: claim one through the pickers, scan its QR, pin it on the map. */
@RunWith(RobolectricTestRunner::class)
class UnitJobsTest {
    private lateinit var uid: String

    @Before
    fun setUp() {
        Fixture.reset()
        // A random e-mail keeps each test's account distinct; a new user with no unit is what
        // sends Splash to AddressInfo.
        uid = signUp(email = "${java.util.UUID.randomUUID()}@example.com")
        db.collection("properties").document("p1").set(mapOf("name" to "Taman Jaga", "jagaronda" to true, "is_dummy" to false))
        db.collection("properties").document("p2").set(mapOf("name" to "Bukit Indah", "jagaronda" to true, "is_dummy" to false))
        // On Jalan 1, u1 is house 12 and u2 is house 14; u3 is house 3 on Jalan 2. All three are
        // NEW units in p1, and only u2 has a holder.
        unit("u1", "Jalan 1", "12"); unit("u2", "Jalan 1", "14", "someone"); unit("u3", "Jalan 2", "3")
    }

    private fun unit(id: String, street: String, house: String, holder: String? = null) =
        db.collection("units").document(id).set(mapOf("property_id" to "p1", "street" to street, "house_number" to house, "assigned_to" to holder, "status" to "NEW"))

    private fun Activity.btn(id: Int) = findViewById<Button>(id)

    /** Taps [button], picks the row showing [label] in the picker it opens and hands the picker's result back; the rows it showed. */
    private fun pick(from: Activity, button: Int, label: String): List<CharSequence> {
        from.btn(button).performClick()
        idle()
        // The request is peeked rather than taken, so Fixture.follow can still start the picker
        // and the request intent is kept for handing the result back.
        val req = shadowOf(from).peekNextStartedActivityForResult()
        val picker = Fixture.follow(from)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // The tall layout binds every row. Each row is cast to TextView, and the returned labels
        // follow display order.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as TextView }
        // first throws if no row shows [label].
        rows.first { it.text == label }.performClick()
        assertTrue(picker.isFinishing)
        // The picker's result code and data go back to [from] against the same request intent.
        shadowOf(from).receiveResult(req.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
        return rows.map { it.text }
    }

    private fun addressInfo() = Fixture.follow(Fixture.start(SplashScreen::class.java)) as AddressInfoActivity

    /** The message of the dialog on top, then taps its OK. */
    private fun dialogOk(): String {
        // Fails if the latest dialog is not an AppCompat AlertDialog or is no longer showing.
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(d.isShowing)
        val text = d.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // Pressing OK runs the dialog's positive action, and idle lets whatever that starts run.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        return text
    }

    private fun grant(vararg p: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*p)

    /** AddressInfo's Scan button, with the camera allowed: the scanner it opens. */
    private fun scanner(a: Activity = addressInfo()): ScannerActivity {
        // The camera is granted first so Scan starts the scanner instead of requesting permission.
        grant(Manifest.permission.CAMERA)
        a.btn(R.id.btn_scan).performClick()
        return Fixture.follow(a) as ScannerActivity
    }

    /** A QR read as the dm7 scanner view hands it on: to the ResultHandler set on it, which it drops until resumed. */
    private fun scan(s: ScannerActivity, text: String) {
        val v = s.findViewById<ZXingScannerView>(R.id.scannerView)
        // Reflection is needed because the view keeps its handler in a private field.
        val f = ZXingScannerView::class.java.getDeclaredField("mResultHandler").apply { isAccessible = true }
        val handler = f.get(v) as ZXingScannerView.ResultHandler
        // Clearing the field before calling the handler means a later scan() finds a handler only
        // if the activity has set one again; otherwise the cast fails on null.
        f.set(v, null)
        handler.handleResult(Result(text, null, null, BarcodeFormat.QR_CODE))
        idle()
    }

    /**
     * Counts only dialogs still showing, so dismissed ones are left out.
     */
    private fun shownDialogs() = ShadowDialog.getShownDialogs().count { it.isShowing }

    @Test
    fun claimUnitThroughPickers() {
        // A unit with a non-numeric house number, Lot A, joins Jalan 1.
        unit("u0", "Jalan 1", "Lot A")
        val a = addressInfo()
        pick(a, R.id.btn_choose_property, "Taman Jaga")
        pick(a, R.id.btn_choose_street, "Jalan 1")
        // Next stays disabled until a house is chosen.
        assertFalse(a.btn(R.id.btn_next).isEnabled)
        // The house picker lists every house on Jalan 1, the taken 14 included, and leaves out
        // house 3 on Jalan 2.
        assertEquals(listOf("12", "14", "Lot A"), pick(a, R.id.btn_choose_house, "12"))
        // Each picker button then shows the label chosen in it.
        assertEquals("Taman Jaga / Jalan 1 / 12", listOf(R.id.btn_choose_property, R.id.btn_choose_street, R.id.btn_choose_house).joinToString(" / ") { a.btn(it).text })
        assertTrue(a.btn(R.id.btn_next).isEnabled)
        a.btn(R.id.btn_next).performClick()
        idle()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(RefineLocationActivity::class.java.name, next.component!!.className)
        // The chosen unit u1 goes on to RefineLocation, with back press allowed.
        assertEquals("u1", next.getParcelableExtra<UnitData>("UNIT_DATA")!!.id)
        assertTrue(next.getBooleanExtra("IS_ALLOW_BACK_PRESS", false))
    }

    @Test
    fun takenUnitIsRefusedAndNewStreetResetsNext() {
        val a = addressInfo()
        // Choosing a street before a property opens nothing.
        a.btn(R.id.btn_choose_street).performClick()
        assertNull(shadowOf(a).nextStartedActivity)
        pick(a, R.id.btn_choose_property, "Taman Jaga")
        pick(a, R.id.btn_choose_street, "Jalan 1")
        pick(a, R.id.btn_choose_house, "14")
        a.btn(R.id.btn_next).performClick()
        idle()
        // Choosing the held house 14 and pressing Next shows the taken message and opens nothing.
        assertEquals("This unit is already taken.", dialogOk())
        assertNull(shadowOf(a).nextStartedActivity)
        // Changing the street clears the chosen house and disables Next again.
        pick(a, R.id.btn_choose_street, "Jalan 2")
        assertEquals("", a.btn(R.id.btn_choose_house).text.toString())
        assertFalse(a.btn(R.id.btn_next).isEnabled)
    }

    @Test
    fun addUnitByScanningItsQr() {
        val s = scanner()
        assertEquals("ADD_UNIT", s.intent.getStringExtra("ACTION"))
        scan(s, "RONDA:p1:u1")
        // Only the success message is showing; no other dialog is left open.
        assertEquals(1, shownDialogs())
        assertEquals("The unit has been added.", dialogOk())
        val next = shadowOf(s).nextStartedActivity
        assertEquals(SplashScreen::class.java.name, next.component!!.className)
        // OK restarts from Splash in a cleared new task, so the app starts over with the new
        // tenancy.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        // single() also checks that exactly one tenants document was written for this user.
        val t = db.collection("tenants").whereEqualTo("user_id", uid).get().result.documents.single()
        assertEquals(listOf("p1", "u1"), listOf(t.getString("property_id"), t.getString("unit_id")))
        // Now that the user holds a unit, Splash goes on to SubscribePackage.
        assertEquals(SubscribePackageActivity::class.java, Fixture.follow(Fixture.start(SplashScreen::class.java)).javaClass)
    }

    @Test
    fun badOrKnownQrIsRefusedAndMissingUnitStopsSpinner() {
        // u3 is passed in UNIT_DATA_LIST as a unit already in the user's list.
        val known = arrayListOf(UnitData(id = "u3", propertyId = "p1"))
        val a = Fixture.start(AddressInfoActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AddressInfoActivity::class.java)
            .putExtra("IS_ALLOW_BACK_PRESS", true).putExtra("USER_DATA", UserData(id = uid)).putExtra("UNIT_DATA_LIST", known))
        val s = scanner(a)
        // HELLO lacks the RONDA: prefix and RONDA:p1 lacks the unit part, so both are invalid, and
        // u3 is refused as already listed. Each scan after an OK works only if the scanner has set
        // its handler again.
        for ((qr, msg) in listOf("HELLO" to "Invalid QR code.", "RONDA:p1" to "Invalid QR code.", "RONDA:p1:u3" to "This unit is already in your list.")) {
            scan(s, qr)
            assertEquals(msg, dialogOk())
        }
        // None of the refused codes wrote a tenants document.
        assertTrue(db.collection("tenants").get().result.isEmpty())
        // u9 has no document in units, yet the same success message appears, and after OK no
        // dialog is left showing.
        scan(s, "RONDA:p1:u9")
        assertEquals(1, shownDialogs())
        assertEquals("The unit has been added.", dialogOk())
        assertEquals(0, shownDialogs())
    }

    /**
     * Starts RefineLocation directly with a user, unit u1 in p1 and back press allowed.
     */
    private fun refineLocation() = Fixture.start(RefineLocationActivity::class.java, Intent(RuntimeEnvironment.getApplication(), RefineLocationActivity::class.java)
        .putExtra("USER_DATA", UserData(id = uid)).putExtra("UNIT_DATA", UnitData(id = "u1", propertyId = "p1")).putExtra("IS_ALLOW_BACK_PRESS", true))

    private fun map(r: Activity): GoogleMap {
        var m: GoogleMap? = null
        ((r as RefineLocationActivity).supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { m = it }
        idle()
        return m!!
    }

    private fun lastGpsFix(lat: Double, lng: Double) {
        val lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // Sets the GPS provider's last known location, which the tests expect RefineLocation to
        // use as the camera's starting point.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })
    }

    @Test
    fun pinUnitOnMap() {
        // With both location permissions granted, the camera starts on the last fix at zoom 18.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        lastGpsFix(3.0, 101.5)
        val r = refineLocation()
        val map = map(r)
        assertEquals(LatLng(3.0, 101.5), map.cameraPosition.target)
        assertEquals(18f, map.cameraPosition.zoom)
        // Moving the camera picks the pin, so Next passes the camera target, 3.1, 101.6, as LATLNG
        // rather than the GPS fix.
        map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(3.1, 101.6)))
        idle()
        r.btn(R.id.btn_next).performClick()
        val next = shadowOf(r).nextStartedActivity
        assertEquals(SubscribePackageActivity::class.java.name, next.component!!.className)
        assertEquals(LatLng(3.1, 101.6), next.getParcelableExtra<LatLng>("LATLNG"))
        assertEquals("u1", next.getParcelableExtra<UnitData>("UNIT_DATA")!!.id)
        // The screen finishes once it has handed on.
        assertTrue(r.isFinishing)
    }

    @Test
    fun withoutLocationNextWaitsForPermission() {
        lastGpsFix(3.0, 101.5)
        val r = refineLocation()
        // Without the grant, starting the screen first requests fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(r).lastRequestedPermission.requestedPermissions[0])
        // Cleared so the next check sees only what Next starts.
        shadowOf(r).clearNextStartedActivities()
        r.btn(R.id.btn_next).performClick()
        // Next does nothing while the permission is missing.
        assertNull(shadowOf(r).nextStartedActivity)
        val asked = shadowOf(r).lastRequestedPermission
        r.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        idle()
        // A denial is answered without a new request: the last request is still the same object.
        assertSame(asked, shadowOf(r).lastRequestedPermission)
        // After the grant and a granted result, Next passes the last GPS fix, 3.0, 101.5, as the
        // location.
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        r.onRequestPermissionsResult(shadowOf(r).lastRequestedPermission.requestCode, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        r.btn(R.id.btn_next).performClick()
        assertEquals(LatLng(3.0, 101.5), shadowOf(r).nextStartedActivity.getParcelableExtra<LatLng>("LATLNG"))
    }
}
