package com.lanratra.jagaronda.jobs

import android.app.Activity
import android.webkit.ConsoleMessage
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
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
import org.robolectric.shadows.ShadowLog
import androidx.appcompat.app.AlertDialog

/** J11 choose a plan, J12 pay online, J13 voucher code: from SplashScreen for a unit not yet subscribed. */
@RunWith(RobolectricTestRunner::class)
class PayJobsTest {
    private lateinit var uid: String
    private val plans get() = db.collection("properties").document("p1").collection("subscription_plan")

    @Before
    fun setUp() {
        Fixture.reset()
        uid = signUp("${System.nanoTime()}@example.com")
        tenantOf(uid, "NEW")
        plan("pk2", "Yearly", 300.0, 2)
        plan("pk1", "Monthly", 30.0, 1)
    }

    private fun plan(id: String, name: String, amount: Double, order: Int, extra: Map<String, Any?> = emptyMap()) = plans.document(id)
        .set(mapOf("name" to name, "amount" to amount, "month" to order, "order" to order, "visible" to true, "enable" to true, "unit_type_id" to "t1") + extra)

    private fun <T : Activity> Activity.click(id: Int, next: Class<T>): T {
        findViewById<Button>(id).performClick()
        return follow(this).also { assertEquals(next, it.javaClass) } as T
    }

    private fun subscribe() = follow(start(SplashScreen::class.java)) as SubscribePackageActivity

    /** Page [page] of the plan pager, chosen and subscribed. */
    private fun pick(a: SubscribePackageActivity, page: Int): Activity {
        val pager = a.findViewById<ViewPager>(R.id.view_pager)
        pager.currentItem = page
        idle()
        pager.getChildAt(page).findViewById<Button>(R.id.btn_subscribe).performClick()
        return follow(a)
    }

    private fun method(cash: Boolean): Activity {
        val pm = pick(subscribe(), 0).click(R.id.btnProceed, PaymentMethodActivity::class.java)
        pm.findViewById<Button>(if (cash) R.id.rb_cash else R.id.rb_oline).performClick()
        idle()
        return pm.click(R.id.btn_select, if (cash) VoucherCodeActivity::class.java else PaymentWebActivity::class.java)
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun dialogText(): String? {
        idle()
        return dialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    private fun waitFor(ok: () -> Boolean) {
        repeat(100) { idle(); if (ok()) return; Thread.sleep(50) }
        fail("timed out " + dialogText())
    }

    @Test
    fun j11ChoosePlan() {
        val sp = subscribe()
        val pager = sp.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(2, pager.adapter!!.count)
        assertEquals("Monthly", pager.getChildAt(0).findViewById<TextView>(R.id.tv_name).text)
        val sel = pick(sp, 1) as SelectedPackageActivity
        assertEquals("Yearly", sel.findViewById<TextView>(R.id.tv_type).text)
        val pm = sel.click(R.id.btnProceed, PaymentMethodActivity::class.java)
        assertEquals("pk2", pm.intent.getParcelableExtra<PackageData>("PACKAGE_DATA")!!.id)
        val select = pm.findViewById<Button>(R.id.btn_select)
        assertFalse(select.isEnabled)
        pm.findViewById<Button>(R.id.rb_cash).performClick()
        idle()
        assertTrue(select.isEnabled)
    }

    @Test
    fun j12PayOnlineStaysUnpaid() {
        ShadowLog.stream = System.out
        BackendServer.start()
        val web = method(false)
        val view = web.findViewById<WebView>(R.id.webview)
        waitFor { shadowOf(view).lastLoadedUrl != null }
        val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(view).lastLoadedUrl).build()).execute().body()!!.string()
        val pre = Regex("<pre>(.*)</pre>").find(page)!!.groupValues[1]
        shadowOf(view).webChromeClient.onConsoleMessage(ConsoleMessage(pre, "", 0, ConsoleMessage.MessageLevel.LOG))
        assertTrue(web.isFinishing)
        val log = db.collection("payment_logs").whereEqualTo("user_id", uid).get().result.documents.single()
        assertEquals("CANCELLED", log.getString("status"))
        assertNull(db.collection("units").document("u1").get().result.get("package"))
    }

    @Test
    fun j13VoucherClaimsUnit() {
        db.collection("vouchers").document("v1").set(mapOf("code" to "ABCD2345", "unit_id" to "u1", "is_redeem" to false,
            "subscription_plan_id" to "pk1", "invoice_no" to "JR1", "created_by" to "admin", "package" to mapOf("id" to "pk1", "amount" to 30.0, "month" to 1)))
        val vc = method(true)
        vc.findViewById<EditText>(R.id.et_reload_code).setText("ABCD2345")
        idle()
        vc.findViewById<Button>(R.id.btn_next).performClick()
        assertEquals(vc.getString(R.string.success_reload), dialogText())
        dialog()!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(SplashScreen::class.java.name, shadowOf(vc).nextStartedActivity.component!!.className)
        assertEquals(true, db.collection("vouchers").document("v1").get().result.getBoolean("is_redeem"))
        assertEquals("pending", db.collection("tenants").whereEqualTo("unit_id", "u1").whereEqualTo("status", "pending").get().result.documents.single().getString("status"))
    }
}
