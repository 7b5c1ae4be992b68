/*
 * Splash activity that binds a SplashScreenViewModel to its layout, waits for the view model to
 * post a destination, and then opens the matching screen with user, property, unit and
 * notification data as intent extras. onCreate inflates the binding and calls initVM. initVM gets
 * the view model, attaches the navigation and error observers, and copies the incoming
 * notification extra into the view model. Errors show as an indefinite Snackbar whose retry action
 * is the view model's click listener, and a null error hides it. onDestroy drops the Snackbar
 * reference and detaches both observers.
 */
package com.lanratra.jagaronda.ui.splashscreen

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivitySplashScreenBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.NotificationData
import com.lanratra.jagaronda.ui.addressinfo.AddressInfoActivity
import com.lanratra.jagaronda.ui.login.LoginActivity
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageActivity
import java.io.Serializable

class SplashScreen : AppCompatActivity() {

    private lateinit var binding: ActivitySplashScreenBinding
    private lateinit var viewModel: SplashScreenViewModel
    /**
     * Holds the Snackbar that showError last created; hideError dismisses it and onDestroy sets it
     * back to null.
     */
    private var errorSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        initVM()
    }

    override fun onDestroy() {
        super.onDestroy()

        errorSnackbar = null
        viewModel.navigateTo.removeObservers(this)
        viewModel.errorMessage.removeObservers(this)
    }

    /**
     * Private Function
     */

    private fun initVM() {
        // The provider keeps the view model across configuration changes of this activity, and the
        // factory creates it the first time.
        viewModel = ViewModelProviders.of(this, ViewModelFactory())
            .get(SplashScreenViewModel::class.java)
        // Handing the view model to the binding lets the layout's binding expressions read it.
        binding.viewModel = viewModel

        // Opens the screen chosen by the view model and closes the splash screen
        viewModel.navigateTo.observe(this, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                if (integer != null) {
                    when {
                        // The view model posts R.integer resource IDs, so the value is compared
                        // with the IDs themselves rather than the integers they resolve to; a null
                        // value is ignored and any unmatched value just closes this screen.
                        integer == R.integer.LOGIN_ACTIVITY -> {
                            val intent = Intent(this@SplashScreen, LoginActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                        integer == R.integer.MAIN_ACTIVITY -> {
                            val intent = Intent(this@SplashScreen, MainActivity::class.java)
                            intent.putExtra("USER_DATA", viewModel.userData)
                            // The casts make putExtra use its Serializable overload for the two
                            // lists.
                            intent.putExtra("PROPERTY_DATA_LIST", viewModel.propertyDataList as Serializable)
                            intent.putExtra("UNIT_DATA_LIST", viewModel.unitDataList as Serializable)
                            intent.putExtra("NOTIFICATION_DATA", viewModel.notificationData)
                            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on the back
                            // stack and clears the activities above it, instead of stacking a
                            // second copy.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                            finish()
                        }
                        integer == R.integer.ADDRESS_INFO -> {
                            val intent = Intent(this@SplashScreen, AddressInfoActivity::class.java)
                            intent.putExtra("USER_DATA", viewModel.userData)
                            startActivity(intent)
                            finish()
                        }
                        integer == R.integer.SUBSCRIBE_PACKAGE -> {
                            val intent = Intent(this@SplashScreen, SubscribePackageActivity::class.java)
                            intent.putExtra("USER_DATA", viewModel.userData)
                            // Only the first unit is forwarded, so this branch expects
                            // unitDataList to hold at least one entry.
                            intent.putExtra("UNIT_DATA", viewModel.unitDataList[0])
                            intent.putExtra("IS_ALLOW_BACK_PRESS", false)
                            startActivity(intent)
                            finish()
                        }
                        else -> finish()
                    }
                }
            }
        })

        viewModel.errorMessage.observe(this, object : Observer<MessageData?> {
            override fun onChanged(data: MessageData?) {
                if (data != null) {
                    showError(data)
                } else {
                    hideError()
                }
            }
        })

        // This runs in onCreate, before the lifecycle reaches STARTED, so the value is in place
        // before either observer can receive anything and is ready when the MAIN_ACTIVITY branch
        // forwards it.
        viewModel.notificationData = intent.getParcelableExtra<NotificationData>("NOTIFICATION_DATA")
    }

    private fun showError(messageData: MessageData) {
        // Uses the string resource in message first, then the error's localized text, then a
        // generic fallback string.
        val errorMessage = when {
            messageData.message != null -> getString(messageData.message!!)
            messageData.error != null -> messageData.error!!.localizedMessage
            else -> getString(R.string.something_wrong)
        }
        errorSnackbar = Snackbar
            .make(binding.root, errorMessage, Snackbar.LENGTH_INDEFINITE)
        errorSnackbar?.setAction(R.string.retry, viewModel.errorClickListener)
        errorSnackbar?.show()
    }

    private fun hideError() {
        errorSnackbar?.dismiss()
    }
}
