package com.lanratra.jagaronda

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.lanratra.jagaronda.ui.addressinfo.AddressInfoActivity
import com.lanratra.jagaronda.ui.login.LoginActivity
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start (README): SplashScreen, the launcher, routes to the screen that fits the signed-in user (J1). */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val db = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()

    @Before
    fun reset() {
        db.clearAll()
        auth.signOut()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the launcher and returns the screen it opens, started as the app starts it. */
    private fun launch(): Activity {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        idle()
        val next: Intent = shadowOf(splash).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        idle()
        println("Start: SplashScreen -> ${screen.javaClass.simpleName}")
        return screen
    }

    private fun signUp(): String {
        val uid = auth.createUserWithEmailAndPassword("ali@example.com", "secret1").result.user.uid
        db.collection("users").document(uid).set(mapOf("id" to uid, "name" to "Ali", "email" to "ali@example.com"))
        return uid
    }

    private fun tenantOf(uid: String, unitStatus: String) {
        db.collection("properties").document("p1").set(mapOf("property_id" to "p1", "name" to "Taman Jaga", "jagaronda" to true))
        db.collection("units").document("u1").set(mapOf("id" to "u1", "property_id" to "p1", "house_number" to "12", "street" to "Jalan 1", "status" to unitStatus))
        db.collection("tenants").document().set(mapOf("user_id" to uid, "property_id" to "p1", "unit_id" to "u1", "type" to 1))
    }

    @Test
    fun signedOutOpensLogin() {
        assertEquals(LoginActivity::class.java, launch().javaClass)
    }

    @Test
    fun signedInRoutesByTenantAndUnit() {
        val uid = signUp()
        assertEquals(AddressInfoActivity::class.java, launch().javaClass)
        tenantOf(uid, "NEW")
        assertEquals(SubscribePackageActivity::class.java, launch().javaClass)
        tenantOf(uid, "APPROVED")
        assertEquals(MainActivity::class.java, launch().javaClass)
    }
}
