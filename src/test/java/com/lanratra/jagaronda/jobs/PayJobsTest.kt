/*
 * Robolectric tests of buying a plan for a unit that is not yet subscribed: SplashScreen sends the
 * new tenant to the plan pager, a plan leads to the selected-package screen and the payment
 * method, and from there to either an online payment WebView or the voucher-code screen. setUp
 * gives property p1 two visible, enabled plans for unit type t1; tests add more through plan's
 * extra fields or seed vouchers. The helpers chain screens through Fixture.follow, checking each
 * screen's class on the way. Outcomes are read from Firestore: payment logs, voucher redemption,
 * unit status and package, tenants and onboarding records.
 */
package com.lanratra.jagaronda.jobs

import android.app.Activity
import android.content.DialogInterface
import com.google.firebase.Timestamp
import java.util.Date
import android.webkit.ConsoleMessage
import android.webkit.WebView
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.lanratra.jagaronda.Fixture
import com.lanratra.jagaronda.Fixture.db
import com.lanratra.jagaronda.Fixture.follow
import com.lanratra.jagaronda.Fixture.idle
import com.lanratra.jagaronda.Fixture.signUp
import com.lanratra.jagaronda.Fixture.start
import com.lanratra.jagaronda.Fixture.tenantOf
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.backend.BackendServer
import com.lanratra.jagaronda.model.PackageData
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.ui.paymentmethod.PaymentMethodActivity
import com.lanratra.jagaronda.ui.paymentweb.PaymentWebActivity
import com.lanratra.jagaronda.ui.selectedpackage.SelectedPackageActivity
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageActivity
import com.lanratra.jagaronda.ui.vouchercode.VoucherCodeActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog

/** Choose a plan, pay online, voucher code: from SplashScreen for a unit not yet subscribed. */
@RunWith(RobolectricTestRunner::class)
class PayJobsTest {
    /**
     * Unique per test through the nanoTime email in setUp.
     */
    private lateinit var uid: String
    private val plans get() = db.collection("properties").document("p1").collection("subscription_plan")

    @Before
    fun setUp() {
        Fixture.reset()
        uid = signUp("${System.nanoTime()}@example.com")
        // The tenant's unit starts in status NEW; voucherClaimsUnit checks that it is still NEW
        // after a claim.
        tenantOf(uid, "NEW")
        plan("pk2", "Yearly", 300.0, 2)
        plan("pk1", "Monthly", 30.0, 1)
    }

    /**
     * Fields in extra override the defaults because the right-hand map wins on +, e.g.
     * unit_type_id t2 replaces t1; month and order both take the order value.
     */
    private fun plan(id: String, name: String, amount: Double, order: Int, extra: Map<String, Any?> = emptyMap()) = plans.document(id)
        .set(mapOf("name" to name, "amount" to amount, "month" to order, "order" to order, "visible" to true, "enable" to true, "unit_type_id" to "t1") + extra)

    /**
     * Clicks the button, takes the started screen and fails unless its class is exactly next; the
     * cast to T is unchecked.
     */
    private fun <T : Activity> Activity.click(id: Int, next: Class<T>): T {
        findViewById<Button>(id).performClick()
        return follow(this).also { assertEquals(next, it.javaClass) } as T
    }

    /**
     * The cast fails unless SplashScreen sends this user straight to the plan pager.
     */
    private fun subscribe() = follow(start(SplashScreen::class.java)) as SubscribePackageActivity

    /**
     * Searches only the pager's attached page views by their tv_name; first throws if the named
     * page is not among them, which is why pick swipes before looking.
     */
    private fun page(pager: ViewPager, name: String) = pager.children.first { it.findViewById<TextView>(R.id.tv_name).text == name }

    /** Page [page] ([name]) of the plan pager, swiped to and subscribed. */
    private fun pick(a: SubscribePackageActivity, page: Int, name: String): Activity {
        val pager = a.findViewById<ViewPager>(R.id.view_pager)
        pager.currentItem = page
        // Lets the pager attach and lay out the page swiped to.
        idle()
        page(pager, name).findViewById<Button>(R.id.btn_subscribe).performClick()
        return follow(a)
    }

    /**
     * Always picks Monthly from page 0. The default sp is created at call time; a caller can pass
     * one already prepared, as payOnlineFailedInvoiceShowsErrorAndCloses does.
     */
    private fun method(cash: Boolean, sp: SubscribePackageActivity = subscribe()): Activity {
        val pm = pick(sp, 0, "Monthly").click(R.id.btnProceed, PaymentMethodActivity::class.java)
        // rb_cash leads to the voucher screen and rb_oline to the web payment.
        pm.findViewById<Button>(if (cash) R.id.rb_cash else R.id.rb_oline).performClick()
        idle()
        return pm.click(R.id.btn_select, if (cash) VoucherCodeActivity::class.java else PaymentWebActivity::class.java)
    }

    /**
     * Nullable, since no dialog may have been shown yet.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun dialogText(): String? {
        // Idles first, so a dialog raised by the last action is shown before its text is read.
        idle()
        return dialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /**
     * Each voucher has the code CODE- plus its id and is unredeemed, for unit u1 and the given
     * plan; its package carries a fixed effective_until that renewalVoucherMustMatchChosenPlan
     * finds copied onto the unit.
     */
    private fun voucher(id: String, plan: String) = db.collection("vouchers").document(id).set(mapOf("code" to "CODE-$id", "unit_id" to "u1",
        "is_redeem" to false, "subscription_plan_id" to plan, "invoice_no" to "JR-$id", "created_by" to "admin",
        "package" to mapOf("id" to plan, "amount" to 30.0, "month" to 1, "effective_until" to Timestamp(Date(4102444800000)))))

    /** [code] typed on the voucher screen and submitted: the dialog's text. */
    private fun submit(vc: Activity, code: String): String? {
        vc.findViewById<EditText>(R.id.et_reload_code).setText(code)
        idle()
        vc.findViewById<Button>(R.id.btn_next).performClick()
        return dialogText()
    }

    private fun redeemed(id: String) = db.collection("vouchers").document(id).get().result.getBoolean("is_redeem")

    /**
     * On timeout it fails with the latest dialog's text, so an error dialog shown instead explains
     * the failure.
     */
    private fun waitFor(ok: () -> Boolean) {
        if (!Fixture.waitFor(ok)) fail("timed out " + dialogText())
    }

    @Test
    fun choosePlan() {
        val sp = subscribe()
        val pager = sp.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(2, pager.adapter!!.count)
        assertEquals("RM30", page(pager, "Monthly").findViewById<TextView>(R.id.tv_amount).text)
        val sel = pick(sp, 1, "Yearly") as SelectedPackageActivity
        assertEquals("Yearly", sel.findViewById<TextView>(R.id.tv_type).text)
        val pm = sel.click(R.id.btnProceed, PaymentMethodActivity::class.java)
        assertEquals("pk2", pm.intent.getParcelableExtra<PackageData>("PACKAGE_DATA")!!.id)
        val select = pm.findViewById<Button>(R.id.btn_select)
        // No payment method is chosen yet, so select stays disabled until cash is tapped.
        assertFalse(select.isEnabled)
        pm.findViewById<Button>(R.id.rb_cash).performClick()
        idle()
        assertTrue(select.isEnabled)
    }

    @Test
    fun plansOfUnitTypeOnlyCustomGoesToVoucherAndBackIsHeld() {
        plan("pk3", "Other type", 10.0, 3, mapOf("unit_type_id" to "t2"))
        plan("pk4", "Hidden", 10.0, 4, mapOf("visible" to false))
        plan("pk5", "Custom", 0.0, 5, mapOf("unit_type_id" to "t9", "is_custom_package" to true))
        val sp = subscribe()
        // pk3 has another unit type and pk4 is hidden, so neither shows; pk5 is a custom plan and
        // shows despite its type t9, giving 3 pages: pk1, pk2 and pk5.
        assertEquals(3, sp.findViewById<ViewPager>(R.id.view_pager).adapter!!.count)
        // A unit without a plan cannot leave the pager: the close button is gone and Back leaves
        // the screen open.
        assertEquals(View.GONE, sp.findViewById<View>(R.id.btn_close).visibility)
        sp.onBackPressed()
        assertFalse(sp.isFinishing)
        val sel = pick(sp, 0, "Monthly")
        // Change plan finishes the selected-package screen, which returns to the pager that is
        // still open.
        sel.findViewById<Button>(R.id.btnChangePlan).performClick()
        assertTrue(sel.isFinishing)
        // The custom plan skips the selected-package and payment-method screens and goes straight
        // to the voucher screen.
        val vc = pick(sp, 2, "Custom")
        assertEquals(VoucherCodeActivity::class.java, vc.javaClass)
        assertEquals("pk5", vc.intent.getParcelableExtra<PackageData>("PACKAGE_DATA")!!.id)
    }

    @Test
    fun payOnlineFailedInvoiceShowsErrorAndCloses() {
        BackendServer.start()
        // pk1 is deleted after the pager has loaded it, so Monthly is still picked but the invoice
        // step fails.
        val web = method(false, subscribe().also { plans.document("pk1").delete() })
        waitFor { dialog() != null }
        assertEquals(web.getString(R.string.something_wrong), dialogText())
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(web.isFinishing)
        // A failed invoice writes no payment log.
        assertTrue(db.collection("payment_logs").get().result.isEmpty())
    }

    @Test
    fun payOnlineStaysUnpaid() {
        BackendServer.start()
        val web = method(false)
        val view = web.findViewById<WebView>(R.id.webview)
        // Robolectric's WebView only records the URL it is given, so the page is fetched below
        // with OkHttp.
        waitFor { shadowOf(view).lastLoadedUrl != null }
        val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(view).lastLoadedUrl).build()).execute().body()!!.string()
        // The text inside the page's pre element is passed unchanged to the WebChromeClient as a
        // LOG console message; after that the screen must be finishing.
        val pre = Regex("<pre>(.*)</pre>").find(page)!!.groupValues[1]
        shadowOf(view).webChromeClient.onConsoleMessage(ConsoleMessage(pre, "", 0, ConsoleMessage.MessageLevel.LOG))
        assertTrue(web.isFinishing)
        val log = db.collection("payment_logs").whereEqualTo("user_id", uid).get().result.documents.single()
        // This user's single log ends as CANCELLED, and the unit gets no package.
        assertEquals("CANCELLED", log.getString("status"))
        assertNull(db.collection("units").document("u1").get().result.get("package"))
    }

    @Test
    fun voucherClaimsUnit() {
        voucher("v1", "pk1")
        val vc = method(true)
        assertEquals(vc.getString(R.string.success_reload), submit(vc, "CODE-v1"))
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming the success dialog starts SplashScreen again.
        assertEquals(SplashScreen::class.java.name, shadowOf(vc).nextStartedActivity.component!!.className)
        assertEquals(true, redeemed("v1"))
        // The unit stays NEW; the claim shows up as one pending tenant and one PENDING onboarding
        // record.
        assertEquals("NEW", db.collection("units").document("u1").get().result.getString("status"))
        assertEquals(1, db.collection("tenants").whereEqualTo("unit_id", "u1").whereEqualTo("status", "pending").get().result.size())
        assertEquals("PENDING", db.collection("properties").document("p1").collection("onboard").get().result.documents.single().getString("status"))
    }

    @Test
    fun voucherRejectedWhenWrongOrUnitTaken() {
        voucher("v1", "pk1")
        val vc = method(true)
        assertEquals(vc.getString(R.string.invalid_reload_code), submit(vc, "WRONG"))
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // A wrong code starts no screen.
        assertNull(shadowOf(vc).nextStartedActivity)
        // Once the unit is assigned to someone else, even the right code fails and the voucher
        // stays unredeemed.
        db.collection("units").document("u1").update("assigned_to", "other")
        assertEquals(vc.getString(R.string.unit_not_available), submit(vc, "CODE-v1"))
        assertEquals(false, redeemed("v1"))
    }

    @Test
    fun renewalVoucherMustMatchChosenPlan() {
        // An expired unit already assigned to this user is a renewal, where the voucher's plan
        // must match the chosen one.
        db.collection("units").document("u1").update(mapOf("status" to "EXPIRED", "assigned_to" to uid))
        voucher("v2", "pk2")
        voucher("v1", "pk1")
        val vc = method(true)
        // v2 is for pk2 while Monthly, pk1, was chosen, so it is rejected.
        assertEquals(vc.getString(R.string.invalid_reload_code), submit(vc, "CODE-v2"))
        assertEquals(vc.getString(R.string.success_reload), submit(vc, "CODE-v1"))
        val pkg = db.collection("units").document("u1").get().result.get("package") as Map<*, *>
        // The unit's package takes id pk1 and the voucher's effective_until.
        assertEquals(listOf("pk1", Timestamp(Date(4102444800000))), listOf(pkg["id"], pkg["effective_until"]))
        assertEquals(listOf(false, true), listOf(redeemed("v2"), redeemed("v1")))
        assertEquals("PAID", db.collection("payment_logs").get().result.documents.single().getString("status"))
        assertEquals("APPROVED", db.collection("units").document("u1").get().result.getString("status"))
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming passes through one more screen before MainActivity, hence the two follows.
        assertEquals(MainActivity::class.java, follow(follow(vc)).javaClass)
    }
}
