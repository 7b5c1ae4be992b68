/*
 * Exercises the admin screens reached through Main's admin button: the hub's pending-request
 * count, creating, editing, paging and deleting notices, notice-row pictures, and approving or
 * rejecting residents. setUp resets the fixture, starts BackendServer and signs up a fresh admin
 * of property p1. admin() then walks splash, Main and the admin button to AdminActivity, and every
 * test continues from there with Fixture.follow. Data is seeded directly in Firestore and Storage,
 * and results are read back from those collections, from Storage files under the temp directory
 * and from AlertDialogs. Because several calls complete asynchronously, the tests poll with
 * Fixture.waitFor on the dialog message or the adapter instead of idling once.
 */
package com.lanratra.jagaronda.jobs

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.google.firebase.storage.FirebaseStorage
import com.lanratra.jagaronda.Fixture
import com.lanratra.jagaronda.Fixture.db
import com.lanratra.jagaronda.Fixture.waitFor
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.adapter.AdminNoticeAdapter
import com.lanratra.jagaronda.backend.BackendServer
import com.lanratra.jagaronda.ui.admin.AdminActivity
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Date

/** Admin jobs: the hub, notices and resident requests, reached from Main's admin button. */
@RunWith(RobolectricTestRunner::class)
class AdminJobsTest {
    /**
     * The onboard subcollection of property p1, which holds the join requests that the hub counts
     * and the verify screen lists.
     */
    private val onboard get() = db.collection("properties").document("p1").collection("onboard")

    @Before
    fun setUp() {
        Fixture.reset()
        BackendServer.start()
        // The admin_roles map gives role 1 on p1, and admin() expects Main to show the admin
        // button for it; the email includes System.nanoTime, so each setUp signs up a different
        // address.
        val uid = Fixture.signUp("admin${System.nanoTime()}@example.com", extra = mapOf("admin_roles" to mapOf("p1" to 1)))
        Fixture.tenantOf(uid)
    }

    /**
     * Fails early if Main hides the admin button, then clicks it and casts the followed screen to
     * AdminActivity.
     */
    private fun admin(): AdminActivity {
        val main = Fixture.follow(Fixture.start(SplashScreen::class.java)) as MainActivity
        val btn = main.findViewById<View>(R.id.btn_admin)
        assertEquals(View.VISIBLE, btn.visibility)
        btn.performClick()
        return Fixture.follow(main) as AdminActivity
    }

    private fun request(user: String, unit: String) = onboard.document().set(mapOf("status" to "PENDING", "created_at" to Timestamp(Date()),
        "user" to mapOf("id" to user, "name" to "Resident $user", "email" to "$user@example.com", "mobile_number" to "+6011"),
        "unit" to mapOf("id" to unit, "house_number" to unit, "street" to "Jalan 1")))

    /**
     * Forces a 1080 by 8000 pixel layout before returning the row views; a RecyclerView only
     * creates child views for rows that fit its laid-out size, so every row in these tests becomes
     * a child. In noticeListLoadsNextPageAtItsEnd, this layout is also what reaches the end of the
     * list.
     */
    private fun rows(rv: RecyclerView): List<View> {
        Fixture.idle(); rv.requestLayout()
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 8000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)
    /**
     * Clicks one button of the latest dialog, cast to AlertDialog, and idles so its handler has
     * run.
     */
    private fun press(button: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick().also { Fixture.idle() }
    /**
     * Yields the latest AlertDialog's message only while that dialog is showing, and an empty
     * string otherwise, so waitFor { message().isNotEmpty() } waits for a new dialog and a
     * dismissed one is never read again.
     */
    private fun message() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString().orEmpty()
    private fun click(a: Activity, id: Int) = a.view<View>(id).performClick().also { Fixture.idle() }

    /**
     * Writes a 4 by 4 PNG to a temp file deleted on exit; it serves both as a picked gallery file
     * and as bytes uploaded to Storage.
     */
    private fun png() = File.createTempFile("pic", ".png").apply { deleteOnExit(); outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }

    @Test
    fun adminHubCountsPendingRequests() {
        request("r1", "u2"); request("r2", "u3")
        val hub = admin()
        val count = hub.findViewById<TextView>(R.id.tv_count)
        // Two pending requests show the count 2.
        assertEquals("2" to View.VISIBLE, count.text.toString() to count.visibility)
        // Approving every pending request directly in Firestore must hide the count, and one new
        // request must show it again as 1, so the hub follows the collection live.
        onboard.whereEqualTo("status", "PENDING").get().result.documents.forEach { onboard.document(it.id).update("status", "APPROVED") }
        Fixture.idle()
        assertEquals(View.GONE, count.visibility)
        request("r3", "u4")
        Fixture.idle()
        assertEquals("1" to View.VISIBLE, count.text.toString() to count.visibility)
    }

    @Test
    fun newNoticeWithPictureIsPublishedToChosenUnits() {
        val hub = admin()
        // From the hub to the notice list, then through its floating button to an empty notice
        // form.
        click(hub, R.id.btn_notice)
        val list = Fixture.follow(hub)
        click(list, R.id.fab)
        val detail = Fixture.follow(list)
        val next = detail.view<Button>(R.id.btn_next)
        detail.view<EditText>(R.id.et_title).setText("Water cut")
        detail.view<EditText>(R.id.et_desc).setText("Line one\nLine two")
        click(detail, R.id.btn_expiry)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2099, 0, 31); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        Fixture.idle()
        // The picked date shows as 31 Jan 2099 while Next stays disabled, because a new notice
        // still has no picture at this point.
        assertEquals("31 Jan 2099" to false, detail.view<Button>(R.id.btn_expiry).text.toString() to next.isEnabled)
        click(detail, R.id.iv_picture)
        // Clicking the picture starts a GET_CONTENT pick for a result; answering it with the temp
        // PNG's file Uri is what enables Next.
        val pick = shadowOf(detail).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png())))
        Fixture.idle()
        assertEquals(true, next.isEnabled)
        next.performClick()
        val units = Fixture.follow(detail)
        val rv = units.view<RecyclerView>(R.id.recyclerView)
        // The unit picker shows a single street header, Jalan 1; clicking it selects that street's
        // units, which are stored below as [u1].
        assertEquals(listOf("Jalan 1"), rows(rv).map { it.findViewById<TextView>(R.id.rb_header).text.toString() })
        rows(rv)[0].findViewById<View>(R.id.rb_header).performClick()
        click(units, R.id.btnNext)
        // Publishing finishes asynchronously, so the test polls until a dialog message appears.
        waitFor { message().isNotEmpty() }
        assertEquals(units.getString(R.string.success_push_notice), message())
        val notice = db.collection("notices").whereEqualTo("property_id", "p1").get().result.documents.single()
        // The typed line break is stored in content as a backslash followed by n, not as a newline
        // character.
        assertEquals(listOf("Water cut", "Line one\\nLine two", listOf("u1")), listOf(notice.getString("title"), notice.getString("content"), notice.get("units")))
        val media = (notice.get("media_sources") as List<*>).single() as String
        // The part of the media URL after example is checked as a path under firebase-storage in
        // java.io.tmpdir, so the picture has to have been uploaded and not only referenced.
        assertEquals(true, File(File(System.getProperty("java.io.tmpdir"), "firebase-storage"), media.substringAfter("example")).isFile)
        press(DialogInterface.BUTTON_POSITIVE)
        // Acknowledging the success dialog returns to AdminActivity.
        assertEquals(AdminActivity::class.java.name, shadowOf(units).nextStartedActivity.component!!.className)
    }

    @Test
    fun noticeFromListIsEditedThenDeleted() {
        // Notice n1 is seeded with a picture already in Storage and an expiration 86,400,000 ms,
        // one day, ahead.
        val pic = "gs://bucket/notices/p1/n1/1.jpg"
        FirebaseStorage.getInstance().getReferenceFromUrl(pic).putBytes(png().readBytes())
        db.collection("notices").document("n1").set(mapOf("property_id" to "p1", "title" to "Water cut", "content" to "Today", "units" to listOf("u1"),
            "media_sources" to listOf(pic), "created_at" to Timestamp(Date()), "expiration" to Timestamp(Date(System.currentTimeMillis() + 86_400_000))))
        val hub = admin()
        click(hub, R.id.btn_notice)
        val list = Fixture.follow(hub)
        // single() requires n1 to be the only notice listed for p1.
        val row = rows(list.view(R.id.recyclerView)).single()
        assertEquals("Water cut", row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.performClick()
        val view = Fixture.follow(list)
        assertEquals("Today", view.view<TextView>(R.id.tv_content).text.toString())
        click(view, R.id.btn_edit)
        val detail = Fixture.follow(view)
        val title = detail.view<EditText>(R.id.et_title)
        assertEquals("Water cut" to true, title.text.toString() to detail.view<Button>(R.id.btn_next).isEnabled)
        // The stored picture loads into the edit form asynchronously.
        waitFor { detail.view<ImageView>(R.id.iv_picture).drawable != null }
        assertNotNull(detail.view<ImageView>(R.id.iv_picture).drawable)
        // Clearing the title disables Next; a new title lets the edit continue without picking the
        // picture again.
        title.setText("")
        Fixture.idle()
        assertEquals(false, detail.view<Button>(R.id.btn_next).isEnabled)
        title.setText("Water back")
        click(detail, R.id.btn_next)
        val units = Fixture.follow(detail)
        // The units page is passed through unchanged, so the saved notice keeps units [u1].
        click(units, R.id.btnNext)
        waitFor { message().isNotEmpty() }
        assertEquals(units.getString(R.string.success_push_notice), message())
        assertEquals("Water back" to listOf("u1"), db.collection("notices").document("n1").get().result.let { it.getString("title") to it.get("units") })
        // Delete is pressed on the view screen opened earlier, which is still alive under the edit
        // flow; the delete removes both the document and its Storage picture, whose download URL
        // then fails.
        click(view, R.id.btn_delete)
        waitFor { message() == view.getString(R.string.success_delete_notice) }
        assertEquals(view.getString(R.string.success_delete_notice), message())
        assertEquals(false, db.collection("notices").document("n1").get().result.exists())
        assertEquals(false, FirebaseStorage.getInstance().getReferenceFromUrl(pic).downloadUrl.isSuccessful)
    }

    @Test
    fun noticeListLoadsNextPageAtItsEnd() {
        (1..16).forEach { db.collection("notices").document("n$it").set(mapOf("property_id" to "p1", "title" to "Notice $it", "created_at" to Timestamp(Date(it * 1000L)))) }
        val hub = admin()
        click(hub, R.id.btn_notice)
        val rv = Fixture.follow(hub).view<RecyclerView>(R.id.recyclerView)
        // Sixteen notices are seeded, but the first page holds only 15.
        assertEquals(15, rv.adapter!!.itemCount)
        // Recording of the adapter's row changes starts before the end of the list is laid out.
        val changes = Fixture.rowChanges(rv)
        rows(rv)
        waitFor { rv.adapter!!.itemCount == 16 }
        // Three one-row changes at position 15 are expected in this order: an insertion, its
        // removal and another insertion, after which the count is 16.
        assertEquals(listOf("+15,1", "-15,1", "+15,1"), changes)
        // Rows run newest first; created_at is it seconds after the epoch, so Notice 16 heads the
        // list and Notice 1 ends it.
        assertEquals((16 downTo 1).map { "Notice $it" }, rows(rv).map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
    }

    @Test
    fun noticeRowShowsOnlyItsOwnPicture() {
        val pic = "gs://bucket/notices/p1/pic.png"
        // Among 1 to 12, only 2 and 12 satisfy it % 10 == 2, so only those notices get the
        // picture; newest first, they sit at positions 10 and 0, with Notice 1 at 11.
        FirebaseStorage.getInstance().getReferenceFromUrl(pic).putBytes(png().readBytes())
        (1..12).forEach { db.collection("notices").document("n$it").set(mapOf("property_id" to "p1", "title" to "Notice $it", "created_at" to Timestamp(Date(it * 1000L)))
            + if (it % 10 == 2) mapOf("media_sources" to listOf(pic)) else emptyMap()) }
        val hub = admin()
        click(hub, R.id.btn_notice)
        val rv = Fixture.follow(hub).view<RecyclerView>(R.id.recyclerView)
        val row = rv.findViewHolderForAdapterPosition(0)!!
        val iv = row.itemView.findViewById<ImageView>(R.id.iv_picture)
        // Position 0 holds Notice 12, so its picture loading first shows that lookup works before
        // the row is rebound.
        assertTrue(waitFor { iv.drawable != null })
        // the row of Notice 12 reused for Notice 2, whose picture is still looked up, then for Notice 1, which has none
        (rv.adapter as AdminNoticeAdapter).run { bindViewHolder(row, 10); bindViewHolder(row, 11) }
        Fixture.idle()
        // Whenever the lookup for Notice 2 completes, the row now bound to Notice 1 must stay
        // without a drawable.
        assertNull(iv.drawable)
    }

    @Test
    fun pendingResidentIsApprovedOrRejected() {
        request("r1", "u2"); request("r2", "u3")
        // Both requested units exist with status NEW, so approval has unit documents to update.
        listOf("u2", "u3").forEach { db.collection("units").document(it).set(mapOf("id" to it, "property_id" to "p1", "house_number" to it, "street" to "Jalan 1", "status" to "NEW")) }
        val hub = admin()
        click(hub, R.id.btn_verify)
        val verify = Fixture.follow(hub)
        val rv = verify.view<RecyclerView>(R.id.recyclerView)
        assertEquals(setOf("Resident r1", "Resident r2"), rows(rv).map { it.findViewById<TextView>(R.id.tv_name).text.toString() }.toSet())
        // Clicks the row with the given resident name, answers the dialog with the given button
        // and polls until that row has left the list.
        fun decide(name: String, button: Int) {
            rows(rv).first { it.findViewById<TextView>(R.id.tv_name).text == name }.performClick()
            Fixture.idle()
            press(button)
            waitFor { rows(rv).none { it.findViewById<TextView>(R.id.tv_name).text == name } }
        }
        decide("Resident r1", DialogInterface.BUTTON_POSITIVE)
        decide("Resident r2", DialogInterface.BUTTON_NEGATIVE)
        assertEquals(0, rows(rv).size)
        // Statuses are keyed by the resident id taken from each request's user map.
        val status = onboard.get().result.documents.associate { (it.get("user") as Map<*, *>)["id"] to it.getString("status") }
        assertEquals(mapOf("r1" to "APPROVED", "r2" to "REJECTED"), status)
        // Approval also assigns the unit: u2 gets assigned_to r1 and status APPROVED.
        assertEquals("r1" to "APPROVED", db.collection("units").document("u2").get().result.let { it.getString("assigned_to") to it.getString("status") })
        // With nothing left pending, the hub's count reads 0.
        assertEquals("0", hub.view<TextView>(R.id.tv_count).text.toString())
    }

    @Test
    fun verifyOfRequestAlreadyHandledShowsError() {
        request("r1", "u2")
        val hub = admin()
        click(hub, R.id.btn_verify)
        val verify = Fixture.follow(hub)
        val rv = verify.view<RecyclerView>(R.id.recyclerView)
        rows(rv).single().performClick()
        Fixture.idle()
        // While the decision dialog is open, the request is approved directly in Firestore, which
        // removes its row from the live list.
        onboard.get().result.documents.single().reference.update("status", "APPROVED")
        Fixture.idle()
        assertEquals(0, rows(rv).size)
        // Rejecting it now makes BackendServer answer with HTTP 400, shown as the dialog message,
        // and the stored status stays APPROVED.
        press(DialogInterface.BUTTON_NEGATIVE)
        waitFor { message().isNotEmpty() }
        assertEquals("HTTP 400 Client Error", message())
        assertEquals("APPROVED", onboard.get().result.documents.single().getString("status"))
    }
}
