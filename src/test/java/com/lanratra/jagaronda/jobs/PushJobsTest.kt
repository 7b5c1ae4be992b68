/*
 * Checks how the messaging service turns a data-only push into a system notification and where
 * tapping that notification leads. push() builds the message, lets the service post it and returns
 * the intent behind the notification's tap. The shared field MyFirebaseMessagingService.userData
 * decides the target. When it is set, a VISITOR push opens the visitor screen directly, while
 * PROPERTY_NOTICE opens SplashScreen. When it is null, a VISITOR tap starts an activity that leads
 * on to Main, and Main then opens the visitor screen. Tests set this field themselves and clear it
 * afterwards.
 */
package com.lanratra.jagaronda.jobs

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lanratra.jagaronda.databinding.ActivityVisitorArrivalBinding
import org.robolectric.RuntimeEnvironment
import com.google.firebase.messaging.RemoteMessage
import com.lanratra.jagaronda.Fixture
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.service.MyFirebaseMessagingService
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.ui.visitorarrival.VisitorArrivalActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push message shows a notification that opens the app on the visitor's screen. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    @Before
    fun reset() = Fixture.reset()

    /** Hands a message to the service as the messaging host would; returns the intent its notification opens. */
    private fun push(type: String): Intent {
        val data = Bundle().apply {
            putString("type", type); putString("property_id", "p1"); putString("unit_id", "u1")
            putString("visitor_name", "Ah Chong"); putString("title", "Visitor arrived"); putString("body", "Ah Chong is at the gate")
        }
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancelling first leaves only this push's notification, so single() fails if the service
        // posts none or several.
        manager.cancelAll()
        // create() runs the service's onCreate before the message is delivered.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Visitor arrived", shown.extras.getString("android.title"))
        // savedIntent is the intent wrapped in the notification's PendingIntent.
        return shadowOf(shown.contentIntent).savedIntent
    }

    @Test
    fun pushWhileTheAppHoldsTheUserOpensTheVisitorDirectlyAndOthersOpenTheApp() {
        MyFirebaseMessagingService.userData = UserData(id = "x")
        assertEquals(VisitorArrivalActivity::class.java.name, push("VISITOR").component!!.className)
        val notice = push("PROPERTY_NOTICE")
        assertEquals(SplashScreen::class.java.name, notice.component!!.className)
        // Cleared so later tests do not inherit the set user.
        MyFirebaseMessagingService.userData = null
    }

    @Test
    fun visitorPushOpensVisitorArrivalThroughTheApp() {
        // A signed-up tenant lets the app reach Main from the notification.
        Fixture.tenantOf(Fixture.signUp())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        MyFirebaseMessagingService.userData = null
        val open = push("VISITOR")
        // The activity named by the notification is started with its own intent, and following it
        // must land on Main.
        val main = Fixture.follow(Fixture.start(Class.forName(open.component!!.className) as Class<android.app.Activity>, open))
        assertEquals(MainActivity::class.java, main.javaClass)
        // Main, given the push's extras, starts VisitorArrivalActivity next.
        val visitor = shadowOf(main).nextStartedActivity
        assertEquals(VisitorArrivalActivity::class.java.name, visitor.component!!.className)
        val screen = Fixture.start(VisitorArrivalActivity::class.java, visitor)
        // The visitor name is read through the data binding of the screen's root layout rather
        // than by view id.
        val binding = DataBindingUtil.getBinding<ActivityVisitorArrivalBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals("Ah Chong", binding.tvVisitorName.text.toString())
    }
}
