/*
 * Robolectric tests of the profile header, the user information and edit screens, and the personal
 * QR code, for a signed-up tenant named Ali. profile starts at SplashScreen, expects MainActivity
 * and taps the Profile tab. Edits travel back through activity results: the edit screen returns to
 * user information, which returns to Main, and each screen is checked to show the new name once
 * its result has been delivered.
 */
package com.lanratra.jagaronda.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.lanratra.jagaronda.Fixture
import com.lanratra.jagaronda.Fixture.db
import com.lanratra.jagaronda.Fixture.idle
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.ui.edituser.EditUserActivity
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.ui.myqrcode.MyQRCodeActivity
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Profile header, UserInformation and EditUser; my QR code. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private lateinit var uid: String

    @Before
    fun setUp() {
        Fixture.reset()
        uid = Fixture.signUp(email = "profile${System.nanoTime()}@example.com")
        Fixture.tenantOf(uid)
    }

    /**
     * Taps the Profile menu item view, then idles so the profile content is in place.
     */
    private fun profile() = (Fixture.follow(Fixture.start(SplashScreen::class.java)) as MainActivity).also {
        it.findViewById<View>(R.id.action_profile).performClick(); idle()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Reads the latest dialog's message, presses OK, idles and returns the message.
     */
    private fun okDialog(): String {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        return message
    }

    @Test
    fun headerOpensUserInformationAndTheEditedNameComesBack() {
        val main = profile()
        assertEquals("Ali", text(main, R.id.tv_name))
        // The tenancy set up by tenantOf counts as one property.
        assertEquals("1 properties", text(main, R.id.tv_total_property))
        main.findViewById<View>(R.id.rl_header).performClick()
        // Peeked rather than taken, so Fixture.follow can still consume the same start; the
        // request is needed later to deliver info's result to main.
        val infoRequest = shadowOf(main).peekNextStartedActivity()
        val info = Fixture.follow(main)
        assertEquals(listOf("Ali", "+60123456789"), listOf(text(info, R.id.tv_username), text(info, R.id.tv_phone_number)))

        info.findViewById<View>(R.id.ll_username).performClick()
        val editRequest = shadowOf(info).peekNextStartedActivity()
        val edit = Fixture.follow(info)
        val field = edit.findViewById<EditText>(R.id.et_user_info)
        assertEquals("Ali", field.text.toString())
        val save = edit.findViewById<View>(R.id.btn_save)
        // An empty name and the unchanged name both keep save disabled; the name is the assertion
        // message.
        for (name in listOf("", "Ali")) { field.setText(name); idle(); assertFalse(name, save.isEnabled) }
        field.setText("Ali Baba"); idle()
        save.performClick(); idle()
        // The new name reaches users/uid before the confirmation is closed.
        assertEquals("Ali Baba", db.collection("users").document(uid).get().result.getString("name"))
        assertEquals("Your profile has been updated.", okDialog())
        assertTrue(edit.isFinishing)

        // Hands the edit screen's result back to user information, which must then show the new
        // name.
        shadowOf(info).receiveResult(editRequest, shadowOf(edit).resultCode, shadowOf(edit).resultIntent); idle()
        assertEquals("Ali Baba", text(info, R.id.tv_username))
        // Back finishes user information with a result that Main then receives.
        info.onBackPressed(); idle()
        shadowOf(main).receiveResult(infoRequest, shadowOf(info).resultCode, shadowOf(info).resultIntent); idle()
        assertEquals("Ali Baba", text(main, R.id.tv_name))
    }

    @Test
    fun mobileSaveNeedsAChangedValidNumberAndAFailedWriteKeepsTheScreen() {
        val user = UserData(id = uid, name = "Ali", mobileNumber = "+60123456789")
        // Started directly with a UserData extra and the mobile-number type, without going through
        // the profile screens.
        val edit = Fixture.start(EditUserActivity::class.java, Intent().putExtra("USER_DATA", user).putExtra("USER_INFORMATION_TYPE", "MOBILE NUMBER"))
        val field = edit.findViewById<EditText>(R.id.et_user_info)
        val save = edit.findViewById<View>(R.id.btn_save)
        // Rejected: no plus sign, the unchanged number, letters, empty; only a changed digit
        // string starting with a plus sign enables save.
        for ((number, enabled) in listOf("0198765432" to false, "+60123456789" to false, "+6019abc" to false, "" to false, "+60198765432" to true)) {
            field.setText(number); idle()
            assertEquals(number, enabled, save.isEnabled)
        }
        // Deleting the user document makes the save fail; the error text comes back in the dialog
        // and the screen stays open.
        db.collection("users").document(uid).delete()
        save.performClick(); idle()
        assertTrue(okDialog().contains("No document to update"))
        assertFalse(edit.isFinishing)
    }

    @Test
    fun myQrCodeShowsTheUserIdAsQr() {
        val main = profile()
        main.findViewById<View>(R.id.btn_qr).performClick()
        val qr = Fixture.follow(main)
        assertEquals(listOf("Ali", "+60123456789"), listOf(text(qr, R.id.tv_name), text(qr, R.id.tv_mobile)))
        val image = qr.findViewById<ImageView>(R.id.iv_qr_code)
        var shown: Drawable? = null
        // Polls up to 100 times with 50 ms sleeps, about five seconds, until the image is set.
        for (i in 0 until 100) { idle(); shown = image.drawable; if (shown != null) break; Thread.sleep(50) }
        // A TransitionDrawable shows the image was set with a cross-fade rather than directly.
        assertTrue(shown is TransitionDrawable)
        // Robolectric's legacy graphics (the only mode on Linux Arm) draws no pixels, so Glide's fitted copy is blank: the bitmap bound to the view is decoded.
        val b = (qr as MyQRCodeActivity).viewModel.qrCode.value!!
        val px = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
        // The QR code encodes the user id alone.
        assertEquals(uid, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(b.width, b.height, px)))).text)
    }
}
