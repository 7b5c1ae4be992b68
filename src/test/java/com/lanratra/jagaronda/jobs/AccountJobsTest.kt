/*
 * Drives the account screens end to end under Robolectric: registration through user info and
 * password creation, password reset, password change, logging out from the profile tab, and the
 * forced log-out when another device's token replaces this one in the user's document. Each test
 * reaches its screens by starting an activity and passing it to Fixture.follow. It then acts on
 * them through the type, click and next helpers; type and click idle the main looper, so text
 * watchers, listeners and Firebase callbacks have run before the assertions. Results are checked
 * on screen through dialogs and started intents, and in the auth and Firestore state.
 */
package com.lanratra.jagaronda.jobs

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.iid.FirebaseInstanceId
import com.lanratra.jagaronda.Fixture
import com.lanratra.jagaronda.Fixture.auth
import com.lanratra.jagaronda.Fixture.db
import com.lanratra.jagaronda.Fixture.idle
import com.lanratra.jagaronda.Fixture.signUp
import com.lanratra.jagaronda.Fixture.tenantOf
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.ui.addressinfo.AddressInfoActivity
import com.lanratra.jagaronda.ui.changepassword.ChangePasswordActivity
import com.lanratra.jagaronda.ui.createpassword.CreatePasswordActivity
import com.lanratra.jagaronda.ui.forgotpassword.ForgotPasswordActivity
import com.lanratra.jagaronda.ui.login.LoginActivity
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import com.lanratra.jagaronda.ui.userinfo.UserInfoActivity
import com.lanratra.jagaronda.ui.userinformation.UserInformationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Register, forgot password, change password, log out and forced log-out. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Calls Fixture.reset before every test; tests that need an account create it afterwards with
     * signUp.
     */
    @Before
    fun reset() = Fixture.reset()

    /**
     * Starts the app at SplashScreen and casts the followed screen to LoginActivity, so the call
     * throws a ClassCastException if the splash leads anywhere else; tests that sign up first call
     * auth.signOut before it.
     */
    private fun login() = Fixture.follow(Fixture.start(SplashScreen::class.java)) as LoginActivity

    /**
     * Sets every (view id, text) pair first and idles only once at the end, so validation that
     * depends on several fields sees them all filled in before a button's enabled state is read.
     */
    private fun Activity.type(vararg fields: Pair<Int, String>) { fields.forEach { (id, s) -> findViewById<EditText>(id).setText(s) }; idle() }

    private fun Activity.click(id: Int) { findViewById<Button>(id).performClick(); idle() }

    /**
     * Takes the next intent this activity started out of Robolectric's queue, or null if it
     * started none; the intent is consumed, so a second call returns the one after it.
     */
    private fun Activity.next() = shadowOf(this).nextStartedActivity

    /**
     * Reaches UserInfoActivity through the login screen's register button.
     */
    private fun userInfo(): UserInfoActivity = login().run { click(R.id.btn_register); Fixture.follow(this) as UserInfoActivity }

    @Test
    fun registerByEmailCreatesAccountAndUserThenAddressInfo() {
        val info = userInfo()
        info.type(R.id.et_name to "Ali", R.id.et_phone to "0123456789", R.id.tv_email to "ali@example.com")
        info.click(R.id.btn_next)
        val pass = Fixture.follow(info) as CreatePasswordActivity
        // The phone typed as 0123456789 must reach the password screen as +60123456789 in the
        // MOBILE extra, with the leading 0 replaced by +60.
        assertEquals("+60123456789", pass.intent.getStringExtra("MOBILE"))
        pass.type(R.id.et_new_pass to "secret1", R.id.et_confirm_pass to "secret1")
        pass.click(R.id.btn_confirm)
        // Registration ends in a confirmation dialog, and the next screen is read only after
        // okDialog has dismissed it.
        assertEquals("Thank you for registering.", Fixture.dialogMessage())
        Fixture.okDialog()
        val next = pass.next()
        assertEquals(AddressInfoActivity::class.java.name, next.component!!.className)
        // The new user's uid must be both the id of the UserData handed to AddressInfoActivity and
        // the id of the document under users.
        val uid = auth.currentUser!!.uid
        assertEquals(uid, next.getParcelableExtra<UserData>("USER_DATA")!!.id)
        val doc = db.collection("users").document(uid).get().result
        // Compared in a fixed order: name, email, normalised mobile and this device's instance-id
        // token.
        assertEquals(listOf("Ali", "ali@example.com", "+60123456789", FirebaseInstanceId.getInstance().instanceId.result.token),
            listOf("name", "email", "mobile_number", "jagaronda_token").map { doc.getString(it) })
    }

    @Test
    fun registerChecksFieldsAndTakenEmail() {
        signUp(); auth.signOut()
        val info = userInfo()
        val next = info.findViewById<Button>(R.id.btn_next)
        // A six-digit phone keeps Next disabled even with a valid name and email.
        info.type(R.id.et_name to "Ali", R.id.et_phone to "012345", R.id.tv_email to "ali@example.com")
        assertFalse(next.isEnabled)
        // With the phone corrected, an email without a domain (ali@) still keeps Next disabled.
        info.type(R.id.et_phone to "0123456789", R.id.tv_email to "ali@")
        assertFalse(next.isEnabled)
        info.type(R.id.tv_email to "ali@example.com")
        info.click(R.id.btn_next)
        val pass = Fixture.follow(info) as CreatePasswordActivity
        val confirm = pass.findViewById<Button>(R.id.btn_confirm)
        pass.type(R.id.et_new_pass to "secret1", R.id.et_confirm_pass to "secret2")
        assertFalse(confirm.isEnabled)
        pass.type(R.id.et_confirm_pass to "secret1")
        pass.click(R.id.btn_confirm)
        assertEquals("The email address is already in use by another account.", Fixture.dialogMessage())
        // Exactly one dialog is open, so the failure shows only the error and no confirmation.
        assertEquals(1, Fixture.dialogsShowing())
        Fixture.okDialog()
        // After a failed sign-up, no further screen is started.
        assertNull(pass.next())
    }

    @Test
    fun forgotPasswordSendsResetMail() {
        signUp(); auth.signOut()
        val forgot = login().run { click(R.id.btn_forgot_pass); Fixture.follow(this) as ForgotPasswordActivity }
        val reset = forgot.findViewById<Button>(R.id.btn_reset)
        // An address with no dot after the @ keeps Reset disabled.
        forgot.type(R.id.tv_email to "ali@example")
        assertFalse(reset.isEnabled)
        forgot.type(R.id.tv_email to "nobody@example.com")
        forgot.click(R.id.btn_reset)
        assertEquals("There is no user record corresponding to this identifier. The user may have been deleted.", Fixture.dialogMessage())
        Fixture.okDialog()
        // An unknown address leaves the screen open for another try; only a successful send
        // finishes it, once its dialog is acknowledged.
        assertFalse(forgot.isFinishing)
        forgot.type(R.id.tv_email to "ali@example.com")
        forgot.click(R.id.btn_reset)
        assertEquals("A password reset e-mail has been sent to ali@example.com.", Fixture.dialogMessage())
        assertEquals(1, Fixture.dialogsShowing())
        Fixture.okDialog()
        assertTrue(forgot.isFinishing)
    }

    @Test
    fun changePasswordReauthenticatesAndUpdates() {
        val uid = signUp()
        val user = UserData(id = uid, name = "Ali", email = "ali@example.com")
        // UserInformationActivity is started directly with a UserData extra rather than through
        // the splash.
        val info = Fixture.start(UserInformationActivity::class.java, Intent().putExtra("USER_DATA", user))
        info.click(R.id.btn_change_password)
        val change = Fixture.follow(info) as ChangePasswordActivity
        val save = change.findViewById<Button>(R.id.btn_save)
        // A new password equal to the current one keeps Save disabled, even though all three
        // fields are filled and the new pair matches.
        change.type(R.id.et_current_password to "secret1", R.id.et_new_password to "secret1", R.id.et_confirm_password to "secret1")
        assertFalse(save.isEnabled)
        // A wrong current password with a valid new pair lets Save run; the failure then comes
        // from reauthentication.
        change.type(R.id.et_current_password to "wrong12", R.id.et_new_password to "newpass1", R.id.et_confirm_password to "newpass1")
        change.click(R.id.btn_save)
        assertEquals("The password is invalid or the user does not have a password.", Fixture.dialogMessage())
        Fixture.okDialog()
        // Only the current password is corrected; the new pair from the previous step stays in
        // place.
        change.type(R.id.et_current_password to "secret1")
        change.click(R.id.btn_save)
        assertEquals("Your password has been changed.", Fixture.dialogMessage())
        Fixture.okDialog()
        assertTrue(change.isFinishing)
        auth.signOut()
        // Signing in again shows the change took effect: the old password fails and the new one
        // succeeds.
        assertFalse(auth.signInWithEmailAndPassword("ali@example.com", "secret1").isSuccessful)
        assertTrue(auth.signInWithEmailAndPassword("ali@example.com", "newpass1").isSuccessful)
    }

    private fun main(): MainActivity {
        // The user document stores this device's own token, so Main opens without the forced
        // log-out that forcedLogOutWhenTokenLeavesUsers triggers by changing it.
        val token = FirebaseInstanceId.getInstance().instanceId.result.token
        tenantOf(signUp(extra = mapOf("jagaronda_token" to token)))
        // Main's queued starts are cleared, so next() in the tests sees only intents started after
        // setup.
        return (Fixture.follow(Fixture.start(SplashScreen::class.java)) as MainActivity).also { shadowOf(it).clearNextStartedActivities() }
    }

    @Test
    fun logOutFromProfileTab() {
        val main = main()
        // A stored preference gives the emptiness check below something that logging out has to
        // clear.
        main.getSharedPreferences(MainActivity.PREFS_FILENAME, 0).edit().putString("unit", "u1").commit()
        // The logout button is reached by switching the bottom navigation to the profile tab and
        // idling.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_profile
        idle()
        main.click(R.id.btn_logout)
        assertEquals(LoginActivity::class.java.name, main.next().component!!.className)
        assertTrue(main.isFinishing)
        assertNull(auth.currentUser)
        assertTrue(main.getSharedPreferences(MainActivity.PREFS_FILENAME, 0).all.isEmpty())
    }

    @Test
    fun forcedLogOutWhenTokenLeavesUsers() {
        val main = main()
        val uid = auth.currentUser!!.uid
        // An update to a field other than the token must not start any screen.
        db.collection("users").document(uid).update("name", "Ali B")
        idle()
        assertNull(main.next())
        // Replacing the token with another device's value signs the user out and opens
        // LoginActivity as a new task over a cleared one.
        db.collection("users").document(uid).update("jagaronda_token", "other-device")
        idle()
        val next = main.next()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        assertNull(auth.currentUser)
    }
}
