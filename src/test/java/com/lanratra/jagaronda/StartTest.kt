/*
 * Robolectric test of the launcher's routing: each launch starts SplashScreen, follows the
 * activity it starts and checks that screen's class as the stored user, tenant, unit and property
 * records change.
 */
package com.lanratra.jagaronda

import com.lanratra.jagaronda.Fixture.signUp
import com.lanratra.jagaronda.Fixture.tenantOf
import com.lanratra.jagaronda.ui.addressinfo.AddressInfoActivity
import com.lanratra.jagaronda.ui.login.LoginActivity
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start (README): SplashScreen, the launcher, routes to the screen that fits the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun reset() = Fixture.reset()

    /**
     * Every launch builds a fresh SplashScreen, so routing is read again from the data changed
     * just before.
     */
    private fun launch() = Fixture.follow(Fixture.start(SplashScreen::class.java)).also {
        println("Start: SplashScreen -> ${it.javaClass.simpleName}")
    }

    @Test
    fun signedOutOpensLogin() {
        assertEquals(LoginActivity::class.java, launch().javaClass)
    }

    @Test
    fun signedInRoutesByTenantAndUnit() {
        val uid = signUp()
        // A signed-in user with no tenant record goes to AddressInfoActivity.
        assertEquals(AddressInfoActivity::class.java, launch().javaClass)
        tenantOf(uid, "NEW")
        // A tenant whose unit is still NEW goes to SubscribePackageActivity; once APPROVED, to
        // MainActivity.
        assertEquals(SubscribePackageActivity::class.java, launch().javaClass)
        Fixture.db.collection("units").document("u1").update("status", "APPROVED")
        assertEquals(MainActivity::class.java, launch().javaClass)
        Fixture.db.collection("properties").document("p1").update("jagaronda", false)
        // With the property's jagaronda flag off, the signed-in user is routed to login.
        assertEquals(LoginActivity::class.java, launch().javaClass)
    }
}
