/*
 * Runs the countdown screen shown before an emergency alert is sent. The activity copies user,
 * property and unit data from its launching intent into a view model. It then starts three
 * staggered ripple animations and the view model's countdown once the shared-element enter
 * transition ends, or at once before Lollipop. View model LiveData drives the rest: cancel-button
 * state fades the button background, loading swaps the countdown for a loading label and fetches
 * the last known location, and success opens the completion screen and finishes this one. Errors
 * appear in a dialog whose OK button leaves the screen.
 */
package com.lanratra.jagaronda.ui.alertcountdown

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.TransitionDrawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.Transition
import android.transition.TransitionSet
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.transition.TransitionListenerAdapter

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityAlertCountDownBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.ui.alertcomplete.AlertCompleteActivity
import com.lanratra.jagaronda.utils.extension.load
import kotlinx.android.synthetic.main.activity_alert_count_down.*

class AlertCountDownActivity : AppCompatActivity() {

    private lateinit var viewModel: AlertCountDownViewModel
    private lateinit var binding: ActivityAlertCountDownBinding
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert_count_down)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        initVM()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // propertyData is only available here because initVM has already copied it from the
        // intent, so initVM must stay before this block.
        viewModel.propertyData?.let {
            if (it.imageUrl != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The enter transition waits only when there is an image to load, and resumes from
                // the load callback so the shared image animates into its final bounds.
                supportPostponeEnterTransition()
                val transition = TransitionSet()
                    .addTransition(ChangeImageTransform())
                    .addTransition(ChangeBounds())
                iv_property_image.load(it.imageUrl) { supportStartPostponedEnterTransition() }
                window.sharedElementEnterTransition = transition
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The flag lives in the view model rather than the activity, so startAnimation, and
            // with it the countdown, runs at most once per view model even if the transition ends
            // more than once.
            window.sharedElementEnterTransition.addListener(object : TransitionListenerAdapter(),
                Transition.TransitionListener
            {
                override fun onTransitionEnd(transition: Transition) {
                    if (!viewModel.isStartAnimation) {
                        viewModel.isStartAnimation = true
                        startAnimation()
                    }
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }

                override fun onTransitionStart(transition: Transition) {
                }
            })
        }
        else {
            startAnimation()
        }
        // super.onBackPressed is called directly because this class's own onBackPressed does
        // nothing.
        btn_cancel_alert.setOnClickListener {
            stopAnimation()
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.run {
            enableCancelButton.removeObservers(this@AlertCountDownActivity)
            isLoading.removeObservers(this@AlertCountDownActivity)
            successTriggerEmergency.removeObservers(this@AlertCountDownActivity)
        }
    }

    // Left empty so the back key cannot leave the countdown; only the cancel button or the error
    // dialog's OK button exit, through super.onBackPressed.
    override fun onBackPressed() {
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(AlertCountDownViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Seeded true to match the button's starting look, so the first false emission plays the
        // forward fade.
        viewModel.isButtonEnabled = true
        viewModel.run {
            enableCancelButton.observe(this@AlertCountDownActivity, Observer {
                it?.let { isEnableCancelBtn ->
                    // Set transition when button status changed
                    val transitionDrawable = btn_cancel_alert.background as TransitionDrawable
                    // The drawable moves only when the value changes. For example, with
                    // isButtonEnabled true and an emission of false, startTransition(500) fades to
                    // the disabled background over 500 ms. A second false then matches
                    // isButtonEnabled and does nothing.
                    if (!isEnableCancelBtn && isButtonEnabled) {
                        transitionDrawable.startTransition(500)
                    } else if (isEnableCancelBtn && !isButtonEnabled) {
                        transitionDrawable.reverseTransition(500)
                    }

                    btn_cancel_alert.isEnabled = isEnableCancelBtn
                    isButtonEnabled = isEnableCancelBtn
                }
            })
            isLoading.observe(this@AlertCountDownActivity, Observer {
                it?.let { status ->
                    tv_count_down.visibility = if (status) View.GONE else View.VISIBLE
                    tv_seconds.visibility = if (status) View.GONE else View.VISIBLE
                    tv_loading.visibility = if (status) View.VISIBLE else View.GONE
                    // The location lookup starts only when loading turns on, not when it turns
                    // off.
                    if (status) getLastLocation()
                }
            })
            showMessage.observe(this@AlertCountDownActivity, Observer { it?.let { m -> showMessage(m) } })
            // Stops the ripples and forwards the emergency, property and unit data. The four pairs
            // name the transition names the completion screen's views must share. finish() removes
            // the countdown so back cannot return to it.
            successTriggerEmergency.observe(this@AlertCountDownActivity, Observer {
                stopAnimation()
                val intent = Intent(this@AlertCountDownActivity, AlertCompleteActivity::class.java)
                intent.putExtra("EMERGENCY_DATA", it)
                intent.putExtra("PROPERTY_DATA", viewModel.propertyData)
                intent.putExtra("UNIT_DATA", viewModel.unitData)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this@AlertCountDownActivity
                        , Pair.create(iv_property_image as View, "PROPERTY_IMAGE")
                        , Pair.create(rl_circle as View, "CIRCLE_VIEW")
                        , Pair.create(btn_cancel_alert as View, "BUTTON")
                        , Pair.create(overlay as View, "OVERLAY"))
                    startActivity(intent, options.toBundle())
                }
                else {
                    startActivity(intent)
                }
                finish()
            })
        }
        // Extras are read after the observers are attached and before initData, so values emitted
        // by initData are observed.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.propertyData = intent.getParcelableExtra("PROPERTY_DATA")
        viewModel.unitData = intent.getParcelableExtra("UNIT_DATA")
        viewModel.initData()
    }

    private fun startAnimation() {
        // The three ripples start 0, 300 and 600 ms apart, giving staggered rings.
        pulsator1.startRippleAnimation()
        pulsator2.startRippleAnimationWithDelay(300)
        pulsator3.startRippleAnimationWithDelay(600)
        viewModel.startCountDown()
    }

    private fun stopAnimation() {
        pulsator1.stopRippleAnimation()
        pulsator2.stopRippleAnimation()
        pulsator3.stopRippleAnimation()
    }

    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        // The lookup runs only with fine location permission granted; otherwise the
        // location_required message is shown. The lint suppression covers the call because the
        // check is done here.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location: Location? ->
                    location?.let { viewModel.getTenantData(it) } ?: showMessage(MessageData(
                        titleRes = R.string.error,
                        message = R.string.something_wrong, error = null))
                }
                .addOnFailureListener {
                    showMessage(MessageData(
                        titleRes = R.string.error,
                        message = R.string.something_wrong, error = null))
                }
        }
        else {
            showMessage(MessageData(
                titleRes = R.string.error,
                message = R.string.location_required, error = null))
        }
    }

    private fun showMessage(messageData: MessageData) {
        // The text is chosen in order: the message resource if set, then the error's localized
        // message, then the generic something_wrong string.
        val message = messageData.message?.let { getString(it)}
            ?: messageData.error?.localizedMessage ?: getString(R.string.something_wrong)
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            // Dismissing through OK also leaves the screen, since this class blocks the normal
            // back path.
            super.onBackPressed()
        }
        messageData.titleRes?.let { builder.setTitle(getString(it)) }
        val dialog = builder.create()
        // Taps outside the dialog do not close it, so the user has to press OK.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
