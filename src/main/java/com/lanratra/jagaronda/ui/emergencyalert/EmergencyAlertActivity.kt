/*
 * Shows an emergency alert: it loads the property and notification from the launching intent into
 * the view model, builds the info line from the notification, and starts three staggered ripple
 * pulses. `initVM` must run before the text is built, because that text reads
 * `viewModel.notificationData`, which `initVM` fills. Setting the binding's lifecycle owner lets
 * the layout observe view-model LiveData such as `propertyImage`.
 */
package com.lanratra.jagaronda.ui.emergencyalert

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.components.RipplePulseLayout
import com.lanratra.jagaronda.databinding.ActivityEmergencyAlertBinding

class EmergencyAlertActivity : AppCompatActivity() {

    lateinit var binding: ActivityEmergencyAlertBinding

    lateinit var viewModel: EmergencyAlertViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_emergency_alert
        )

        initVM()

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val textView = findViewById<TextView>(R.id.tv_info)
        val infoText: String = getString(R.string.emergency_info)
        // The first argument falls back from the creator's userName to their name to the property
        // name. A type of "UNIT_BASED_EMERGENCY" is shown as the localized emergency string, and
        // any other type is shown as its raw value.
        val info = String.format(
            infoText,
            viewModel.notificationData?.createdBy?.userName ?:
                    viewModel.notificationData?.createdBy?.name ?:
                    viewModel.notificationData?.propertyName,
            if (viewModel.notificationData?.emergencyType == "UNIT_BASED_EMERGENCY")
                getString(R.string.emergency)
            else
                viewModel.notificationData?.emergencyType
        )

        textView.text = info

        startAnimation()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(EmergencyAlertViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Missing extras leave these null, and the text above then falls through every fallback.
        viewModel.propertyData = intent.getParcelableExtra("PROPERTY_DATA")
        viewModel.notificationData = intent.getParcelableExtra("NOTIFICATION_DATA")

        viewModel.initData()
    }

    private fun startAnimation() {
        val pulsator = findViewById<RipplePulseLayout>(R.id.pulsator1)
        pulsator.startRippleAnimation()

        val secondPulsator = findViewById<RipplePulseLayout>(R.id.pulsator2)
        // Each later pulsator starts 300 units after the one before it (0, 300, 600), so the three
        // rings are offset instead of overlapping.
        secondPulsator.startRippleAnimationWithDelay(300)

        val thirdPulsator = findViewById<RipplePulseLayout>(R.id.pulsator3)
        thirdPulsator.startRippleAnimationWithDelay(600)
    }
}
