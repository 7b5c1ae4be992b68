package com.lanratra.jagaronda

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Test data set up through the Firebase API the app uses, and screens started as the app starts them. */
object Fixture {
    val db: FirebaseFirestore get() = FirebaseFirestore.getInstance()
    val auth: FirebaseAuth get() = FirebaseAuth.getInstance()

    fun reset() { db.clearAll(); auth.clearAll() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles until [done] holds (results of calls on other threads), for 10 s at most; tells whether it came. */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(200) { idle(); if (done()) return true; Thread.sleep(50) }
        return done()
    }

    /** An account signed in, with its user document. */
    fun signUp(email: String = "ali@example.com", password: String = "secret1", name: String = "Ali", extra: Map<String, Any?> = emptyMap()): String {
        val uid = auth.createUserWithEmailAndPassword(email, password).result.user.uid
        db.collection("users").document(uid).set(mapOf("id" to uid, "name" to name, "email" to email, "mobile_number" to "+60123456789") + extra)
        return uid
    }

    /** Property p1 with unit u1 (in [status]) held by [uid]. */
    fun tenantOf(uid: String, status: String = "APPROVED", unit: String = "u1") {
        db.collection("properties").document("p1").set(mapOf("property_id" to "p1", "name" to "Taman Jaga", "jagaronda" to true, "is_dummy" to false))
        db.collection("units").document(unit).set(mapOf("id" to unit, "property_id" to "p1", "house_number" to "12", "street" to "Jalan 1", "status" to status, "unit_type_id" to "t1"))
        db.collection("tenants").document().set(mapOf("user_id" to uid, "property_id" to "p1", "unit_id" to unit, "type" to 1))
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        val a = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return a
    }

    /** The screen [from] started last, started in turn. */
    @Suppress("UNCHECKED_CAST")
    fun follow(from: Activity): Activity {
        idle()
        val next = shadowOf(from).nextStartedActivity
        return start(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    /** The message of the dialog shown last (platform or AppCompat), how many are showing; OK pressed on the last. */
    fun dialogMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    fun dialogsShowing() = ShadowDialog.getShownDialogs().count { it.isShowing }
    fun okDialog() { ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick(); idle() }

    /** [month]'s month and year set on the month picker's wheels, and OK pressed. */
    fun pickMonth(month: Calendar) {
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        val wheels = ArrayList<NumberPicker>().also { out -> fun walk(v: View) { if (v is NumberPicker) out.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }; walk(picker.window!!.decorView) }
        wheels[0].value = month[Calendar.MONTH]; wheels[1].value = month[Calendar.YEAR]
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
    }

    /** The row changes [rv]'s adapter reports from now on: "+" inserted, "-" removed, "~" changed, then start and count. */
    fun rowChanges(rv: RecyclerView): List<String> = ArrayList<String>().also { out ->
        rv.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { out.add("+$start,$count") }
            override fun onItemRangeRemoved(start: Int, count: Int) { out.add("-$start,$count") }
            override fun onItemRangeChanged(start: Int, count: Int) { out.add("~$start,$count") }
        })
    }
}
