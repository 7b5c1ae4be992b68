/*
 * Shows the screen that follows a raised alert, with three pulsing ripple views and two buttons:
 * one opens the contact list with the property data, the other asks the ViewModel to close the
 * emergency. onCreate binds the layout, then initVM gets the ViewModel, observes its three
 * LiveData fields and copies the intent extras into it. The shared-element entry transition is
 * held until the property image loads. The ripples start after that transition on Lollipop and
 * later, or at once on older versions. A success value stops them and closes the screen, and an
 * error value opens a dialog.
 */
package com.lanratra.jagaronda.ui.alertcomplete

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.Transition
import android.transition.TransitionSet
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.transition.TransitionListenerAdapter

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.components.RipplePulseLayout
import com.lanratra.jagaronda.databinding.ActivityAlertCompleteBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.ui.contactlist.ContactListActivity
import com.lanratra.jagaronda.utils.extension.load

class AlertCompleteActivity : AppCompatActivity(){
    private lateinit var viewModel: AlertCompleteViewModel
    private lateinit var binding : ActivityAlertCompleteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this@AlertCompleteActivity,R.layout.activity_alert_complete)

        // This call must come before the image check below, because it fills propertyData from the
        // intent that check reads.
        initVM()

        viewModel.propertyData?.imageUrl?.let{ imgUrl ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Holding the entry transition lets the shared image animate into its loaded form;
                // the load callback releases it. With no imageUrl nothing is postponed.
                supportPostponeEnterTransition()
                val transSet = TransitionSet()
                    .addTransition(ChangeImageTransform())
                    .addTransition(ChangeBounds())
                val circularImgView: ImageView = findViewById(R.id.iv_property_image)
                circularImgView.load(imgUrl) {
                    supportStartPostponedEnterTransition()
                }
                window.sharedElementEnterTransition = transSet
            }
        }


        // The pulse views are new after recreation, so restart the ripples already begun.
        if (viewModel.isStartAnimation)
            startAnimation()

        // On older versions there is no shared-element transition to wait for, so the ripples
        // start right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            // On Lollipop and later the ripples wait for the entry transition to end. The flag
            // lives in the ViewModel, so the transition starts them only once per ViewModel.
            window.sharedElementEnterTransition.addListener(object : TransitionListenerAdapter(), Transition.TransitionListener{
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
        else
            startAnimation()

        // The contact list receives the same property data, under the same extra key this screen
        // reads in initVM.
        findViewById<Button>(R.id.btn_call).setOnClickListener{
            val intent = Intent(this, ContactListActivity::class.java)
            intent.putExtra("PROPERTY_DATA", viewModel.propertyData)
            startActivity(intent)
        }
        findViewById<Button>(R.id.btn_confirm_safety).setOnClickListener{
            viewModel.sendConfirmSafety()
        }
    }

    /**
     * Removes every observer this activity placed on the three LiveData fields, which live in the
     * ViewModel and outlast this instance.
     */
    override fun onDestroy() {
        super.onDestroy()

        viewModel.enableConfirmSafetyButton.removeObservers(this)
        viewModel.successConfirmSafety.removeObservers(this)
        viewModel.showErrorMessage.removeObservers(this)
    }

    // Back is ignored; the screen only closes after safety is confirmed.
    override fun onBackPressed() {

    }

    /**
     * The second and third rings start after delays of 300 and 600, so the three pulses run in a
     * staggered sequence.
     */
    private fun startAnimation(){
        findViewById<RipplePulseLayout>(R.id.pulsator1).startRippleAnimation()
        findViewById<RipplePulseLayout>(R.id.pulsator2).startRippleAnimationWithDelay(300)
        findViewById<RipplePulseLayout>(R.id.pulsator3).startRippleAnimationWithDelay(600)
    }

    /**
     * Called only from the success observer, just before the screen closes.
     */
    private fun stopAnimation(){
        findViewById<RipplePulseLayout>(R.id.pulsator1).stopRippleAnimation()
        findViewById<RipplePulseLayout>(R.id.pulsator2).stopRippleAnimation()
        findViewById<RipplePulseLayout>(R.id.pulsator3).stopRippleAnimation()
    }

    private fun initVM(){
        // The ViewModel survives recreation, so isStartAnimation and isButtonEnabled carry over to
        // the new activity.
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(AlertCompleteViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // isButtonEnabled keeps the last applied state, so the 500 ms background fade runs only on
        // a real change. False after true fades to the second layer, and true after false reverses
        // it. A repeated value leaves the drawable alone. A new drawable shows the enabled layer.
        viewModel.isButtonEnabled = true
        viewModel.enableConfirmSafetyButton.observe(this, Observer {
            it?.let {
                val btnConfirmSafety = findViewById<Button>(R.id.btn_confirm_safety)
                // The cast assumes the layout gives this button a TransitionDrawable background;
                // any other drawable throws ClassCastException here.
                val drawable = btnConfirmSafety.background as TransitionDrawable
                if (!it && viewModel.isButtonEnabled) {
                    drawable.startTransition(500)
                }
                else if(it && !viewModel.isButtonEnabled) {
                    drawable.reverseTransition(500)
                }
                findViewById<Button>(R.id.btn_confirm_safety).apply {
                    isEnabled = it
                }
                viewModel.isButtonEnabled = it
            }
        })

        // Any non-null value, true or false, counts as success: the ripples stop and the
        // superclass back handling finishes the screen, because this class's own onBackPressed
        // does nothing.
        viewModel.successConfirmSafety.observe(this, Observer {
            it?.let {
                stopAnimation()
                super.onBackPressed()
            }
        })

        viewModel.showErrorMessage.observe(this, Observer {
            it?.let {
                showMessage(it)
            }
        })
        // These extras are read again on every onCreate, so after recreation they overwrite the
        // ViewModel's fields with the values from the same intent.
        viewModel.propertyData = intent.getParcelableExtra("PROPERTY_DATA")
        viewModel.unitData = intent.getParcelableExtra("UNIT_DATA")
        viewModel.emergencyData = intent.getParcelableExtra("EMERGENCY_DATA")
    }

    private fun showMessage(messageData: MessageData){
        // A string resource in message wins, then the error's localized text, and the generic text
        // is the fallback when both are null.
        val message = when {
            messageData.message != null -> getString(messageData.message!!)
            messageData.error != null -> messageData.error?.localizedMessage
            else -> getString(R.string.something_wrong)
        }
        val alertDialogBuilder = AlertDialog.Builder(this)

        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
        }

        // A title is set only when titleRes is present; otherwise the dialog shows just the
        // message and an OK button.
        messageData.titleRes?.let{
            alertDialogBuilder.setTitle(getString(it))
        }

        val alertDialog = alertDialogBuilder.create()

        alertDialog.show()
    }
}
