/*
 * Covers signing in from the Login screen that SplashScreen opens when no one is signed in: by
 * e-mail, through Facebook and through Google, and where each path leads. login() returns the
 * Login screen, and type() and signIn() fill in the fields and press the button. facebook() feeds
 * a prepared Facebook login result back through the activity-result path. The destination depends
 * on the account. A user with a unit in a served property goes to Main. A user with no such unit
 * goes to AddressInfo. An account made only through auth goes to UserInfo.
 */
package com.lanratra.jagaronda.jobs

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.lanratra.jagaronda.Fixture
import com.lanratra.jagaronda.Fixture.auth
import com.lanratra.jagaronda.Fixture.db
import com.lanratra.jagaronda.Fixture.idle
import com.lanratra.jagaronda.Fixture.signUp
import com.lanratra.jagaronda.Fixture.tenantOf
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.ui.addressinfo.AddressInfoActivity
import com.lanratra.jagaronda.ui.login.LoginActivity
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import com.lanratra.jagaronda.ui.userinfo.UserInfoActivity
import com.google.firebase.iid.FirebaseInstanceId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E-mail sign-in, Google / Facebook sign-in: Login reached from SplashScreen while signed out. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    @Before
    fun reset() = Fixture.reset()

    /**
     * The cast fails unless Splash, while signed out, opens Login.
     */
    private fun login() = Fixture.follow(Fixture.start(SplashScreen::class.java)) as LoginActivity

    private fun LoginActivity.type(email: String, password: String) {
        findViewById<EditText>(R.id.tv_email).setText(email)
        findViewById<EditText>(R.id.et_password).setText(password)
        // Idling lets the field watchers run, so btn_login's enabled state reflects the new text.
        idle()
    }

    private fun LoginActivity.signIn(email: String, password: String): Button {
        type(email, password)
        // The button is returned so a test can check whether it is enabled again afterwards.
        return findViewById<Button>(R.id.btn_login).also { it.performClick(); idle() }
    }

    private fun facebook(a: LoginActivity, result: Intent, code: Int = Activity.RESULT_OK) {
        a.findViewById<Button>(R.id.btn_facebook).performClick()
        // The click must start an activity for a result whose action is the Facebook login action.
        val req = shadowOf(a).nextStartedActivityForResult
        assertEquals("com.facebook.LOGIN", req.intent.action)
        // Clearing the started list means later nextStartedActivity calls see only what the result
        // itself starts.
        shadowOf(a).clearNextStartedActivities()
        // [code] and the [result] extras are delivered against the same request intent, so the
        // app's Facebook callback receives them.
        shadowOf(a).receiveResult(req.intent, code, result)
        idle()
    }

    // A third-party sign-in of a new user opens UserInfo with the account's details.
    private fun assertOpensUserInfo(a: LoginActivity, email: String, name: String, imageUrl: String): Intent {
        val next = shadowOf(a).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, next.component!!.className)
        // The EMAIL, NAME and IMAGE_URL extras must carry the account's details, and
        // IS_THIRD_PARTY_LOGIN must be true.
        assertEquals(listOf(email, name, imageUrl), listOf("EMAIL", "NAME", "IMAGE_URL").map { next.getStringExtra(it) })
        assertTrue(next.getBooleanExtra("IS_THIRD_PARTY_LOGIN", false))
        return next
    }

    /**
     * The result carries a token, the Facebook user id 777 from which the expected picture URL is
     * built, an e-mail, a first name and a full name; UserInfo is expected to get the first name.
     */
    private fun fbResult() = Intent().putExtra("access_token", "fbtok").putExtra("user_id", "777")
        .putExtra("email", "siti@example.com").putExtra("first_name", "Siti").putExtra("name", "Siti Aminah")

    @Test
    fun emailSignInOpensMainAndStoresDeviceToken() {
        // Two tenancies, units u1 and u2, are both in property p1; signing out makes Splash open
        // Login.
        val uid = signUp(); tenantOf(uid); tenantOf(uid, unit = "u2"); auth.signOut()
        val a = login()
        a.signIn("ali@example.com", "secret1")
        val next = shadowOf(a).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(uid, next.getParcelableExtra<UserData>("USER_DATA")!!.id)
        // Both units are passed, but their shared property appears only once in
        // PROPERTY_DATA_LIST.
        assertEquals(setOf("u1", "u2"), next.getParcelableArrayListExtra<UnitData>("UNIT_DATA_LIST")!!.map { it.id }.toSet())
        assertEquals(listOf("p1"), next.getParcelableArrayListExtra<PropertyData>("PROPERTY_DATA_LIST")!!.map { it.propertyId })
        assertTrue(a.isFinishing)
        // The token from the instance ID service must be saved on the user's document as
        // jagaronda_token.
        val token = FirebaseInstanceId.getInstance().instanceId.result.token
        assertEquals(token, db.collection("users").document(uid).get().result.getString("jagaronda_token"))
        // Starting Main with the same intent checks that Main launches from these extras.
        Fixture.start(MainActivity::class.java, next)
    }

    @Test
    fun emailSignInChecksFieldsAndReportsWrongPassword() {
        signUp(); auth.signOut()
        val a = login()
        val btn = a.findViewById<Button>(R.id.btn_login)
        // An address with no top-level domain keeps the button disabled, and so does a
        // five-character password.
        a.type("ali@example", "secret1")
        assertFalse(btn.isEnabled)
        a.type("ali@example.com", "12345")
        assertFalse(btn.isEnabled)
        // A wrong password shows the auth error's message in exactly one dialog, re-enables the
        // button and opens nothing.
        a.signIn("ali@example.com", "wrong12")
        assertEquals("The password is invalid or the user does not have a password.", Fixture.dialogMessage())
        assertEquals(1, Fixture.dialogsShowing())
        assertTrue(btn.isEnabled)
        assertEquals(null, shadowOf(a).nextStartedActivity)
    }

    @Test
    fun emailSignInRoutesUserWithoutUnitOrProfile() {
        signUp(); auth.signOut()
        var a = login()
        a.signIn("ali@example.com", "secret1")
        // This user was made by signUp but holds no unit, so sign-in goes to AddressInfo.
        assertEquals(AddressInfoActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // An account made directly through auth rather than through signUp is sent to UserInfo
        // instead.
        auth.createUserWithEmailAndPassword("bare@example.com", "secret1"); auth.signOut()
        a = login()
        a.signIn("bare@example.com", "secret1")
        assertEquals(UserInfoActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // a unit only in a property that is not served is no unit
        tenantOf(signUp("out@example.com")); db.collection("properties").document("p1").update("jagaronda", false); auth.signOut()
        a = login()
        a.signIn("out@example.com", "secret1")
        // Class name and open-dialog count are compared as one pair: AddressInfo opens and no
        // dialog is showing.
        assertEquals(AddressInfoActivity::class.java.name to 0, shadowOf(a).nextStartedActivity?.component?.className to Fixture.dialogsShowing())
    }

    @Test
    fun facebookSignInOfNewUserOpensUserInfoThenAsEmail() {
        val a = login()
        // No account exists yet, so the Facebook result signs in a new user.
        facebook(a, fbResult())
        val next = assertOpensUserInfo(a, "siti@example.com", "Siti", "https://graph.facebook.com/777/picture?type=large")
        val info = Fixture.start(UserInfoActivity::class.java, next)
        assertEquals("Siti", info.findViewById<EditText>(R.id.et_name).text.toString())
        // The e-mail comes from Facebook, and its field is disabled.
        assertFalse(info.findViewById<EditText>(R.id.tv_email).isEnabled)
        // The local number 0198765432 is expected to be stored as +60198765432, with the leading 0
        // replaced by +60.
        info.findViewById<EditText>(R.id.et_phone).setText("0198765432"); idle()
        info.findViewById<Button>(R.id.btn_next).performClick(); idle()
        // OK is pressed on the dialog that Next shows, and only then is AddressInfo expected.
        Fixture.okDialog()
        assertEquals(AddressInfoActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
        val uid = auth.currentUser!!.uid
        val doc = db.collection("users").document(uid).get().result
        assertEquals(listOf("Siti", "siti@example.com", "+60198765432", "https://graph.facebook.com/777/picture?type=large"),
            listOf("name", "email", "mobile_number", "image_url").map { doc.getString(it) })
        // With the profile saved and a tenancy added, the same Facebook account signs in again and
        // goes straight to Main.
        tenantOf(uid); auth.signOut()
        val b = login()
        facebook(b, fbResult())
        assertEquals(MainActivity::class.java.name, shadowOf(b).nextStartedActivity.component!!.className)
    }

    @Test
    fun facebookErrorAndCancelAreReported() {
        val a = login()
        // A cancelled result carrying an error extra shows that text in a dialog. A cancelled
        // result without one starts nothing and leaves no one signed in.
        facebook(a, Intent().putExtra("error", "Facebook sign-in failed"), Activity.RESULT_CANCELED)
        assertEquals("Facebook sign-in failed", Fixture.dialogMessage())
        facebook(a, Intent(), Activity.RESULT_CANCELED)
        assertEquals(null, shadowOf(a).nextStartedActivity)
        assertEquals(null, auth.currentUser)
    }

    @Test
    fun googleSignInOfNewUserOpensUserInfo() {
        val a = login()
        a.findViewById<Button>(R.id.btn_google).performClick()
        val req = shadowOf(a).nextStartedActivityForResult
        // The account is built from JSON carrying an id, a token, an e-mail, a given name and a
        // photo URL.
        val account = GoogleSignInAccount.zab("""{"id":"g1","tokenId":"gtok","email":"nur@gmail.com","givenName":"Nur",
            "photoUrl":"https://photos.example/nur.png","expirationTime":"9999999999","obfuscatedIdentifier":"o1","grantedScopes":["email"]}""")
        // The extras stand where the Google sign-in activity's result would be: the account and a
        // success status.
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        idle()
        // UserInfo is expected to get the given name as NAME and the photo URL as IMAGE_URL.
        assertOpensUserInfo(a, "nur@gmail.com", "Nur", "https://photos.example/nur.png")
    }
}
