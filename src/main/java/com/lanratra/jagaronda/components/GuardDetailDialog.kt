/*
 * Dialog that builds a vertical list of text views in code, showing a guard's name, shift, bio
 * data and mobile number. Tapping the number opens the phone dialer with that number filled in.
 */
package com.lanratra.jagaronda.components

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.GuardData
import com.lanratra.jagaronda.utils.extension.getDp

class GuardDetailDialog(activity: Activity, private val guardData: GuardData) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(24.getDp(), 24.getDp(), 24.getDp(), 24.getDp())
        // Shift 0 shows the morning label; every other value, not only 1, shows the night label.
        val shift = context.getString(if (guardData.shift == 0) R.string.morning_shift else R.string.night_shift)
        for (text in listOf(guardData.name, shift, guardData.bioData, guardData.mobileNumber)) {
            val textView = TextView(context)
            textView.text = text
            layout.addView(textView)
        }
        // Child index 3 is the mobile number because the loop adds views in list order, so
        // reordering that list moves this click handler to another line.
        layout.getChildAt(3).setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + guardData.mobileNumber)
            context.startActivity(intent)
        }
        setContentView(layout)
    }
}
